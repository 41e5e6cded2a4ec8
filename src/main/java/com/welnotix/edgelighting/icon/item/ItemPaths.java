/*
 * Wraps one path-data string, which the constructor stores as given, null included.
 */
package com.welnotix.edgelighting.icon.item;

/**
 * One path of an icon, as SVG path data.
 */
public final class ItemPaths {
    private String data;

    public ItemPaths(String data) {
        this.data = data;
    }

    public final String getData() {
        return data;
    }
}
