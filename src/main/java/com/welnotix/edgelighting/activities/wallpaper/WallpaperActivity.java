package com.welnotix.edgelighting.activities.wallpaper;

import android.app.Activity;

/**
 * Lets the editor pick a wallpaper from the catalog; closes once the preview stored the link.
 */
public class WallpaperActivity extends Activity {
}
