/*
 * Small stateless helpers around screen and storage. They read the screen width, size dialog
 * windows from that width, pick a storage folder, check connectivity and write a bitmap out as a
 * JPEG file. ViewUtils builds its text sizes on getScreenWidth.
 */
package utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.ViewGroup;
import android.view.Window;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Screen size, dialog window style, storage folder, network state and saving images.
 */
public final class ScreenUtils {
    private ScreenUtils() {
    }

    public static int getScreenWidth(Context context) {
        // This is in physical pixels of the current display metrics, so it changes with
        // orientation.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** Dialog windows: transparent background, 90% of the screen width, height of the content. */
    public static void applyWindowStyle(Window window) {
        if (window == null) {
            return;
        }
        // A transparent window background leaves only the content layout's own background visible.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Multiplying before dividing keeps integer precision: 1080 * 90 / 100 = 972, whereas 90 /
        // 100 alone would be 0.
        window.setLayout(getScreenWidth(window.getContext()) * 90 / 100, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /** The app's own storage folder (external files dir, else internal files dir). */
    public static String getStoragePath(Context context) {
        File dir = context.getExternalFilesDir(null);
        // getExternalFilesDir returns null when shared storage is unavailable; the internal files
        // directory is used then.
        return (dir != null ? dir : context.getFilesDir()).getAbsolutePath();
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // No connectivity service, no active network or a network that is not connected all give
        // false.
        return info != null && info.isConnected();
    }

    /** Writes bitmap as a JPEG file at path, creating its folder. */
    public static void saveBitmap(String path, Bitmap bitmap) throws IOException {
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            // The result of mkdirs is not checked; if the folder still does not exist, the
            // FileOutputStream below throws FileNotFoundException, an IOException, to the caller.
            parent.mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The JPEG is written at quality 100; JPEG keeps no alpha channel, so transparent
            // pixels are not preserved.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
    }
}
