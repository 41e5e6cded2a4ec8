/*
 * Forwards a bottom-tab click to BorderFragment.selectStyle, with the style chosen by the fixed
 * mode: mode 0 selects style 1 and every other mode selects style 3. TopTabClickListener supplies
 * styles 0 and 2.
 */
package app.border.ui;

import android.view.View;

import util.Checks;

public final class BottomTabClickListener implements View.OnClickListener {
    /**
     * Set once in the constructor, and only 0 is told apart from the rest.
     */
    public final int mode;
    public final BorderFragment owner;

    public BottomTabClickListener(BorderFragment borderFragment, int i) {
        this.mode = i;
        this.owner = borderFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                int i = BorderFragment.DEFAULT_STYLE;
                Checks.checkNotNullParameter(this.owner, "this$0");
                this.owner.selectStyle(1);
                break;
            default:
                int i2 = BorderFragment.DEFAULT_STYLE;
                Checks.checkNotNullParameter(this.owner, "this$0");
                this.owner.selectStyle(3);
                break;
        }
    }
}
