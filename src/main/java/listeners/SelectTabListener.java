/*
 * Kind 1 moves the editor pager to page 1 and syncs the tab, and any other kind starts saving the
 * theme. The name dialog is prefilled with the current item's name, and its confirm passes the
 * entered name to saveTheme.
 */
package listeners;

import android.view.View;

import com.welnotix.edgelighting.activities.edit.EditActivity;

import premium.PremiumLauncher;
import ui.dialog.CreateThemeDialog;
import views.ViewUtils;

/**
 * R8-merged editor buttons: kind 0 Create/Update (asks for a name, then saves; a premium run
 * style while unpaid opens the premium offer instead), 1 Effect tab.
 */
public final class SelectTabListener implements View.OnClickListener {
    public final EditActivity activity;
    public final int kind;

    public SelectTabListener(EditActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            activity.binding.viewPager2.setCurrentItem(1);
            activity.selectTab(1);
            return;
        }
        // Both conditions must hold to block saving, so a premium user passes even when the style
        // is locked.
        if (activity.designFrag.premiumLocked && !ViewUtils.isPremium()) {
            PremiumLauncher.openPremium(activity, "edit_run_style");
            return;
        }
        CreateThemeDialog dialog = new CreateThemeDialog(activity, activity.myItem.name);
        dialog.listener = new CreateThemeDialog.CreateThemeListener() {
            @Override
            public void onConfirm(String name) {
                activity.saveTheme(name);
            }

            // Cancelling leaves the theme unsaved and changes nothing.
            @Override
            public void onCancel() {
            }
        };
        dialog.show();
    }
}
