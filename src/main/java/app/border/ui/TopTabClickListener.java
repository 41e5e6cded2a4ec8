/*
 * Forwards a top-tab click to BorderFragment.selectStyle, with the style fixed by mode: mode 0
 * selects style 0 and every other mode selects style 2. BottomTabClickListener covers styles 1 and
 * 3.
 */
package app.border.ui;

import android.view.View;

import util.Checks;

public final class TopTabClickListener implements View.OnClickListener {
    public final int mode;
    public final BorderFragment owner;

    public TopTabClickListener(BorderFragment borderFragment, int i) {
        this.mode = i;
        this.owner = borderFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                int i = BorderFragment.DEFAULT_STYLE;
                Checks.checkNotNullParameter(this.owner, "this$0");
                this.owner.selectStyle(0);
                break;
            default:
                // Any nonzero mode, negative ones included, reaches this branch.
                int i2 = BorderFragment.DEFAULT_STYLE;
                Checks.checkNotNullParameter(this.owner, "this$0");
                this.owner.selectStyle(2);
                break;
        }
    }
}
