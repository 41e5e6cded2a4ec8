/*
 * Handles editor buttons by kind: 0 closes the activity, 1 shows pager page 0 and any other kind
 * page 2, with selectTab kept on the same index.
 */
package listeners;

import android.view.View;

import com.welnotix.edgelighting.activities.edit.EditActivity;

/** R8-merged editor buttons: kind 0 back (closes the editor), 1 Design tab, 2 Border tab. */
public final class NavigateListener implements View.OnClickListener {
    public final EditActivity activity;
    public final int kind;

    public NavigateListener(EditActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            activity.finish();
            return;
        }
        int page = kind == 1 ? 0 : 2;
        // The one-argument setCurrentItem scrolls smoothly, so the pager animates the move.
        activity.binding.viewPager2.setCurrentItem(page);
        activity.selectTab(page);
    }
}
