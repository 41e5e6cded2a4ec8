/*
 * Loads a wallpaper image as raw bytes from its source string, decodes them for display, and keeps
 * both forms: the bitmap to set as the system wallpaper, and the bytes to write to a file
 * unchanged. The fetch callback fills both fields and enables Apply, so Apply works on whatever
 * image has arrived.
 */
package com.welnotix.edgelighting.activities.preview_wallpaper;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.welnotix.edgelighting.R;

import java.io.File;
import java.io.FileOutputStream;

import adapters.WallpaperListAdapter;
import utils.PrefsUtils;
import utils.ScreenUtils;

/**
 * Shows a wallpaper's large image. From the Wallpaper tab (value_wallpaper 0) Apply makes it the
 * phone's wallpaper; from the editor (1) Apply saves it to a file whose path goes to
 * "link_wallpaper", and closes.
 */
public class PreviewWallpaperActivity extends AppCompatActivity {
    /**
     * image holds the fetched bytes and bitmap their decoded form; both are null until
     * fetchImage's callback runs.
     */
    public byte[] image;
    public Bitmap bitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview_wallpaper);
        // value_wallpaper defaults to 0, so a caller that sets no extra gets the set-as-wallpaper
        // path.
        int value = getIntent().getIntExtra("value_wallpaper", 0);
        String source = getIntent().getStringExtra("wallpaper_fragment");
        ImageView view = findViewById(R.id.image_wallpaper);
        Button apply = findViewById(R.id.button_apply);
        WallpaperListAdapter.fetchImage(source, bytes -> {
            image = bytes;
            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            view.setImageBitmap(bitmap);
            apply.setEnabled(true);
        });
        apply.setOnClickListener(v -> {
            try {
                if (value == 0) {
                    // setBitmap changes the system wallpaper and can throw IOException; the catch
                    // below logs it and the screen stays open.
                    WallpaperManager.getInstance(this).setBitmap(bitmap);
                } else {
                    // The file is named by the current time in milliseconds and holds the fetched
                    // bytes as they are, whatever their format, despite the .png name.
                    File file = new File(ScreenUtils.getStoragePath(this), "wallpaper_" + System.currentTimeMillis() + ".png");
                    try (FileOutputStream out = new FileOutputStream(file)) {
                        out.write(image);
                    }
                    // The path is passed through preferences, not the result Intent; RESULT_OK
                    // only signals that the file was written.
                    PrefsUtils.getPrefs(this).edit().putString("link_wallpaper", file.getAbsolutePath()).apply();
                    setResult(RESULT_OK);
                }
                finish();
            } catch (Exception e) {
                // On any failure the screen stays open, so Apply can be tried again.
                Log.e("PreviewWallpaper", "could not apply the wallpaper", e);
            }
        });
    }
}
