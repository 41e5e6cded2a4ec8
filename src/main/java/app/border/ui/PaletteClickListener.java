/*
 * Routes clicks on the effect screen's palette controls to EffectFragment by the fixed mode. Mode
 * 0 hands the clicked view to onTypeButtonClick, and the other modes select position 0, 1 or 2.
 */
package app.border.ui;

import android.view.View;

import util.Checks;

public final class PaletteClickListener implements View.OnClickListener {
    public final int mode;
    public final EffectFragment owner;

    public PaletteClickListener(EffectFragment effectFragment, int i) {
        this.mode = i;
        this.owner = effectFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // Only this mode passes the clicked view on, and the other modes ignore it.
                EffectFragment.onTypeButtonClick(this.owner, view);
                return;
            case 1:
                int i = EffectFragment.DEFAULT_POSITION;
                Checks.checkNotNullParameter(this.owner, "this$0");
                this.owner.setSelectedPosition(0);
                return;
            case 2:
                int i2 = EffectFragment.DEFAULT_POSITION;
                Checks.checkNotNullParameter(this.owner, "this$0");
                this.owner.setSelectedPosition(1);
                return;
            // Modes 3 and up, and negative modes, all select position 2.
            default:
                int i3 = EffectFragment.DEFAULT_POSITION;
                Checks.checkNotNullParameter(this.owner, "this$0");
                this.owner.setSelectedPosition(2);
                return;
        }
    }
}
