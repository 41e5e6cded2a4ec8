// Stand-in for Android 16's android.app.wallpaper.WallpaperDescription: Robolectric 4.18.1's WallpaperManager shadow names it, android-all 15 lacks it.
package android.app.wallpaper;

/**
 * Empty here, unlike Android's class, which carries wallpaper details.
 */
public final class WallpaperDescription {
}
