package app.border.ui;

import android.view.View;

import app.effect.databinding.EffectBinding;
import util.Checks;

public final class ButtonProxyClickListener implements View.OnClickListener {
    public final int mode;
    public final EffectBinding target;

    public ButtonProxyClickListener(EffectBinding effectBinding, int i) {
        this.mode = i;
        this.target = effectBinding;
    }

    @Override
    public final void onClick(View view) {
        // Each mode relays to one of three binding buttons, and modes above 1 all reach
        // btn4Colors. callOnClick runs only that button's listener, without the extra handling
        // that performClick adds.
        switch (this.mode) {
            case 0:
                int i = EffectFragment.DEFAULT_POSITION;
                Checks.checkNotNullParameter(this.target, "$this_apply");
                this.target.btn2Colors.callOnClick();
                return;
            case 1:
                int i2 = EffectFragment.DEFAULT_POSITION;
                Checks.checkNotNullParameter(this.target, "$this_apply");
                this.target.btn3Colors.callOnClick();
                return;
            default:
                int i3 = EffectFragment.DEFAULT_POSITION;
                Checks.checkNotNullParameter(this.target, "$this_apply");
                this.target.btn4Colors.callOnClick();
                return;
        }
    }
}
