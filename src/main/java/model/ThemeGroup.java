/*
 * Mutable holder pairing a category name with its list of themes; both fields start null.
 */
package model;

import java.util.List;

/** A category of built-in themes, as the catalog data file holds it. */
public final class ThemeGroup {
    public String name;
    public List<ThemeItem> items;
}
