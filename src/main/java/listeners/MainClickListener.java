/*
 * Routes a main-screen button tap by kind: 0 opens the premium offer tagged "main_premium_button",
 * 1 shows pager page 1, and every other kind shows page 3.
 */
package listeners;

import android.view.View;

import com.welnotix.edgelighting.MainActivity;

import premium.PremiumLauncher;

/**
 * One listener class for three main-screen buttons: kind 0 is the premium button, 1 the Wallpaper
 * button and 2 the Setting button.
 */
public final class MainClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int kind;

    public MainClickListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        MainActivity activity = this.activity;
        switch (kind) {
            case 0:
                PremiumLauncher.openPremium(activity, "main_premium_button");
                return;
            case 1:
                // false makes the pager jump without the scroll animation, and updateTab then gets
                // the same index so the tab highlight matches the page.
                activity.binding.vp2.setCurrentItem(1, false);
                activity.updateTab(1);
                return;
            default:
                activity.binding.vp2.setCurrentItem(3, false);
                activity.updateTab(3);
        }
    }
}
