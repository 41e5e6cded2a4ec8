/*
 * Reads and writes the app's single private preferences file. The themes list and the current
 * theme are stored as Gson JSON, so adding or renaming a ThemeItem field changes what older stored
 * JSON loads back into. Every write uses apply, so it returns before the data reaches disk.
 */
package utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import model.ThemeItem;
import premium.PremiumLauncher;

/**
 * The app's SharedPreferences: the saved themes list ("list_theme") and the current theme
 * ("theme_use") as Gson JSON, and int values such as "key_theme" (the saved theme in use, -1 for
 * none).
 */
public final class PrefsUtils {
    public static final String PREFS_NAME = "edge_lighting";
    public static final String KEY_THEMES = "list_theme";
    public static final String KEY_THEME_USE = "theme_use";

    private PrefsUtils() {
    }

    public static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static int getInt(Context context, String key) {
        // A key that was never written reads as -1.
        return getPrefs(context).getInt(key, -1);
    }

    public static void putInt(Context context, String key, int value) {
        getPrefs(context).edit().putInt(key, value).apply();
    }

    public static ArrayList<ThemeItem> loadThemes(Context context) {
        String json = getPrefs(context).getString(KEY_THEMES, "");
        // An empty string means nothing is stored. Gson also returns null for the JSON text
        // "null", which the next line turns into a new empty list, so callers always get a list
        // they can change.
        ArrayList<ThemeItem> list = json.isEmpty() ? null
                : new Gson().fromJson(json, new TypeToken<ArrayList<ThemeItem>>() { }.getType());
        return list != null ? list : new ArrayList<>();
    }

    public static void saveThemes(Context context, ArrayList<ThemeItem> list) {
        // Saving a null list stores "null", which loadThemes reads back as an empty list.
        getPrefs(context).edit().putString(KEY_THEMES, new Gson().toJson(list)).apply();
    }

    public static void saveCurrentTheme(Context context, ThemeItem item) {
        getPrefs(context).edit().putString(KEY_THEME_USE, new Gson().toJson(item)).apply();
    }

    /** True while a current theme is stored. */
    public static boolean isThemeSelected(Context context) {
        // Only non-empty text is checked; whether it parses as a ThemeItem is not.
        return !getPrefs(context).getString(KEY_THEME_USE, "").isEmpty();
    }

    /**
     * The answer comes from PremiumLauncher alone.
     */
    public static boolean isPremium(Context context) {
        return PremiumLauncher.isPremium();
    }
}
