/*
 * Applies colors chosen from a palette to EffectFragment through applyColorSettings with a last
 * argument of 1. It then sets the selected position of the three-color palette fragment's adapter
 * to the same index i.
 */
package app.border.ui;

import adapter.PaletteAdapter;
import listener.PaletteListener;
import app.palette.ThreeColorPaletteFragment;
import util.Checks;

public final class SecondaryColorListener implements PaletteListener {
    public final EffectFragment owner;

    public SecondaryColorListener(EffectFragment effectFragment) {
        this.owner = effectFragment;
    }

    @Override
    public final void onColorsChosen(int i, int[] iArr) {
        Checks.checkNotNullParameter(iArr, "arrInt");
        EffectFragment effectFragment = this.owner;
        EffectFragment.applyColorSettings(effectFragment, i, iArr, 1);
        // Read after the settings are applied. If the fragment or its aColor adapter is null, the
        // method throws with the colors already in place, and the adapter selection is not moved.
        ThreeColorPaletteFragment threeColorPaletteFragment = effectFragment.colors3Fragment;
        if (threeColorPaletteFragment != null) {
            PaletteAdapter colorAdapter = threeColorPaletteFragment.aColor;
            if (colorAdapter != null) {
                colorAdapter.setSelectedPosition(i);
                return;
            }
            Checks.throwUninitializedPropertyAccessException("aColor");
            throw null;
        }
        Checks.throwUninitializedPropertyAccessException("c3ColorsFrag");
        throw null;
    }
}
