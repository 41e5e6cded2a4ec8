/*
 * Switches the main screen's ViewPager2 or starts the editor, depending on the kind each instance
 * was built with.
 */
package listeners;

import android.content.Intent;
import android.view.View;

import com.welnotix.edgelighting.MainActivity;
import com.welnotix.edgelighting.activities.edit.EditActivity;

/**
 * One listener class for three main-screen buttons: kind 0 is the Home button, 1 the Theme button
 * and 2 the Edit button, which opens the editor in create mode for request 444.
 */
public final class MainActionListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int kind;

    public MainActionListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        MainActivity activity = this.activity;
        switch (kind) {
            case 0:
                // false jumps straight to the page without a scroll animation, and updateTab gets
                // the same index so the tab bar matches the page.
                activity.binding.vp2.setCurrentItem(0, false);
                activity.updateTab(0);
                return;
            case 1:
                // The Theme button goes to page 2, not 1.
                activity.binding.vp2.setCurrentItem(2, false);
                activity.updateTab(2);
                return;
            // Any kind other than 0 and 1 opens the editor, and its result comes back to the
            // activity under that request code.
            default:
                activity.startActivityForResult(new Intent(activity, EditActivity.class), 444);
        }
    }
}
