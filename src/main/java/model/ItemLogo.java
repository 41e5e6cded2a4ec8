/*
 * Plain data holder for a theme's background; a new instance is a plain colour background (type
 * 8), and the copy constructor copies every field.
 */
package model;

import com.welnotix.edgelighting.icon.item.ItemIcon;

/**
 * The background ("logo") of a theme. type: 1 asset image tinted by the palette, 3 photo file,
 * 4 text, 6 icon, 7 wallpaper file, 8 plain colour. value is the colour (type 8) or the text
 * size (type 4); content is the asset path, file path or text.
 */
public final class ItemLogo {
    public int type = 8;
    public int value = 0xFF111111;
    public String content;
    public String font;
    public float rotation;
    public ItemIcon icon;

    public ItemLogo() {
    }

    public ItemLogo(ItemLogo other) {
        type = other.type;
        value = other.value;
        content = other.content;
        font = other.font;
        rotation = other.rotation;
        // The same ItemIcon object is shared by both logos rather than copied.
        icon = other.icon;
    }
}
