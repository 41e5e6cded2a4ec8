/*
 * Holds every setting of one theme: border geometry, animation, colours, border icon and
 * background. The no-argument constructor sizes everything for a 1080 px wide screen, the sized
 * constructor works the screen width back from the border size, and the copy constructor rescales
 * a saved theme to another width. All default lengths come from initSizes as fixed percentages of
 * one width, so they stay in proportion.
 */
package model;

import com.welnotix.edgelighting.icon.item.ItemIcon;

import java.util.ArrayList;

/**
 * One edge-lighting theme, stored as Gson JSON. Sizes and positions are pixels on the screen the
 * theme was made on; a negative bgX/bgY centres the background.
 */
public final class ThemeItem {
    public String name;
    /** Name of the icon group the border icon comes from. */
    public String titleName = "";

    // border: style 200 default, 201 notch, 202 hole, 203 infinity
    public int borderStyle = 200;
    public float strokeWidth;
    public int radiusTop;
    public int radiusBottom;
    public int notchWidthTop;
    public int notchWidthBottom;
    public int notchHeight;
    public int notchRadiusTop;
    public int notchRadiusBottom;
    public int holeX;
    public int holeY;
    public int holeRadius;
    /** 0 circle, 1 rounded. */
    public int holeShape;
    /** Height of the rounded hole. */
    public int holeHeight;
    public int infinityWidth;
    public int infinityHeight;
    public int infinityRadius;
    /** 0 U shape, 1 V shape. */
    public int infinityShape;
    public int animSpeed = 5;
    public int runSpeed = 5;
    /** 0 none, 1..6 run styles. */
    public int runStyle;

    // colours: colorType 1 draws defaultColors, any other value draws customColors (the palette)
    public int colorType;
    /**
     * Stays null after the no-argument constructor, and the copy constructor keeps null instead of
     * creating a list.
     */
    public ArrayList<Integer> defaultColors;
    public ArrayList<Integer> customColors;
    /** Palette page: 0 two, 1 three, 2 four colours. */
    public int paletteType;
    /** Index of the chosen palette on its page, -1 for none. */
    public int selectedPalette = -1;
    /** 0 sweep, 1 linear. */
    public int gradientMode;
    /** Linear direction 0..7. */
    public int direction;

    // border icon or custom border image, stamped along the border
    public ItemIcon icon;
    public String imagePath;
    public int tileMode;

    // background
    public ItemLogo style = new ItemLogo();
    /**
     * Any negative value counts as centred, because the code tests for values below 0.
     */
    public int bgX = -1;
    public int bgY = -1;
    public int bgSize;

    public ThemeItem() {
        // Default geometry for a 1080 px screen, for example strokeWidth 48.6, radiusTop 86 and
        // notchWidthTop 324.
        initSizes(1080);
    }

    /**
     * A new theme with border size {@code size} (4.5% of the screen width) and the given colours.
     */
    public ThemeItem(float size, String name, int... colors) {
        this.name = name;
        this.strokeWidth = size;
        // Inverts the 4.5% rule to get the screen width: size 48.6 gives about 1080. strokeWidth
        // is set first so initSizes keeps it instead of recomputing it.
        initSizes(size * 100 / 4.5f);
        defaultColors = new ArrayList<>();
        for (int c : colors) {
            defaultColors.add(c);
        }
        // customColors is a separate list, so editing the palette leaves defaultColors untouched.
        customColors = new ArrayList<>(defaultColors);
    }

    /**
     * A copy of {@code item} with every size and position scaled by maxWidth / width, for drawing
     * the theme in a view maxWidth wide instead of on a screen width wide.
     */
    public ThemeItem(ThemeItem item, float maxWidth, float width) {
        // k is the scale ratio, for example a 1080 px theme drawn 270 px wide gives k 0.25, so
        // radiusTop 86 becomes 21; width must not be 0.
        float k = maxWidth / width;
        name = item.name;
        titleName = item.titleName;
        borderStyle = item.borderStyle;
        strokeWidth = item.strokeWidth * k;
        radiusTop = (int) (item.radiusTop * k);
        radiusBottom = (int) (item.radiusBottom * k);
        notchWidthTop = (int) (item.notchWidthTop * k);
        notchWidthBottom = (int) (item.notchWidthBottom * k);
        notchHeight = (int) (item.notchHeight * k);
        notchRadiusTop = (int) (item.notchRadiusTop * k);
        notchRadiusBottom = (int) (item.notchRadiusBottom * k);
        holeX = (int) (item.holeX * k);
        holeY = (int) (item.holeY * k);
        holeRadius = (int) (item.holeRadius * k);
        holeShape = item.holeShape;
        holeHeight = (int) (item.holeHeight * k);
        infinityWidth = (int) (item.infinityWidth * k);
        infinityHeight = (int) (item.infinityHeight * k);
        infinityRadius = (int) (item.infinityRadius * k);
        infinityShape = item.infinityShape;
        animSpeed = item.animSpeed;
        runSpeed = item.runSpeed;
        runStyle = item.runStyle;
        colorType = item.colorType;
        // The colour lists are copied so the scaled copy can change them without touching the
        // source.
        defaultColors = item.defaultColors == null ? null : new ArrayList<>(item.defaultColors);
        customColors = item.customColors == null ? null : new ArrayList<>(item.customColors);
        paletteType = item.paletteType;
        selectedPalette = item.selectedPalette;
        gradientMode = item.gradientMode;
        direction = item.direction;
        icon = item.icon;
        imagePath = item.imagePath;
        tileMode = item.tileMode;
        // A null source style becomes a default ItemLogo, so style is never null in the copy.
        style = item.style == null ? new ItemLogo() : new ItemLogo(item.style);
        // Only a text background's value is a length; for other types value is a colour, which
        // scaling would corrupt.
        if (style.type == 4) {
            style.value = (int) (style.value * k);
        }
        // Negative (centred) positions are kept as they are, since -1 times 0.25 truncates to 0
        // and would pin the logo to the edge.
        bgX = item.bgX < 0 ? item.bgX : (int) (item.bgX * k);
        bgY = item.bgY < 0 ? item.bgY : (int) (item.bgY * k);
        bgSize = (int) (item.bgSize * k);
    }

    /** Default geometry as fractions of the screen width w. */
    private void initSizes(float w) {
        // Set only when no stroke width was given yet, so the sized constructor keeps its own
        // value.
        if (strokeWidth == 0) {
            strokeWidth = w * 4.5f / 100;
        }
        radiusTop = radiusBottom = (int) (w * 8 / 100);
        notchWidthTop = (int) (w * 30 / 100);
        notchWidthBottom = (int) (w * 22 / 100);
        notchHeight = (int) (w * 6 / 100);
        notchRadiusTop = notchRadiusBottom = (int) (w * 3 / 100);
        holeX = (int) (w / 2);
        holeY = (int) (w * 5 / 100);
        holeRadius = (int) (w * 3 / 100);
        holeHeight = (int) (w * 8 / 100);
        infinityWidth = (int) (w * 30 / 100);
        infinityHeight = (int) (w * 6 / 100);
        infinityRadius = (int) (w * 3 / 100);
        bgSize = (int) (w * 40 / 100);
    }
}
