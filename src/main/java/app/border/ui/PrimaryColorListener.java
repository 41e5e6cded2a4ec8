/*
 * Applies colors chosen from a palette to EffectFragment through applyColorSettings with a last
 * argument of 0. It then moves the two-color palette adapter's selection to the chosen index i.
 * The secondary and tertiary listeners do the same with 1 and 2, for the three- and four-color
 * palettes.
 */
package app.border.ui;

import adapter.PaletteAdapter;
import listener.PaletteListener;
import app.palette.TwoColorPaletteFragment;
import util.Checks;

public final class PrimaryColorListener implements PaletteListener {
    public final EffectFragment owner;

    public PrimaryColorListener(EffectFragment effectFragment) {
        this.owner = effectFragment;
    }

    @Override
    public final void onColorsChosen(int i, int[] iArr) {
        Checks.checkNotNullParameter(iArr, "arrInt");
        EffectFragment.applyColorSettings(this.owner, i, iArr, 0);
        // The settings are applied before these lookups, so a null fragment or adapter throws with
        // the colors already applied.
        TwoColorPaletteFragment twoColorPaletteFragment = this.owner.colors2Fragment;
        if (twoColorPaletteFragment != null) {
            PaletteAdapter colorAdapter = twoColorPaletteFragment.aColor;
            if (colorAdapter != null) {
                colorAdapter.setSelectedPosition(i);
                return;
            }
            Checks.throwUninitializedPropertyAccessException("aColor");
            throw null;
        }
        Checks.throwUninitializedPropertyAccessException("c2ColorsFrag");
        throw null;
    }
}
