/*
 * Hosts a WallpaperFragment and replaces its item click handling, so that a tap opens the
 * wallpaper preview in pick mode. When the preview reports success, this activity closes as well.
 */
package com.welnotix.edgelighting.activities.wallpaper;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.BackStackRecord;

import com.welnotix.edgelighting.R;
import com.welnotix.edgelighting.activities.preview_wallpaper.PreviewWallpaperActivity;

import app.ui.fragments.WallpaperFragment;

/**
 * Lets the editor pick a wallpaper from the catalog: the same browsing as the Wallpaper tab; a
 * tap opens the preview with value_wallpaper 1, and this closes once the preview stored the link.
 */
public class WallpaperActivity extends AppCompatActivity {
    public final WallpaperFragment fragment = new WallpaperFragment();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallpaper);
        // The fragment is added through BackStackRecord directly. commitInternal(false) commits
        // without allowing state loss, as commit() does.
        BackStackRecord ft = new BackStackRecord(getSupportFragmentManager());
        // No back-stack entry is made, so Back leaves the activity rather than removing the
        // fragment.
        ft.doAddOp(R.id.wallpaper_container, fragment, null, BackStackRecord.OP_ADD);
        ft.commitInternal(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The fragment's view (and its tab click listener) exists by now; taps here pick for the editor.
        fragment.wallpaperAdapter.onItemClickListener = wallpaper -> {
            Intent i = new Intent(this, PreviewWallpaperActivity.class);
            i.putExtra("value_wallpaper", 1);
            i.putExtra("wallpaper_fragment", wallpaper.source);
            // Request code 1 is what onActivityResult matches; the preview returns RESULT_OK only
            // after it stored the link.
            startActivityForResult(i, 1);
        };
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Leaving the preview with Back returns RESULT_CANCELED, and this screen stays open for
        // another pick.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            finish();
        }
    }
}
