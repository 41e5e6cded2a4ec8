/*
 * Routes clicks from a second set of design-screen controls to DesignFragment by the fixed mode.
 * The modes open a color picker for the logo, flag and load assets, ask the listener to reset, or
 * choose the odd run styles 1, 3 and 5 that ActionClickListener leaves out.
 */
package app.border.ui;

import android.graphics.Color;
import android.view.View;

import core.AppController;
import ui.dialog.ColorPickerDialog;
import loader.AssetLoader;
import util.Checks;

public final class MenuClickListener implements View.OnClickListener {
    public final int mode;
    public final DesignFragment owner;

    public MenuClickListener(DesignFragment designFragment, int i) {
        this.mode = i;
        this.owner = designFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                int i = DesignFragment.DEFAULT_STYLE_INDEX;
                Checks.checkNotNullParameter(this.owner, "this$0");
                // The picker starts at opaque white, which parseColor returns as 0xFFFFFFFF. The
                // chosen color goes to ColorPickedCallback.
                new ColorPickerDialog(this.owner.requireContext(), Color.parseColor("#FFFFFF"), new ColorPickedCallback(this.owner)).show();
                return;
            case 1:
                int i2 = DesignFragment.DEFAULT_STYLE_INDEX;
                Checks.checkNotNullParameter(this.owner, "this$0");
                AppController.companion.getClass();
                // The pending flag is set before the load starts, so it is already true when
                // DialogCancelCallback later reports onColorChanged.
                AppController.Companion.getInstance().state.pending = true;
                AssetLoader.load(this.owner.requireContext(), new DialogCancelCallback(this.owner));
                return;
            case 2:
                int i3 = DesignFragment.DEFAULT_STYLE_INDEX;
                Checks.checkNotNullParameter(this.owner, "this$0");
                DesignFragment.DesignListener designListener = this.owner.listener;
                if (designListener != null) {
                    // Without a listener, the reset click does nothing.
                    designListener.onReset();
                    return;
                }
                return;
            case 3:
                int i4 = DesignFragment.DEFAULT_STYLE_INDEX;
                Checks.checkNotNullParameter(this.owner, "this$0");
                this.owner.setRunStyle(1);
                return;
            case 4:
                int i5 = DesignFragment.DEFAULT_STYLE_INDEX;
                Checks.checkNotNullParameter(this.owner, "this$0");
                this.owner.setRunStyle(3);
                return;
            default:
                // Every mode outside 0 to 4 lands here and sets run style 5.
                int i6 = DesignFragment.DEFAULT_STYLE_INDEX;
                Checks.checkNotNullParameter(this.owner, "this$0");
                this.owner.setRunStyle(5);
                return;
        }
    }
}
