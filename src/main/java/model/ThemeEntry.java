/*
 * Immutable pair binding a catalog ThemeItem to the ItemStyle it is shown with, both set once in
 * the constructor.
 */
package model;

import app.theme.ItemStyle;

/** One built-in theme in a category grid, with its look there. */
public final class ThemeEntry {
    public final ThemeItem item;
    public final ItemStyle style;

    public ThemeEntry(ThemeItem item, ItemStyle style) {
        this.item = item;
        this.style = style;
    }
}
