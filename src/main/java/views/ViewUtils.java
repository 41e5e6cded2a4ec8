/*
 * Static helpers for views. They search a binding's children by id, derive text sizes as
 * percentages of ScreenUtils.getScreenWidth, load the two Nunito fonts from assets, and pass
 * through PremiumLauncher's premium state. Many methods are aliases that lead to one of three
 * sizes or one of two typefaces, so changing a base method changes every alias.
 */
package views;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;

import premium.PremiumLauncher;
import utils.ScreenUtils;

/**
 * View lookups, text sizes (fractions of the screen width, in pixels), the app's two fonts and the
 * premium state for views.
 */
public final class ViewUtils {
    /**
     * Every member is static; the single instance carries no state.
     */
    private static final ViewUtils INSTANCE = new ViewUtils();

    private ViewUtils() {
    }

    public static ViewUtils getInstance() {
        return INSTANCE;
    }

    /** The first view with this id among the children of root (a binding's lookup), or null. */
    public static View findChildViewById(int id, View root) {
        // Only the children's subtrees are searched, each child and then its descendants, in child
        // order. The root itself is never matched, and a root that is not a ViewGroup always gives
        // null.
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public static View findViewById(int id, View root) {
        return findChildViewById(id, root);
    }

    public static boolean isPremium() {
        return PremiumLauncher.isPremium();
    }

    public static boolean hasPremium() {
        return isPremium();
    }

    private static float percentOfWidth(Context context, float percent) {
        // The result is in pixels: 1080 * 4.5 / 100 = 48.6. It suits setTextSize with a pixel
        // unit, whereas setTextSize(float) reads its argument as sp.
        return ScreenUtils.getScreenWidth(context) * percent / 100;
    }

    // sizes: headers 4.5%, titles and buttons 4%, content 3.5% of the screen width

    public static float getTextSizeTitleSettings(Context context) {
        return percentOfWidth(context, 4.5f);
    }

    public static float getTitleTextSize(Context context) {
        return percentOfWidth(context, 4f);
    }

    /**
     * Resolves to the same 4% title size.
     */
    public static float primaryTextSize(Context context) {
        return getTitleTextSize(context);
    }

    public static float getDefaultTextSize(Context context) {
        return getTitleTextSize(context);
    }

    public static float getButtonTextSize(Context context) {
        return percentOfWidth(context, 3.5f);
    }

    /**
     * Resolves to the 3.5% size, like getButtonTextSize.
     */
    public static float secondaryTextSize(Context context) {
        return getButtonTextSize(context);
    }

    public static float getTextSizeContentSettings(Context context) {
        return getButtonTextSize(context);
    }

    // typefaces: titles, headers and buttons bold; body text regular

    public static Typeface getTitleTypeface(Context context) {
        // A new Typeface is created from the asset on every call, since nothing is cached here; a
        // missing asset makes createFromAsset throw.
        return Typeface.createFromAsset(context.getAssets(), "font/nunito_bold.ttf");
    }

    public static Typeface headerTypeface(Context context) {
        return getTitleTypeface(context);
    }

    public static Typeface getTypefaceSettingTitle(Context context) {
        return getTitleTypeface(context);
    }

    public static Typeface getButtonTypeface(Context context) {
        return getTitleTypeface(context);
    }

    public static Typeface getDefaultTypeface(Context context) {
        return getTitleTypeface(context);
    }

    public static Typeface getFont(Context context) {
        return getTitleTypeface(context);
    }

    /**
     * The regular weight, used for body and settings content text.
     */
    public static Typeface getBodyTypeface(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "font/nunito_regular.ttf");
    }

    public static Typeface bodyTypeface(Context context) {
        return getBodyTypeface(context);
    }

    public static Typeface getTypefaceContentSettings(Context context) {
        return getBodyTypeface(context);
    }
}
