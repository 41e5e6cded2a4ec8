/*
 * Pairs an icon name with the paths that draw it; getPaths returns the stored list, so changes
 * made through it show here.
 */
package com.welnotix.edgelighting.icon.item;

import java.util.ArrayList;

/**
 * A named icon drawn from one or more paths.
 */
public final class ItemIcon {
    private String name;
    private ArrayList<ItemPaths> paths;

    public ItemIcon(String name, ArrayList<ItemPaths> paths) {
        this.name = name;
        this.paths = paths;
    }

    public final String getName() {
        return name;
    }

    public final ArrayList<ItemPaths> getPaths() {
        return paths;
    }
}
