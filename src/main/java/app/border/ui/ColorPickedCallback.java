/*
 * Stores the color picked in the color picker dialog on the design fragment's logo item, then
 * refreshes the logo in the preview.
 */
package app.border.ui;

import ui.dialog.ColorPickerDialog;
import model.ItemLogo;
import util.Checks;

public final class ColorPickedCallback implements ColorPickerDialog.ColorPickerListener {
    public final DesignFragment owner;

    public ColorPickedCallback(DesignFragment designFragment) {
        this.owner = designFragment;
    }

    @Override
    public final void onColorSelected(int i) {
        int i2 = DesignFragment.DEFAULT_STYLE_INDEX;
        ItemLogo itemLogo = this.owner.itemLogo;
        if (itemLogo != null) {
            // Type and value are both set before updateLogo, so the preview reads the new pair.
            itemLogo.type = 8;
            itemLogo.value = i;
            this.owner.getPreview().updateLogo();
            return;
        }
        // A null itemLogo ends in an exception here, and the logo is left unchanged.
        Checks.throwUninitializedPropertyAccessException("itemLogo");
        throw null;
    }
}
