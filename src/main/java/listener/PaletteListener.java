/*
 * Callback receiving one chosen palette as its index and its colour array.
 */
package listener;

/** Told the index and colours of the palette the user picked. */
public interface PaletteListener {
    void onColorsChosen(int index, int[] colors);
}
