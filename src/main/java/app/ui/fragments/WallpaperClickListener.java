/*
 * Builds an explicit intent for PreviewWallpaperActivity with two extras, "value_wallpaper" set to
 * 0 and "wallpaper_fragment" set to the tapped wallpaper's source, then starts it from the
 * fragment's context.
 */
package app.ui.fragments;

import android.content.Intent;

import com.welnotix.edgelighting.activities.preview_wallpaper.PreviewWallpaperActivity;

import adapters.WallpaperListAdapter;
import model.Wallpaper;

/**
 * Opens the preview screen for a tapped wallpaper.
 */
public final class WallpaperClickListener implements WallpaperListAdapter.OnItemClickListener {
    public final WallpaperFragment fragment;

    public WallpaperClickListener(WallpaperFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(Wallpaper wallpaper) {
        Intent i = new Intent(fragment.requireContext(), PreviewWallpaperActivity.class);
        i.putExtra("value_wallpaper", 0);
        i.putExtra("wallpaper_fragment", wallpaper.source);
        fragment.startActivity(i);
    }
}
