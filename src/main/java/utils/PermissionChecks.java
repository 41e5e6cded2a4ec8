/*
 * Decides whether the app may run its two display modes and stores their user switches. The
 * wallpaper mode counts as allowed only while the system's current live wallpaper comes from this
 * package. The overlay mode needs both the system overlay permission and its switch. Both switches
 * live in the PrefsUtils preferences file and read as off until written.
 */
package utils;

import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.Context;
import android.provider.Settings;

/**
 * Permission checks and the stored on/off flags of the live wallpaper and the overlay.
 */
public final class PermissionChecks {
    public static final String KEY_WALLPAPER = "key_wallpaper";
    public static final String KEY_OVERLAY = "key_overlay";

    private PermissionChecks() {
    }

    /** True while this app's live wallpaper is the one set. */
    public static boolean hasPermission(Context context) {
        WallpaperInfo info = WallpaperManager.getInstance(context).getWallpaperInfo();
        // getWallpaperInfo is null while a static image is the wallpaper, so that counts as not
        // set; any live wallpaper service from this package passes the package-name check.
        return info != null && context.getPackageName().equals(info.getPackageName());
    }

    /** The live wallpaper service may be told to reload: it is the wallpaper set. */
    public static boolean hasServicePermission(Context context) {
        return hasPermission(context);
    }

    /** The overlay service may draw: the permission is granted and the overlay is switched on. */
    public static boolean hasDrawPermission(Context context) {
        // The system permission is checked first; the stored switch is read only when it is
        // granted.
        return Settings.canDrawOverlays(context) && isOverlayEnabled(context);
    }

    public static boolean isWallpaperEnabled(Context context) {
        return PrefsUtils.getPrefs(context).getBoolean(KEY_WALLPAPER, false);
    }

    public static void setWallpaperEnabled(Context context, boolean enabled) {
        // apply writes to disk in the background, but reads in the same process see the new value
        // at once.
        PrefsUtils.getPrefs(context).edit().putBoolean(KEY_WALLPAPER, enabled).apply();
    }

    public static boolean isOverlayEnabled(Context context) {
        return PrefsUtils.getPrefs(context).getBoolean(KEY_OVERLAY, false);
    }

    public static void setOverlayEnabled(Context context, boolean enabled) {
        PrefsUtils.getPrefs(context).edit().putBoolean(KEY_OVERLAY, enabled).apply();
    }
}
