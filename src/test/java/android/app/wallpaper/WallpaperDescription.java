// Stand-in for the API 36 class that Robolectric 4.18's WallpaperManager shadow names in its methods; SDK 35 lacks it.
package android.app.wallpaper;

public final class WallpaperDescription {
}
