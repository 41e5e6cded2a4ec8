/*
 * Pairs a group name with its icons; getIcons returns the stored list itself, not a copy, so a
 * caller that changes it changes this group.
 */
package com.welnotix.edgelighting.icon.item;

import java.util.ArrayList;

/**
 * A named group of icons (one title in the editor's icon list).
 */
public final class ItemData {
    private String name;
    private ArrayList<ItemIcon> icons;

    public ItemData(String name, ArrayList<ItemIcon> icons) {
        this.name = name;
        this.icons = icons;
    }

    public final String getName() {
        return name;
    }

    public final ArrayList<ItemIcon> getIcons() {
        return icons;
    }
}
