/*
 * Immutable pair of two image URLs, with the large URL stored as source.
 */
package model;

/** A catalog wallpaper: its thumbnail URL and its large image URL (the source). */
public class Wallpaper {
    public final String thumb;
    public final String source;

    public Wallpaper(String thumb, String large) {
        this.thumb = thumb;
        this.source = large;
    }
}
