/*
 * Creates one WallpaperListFragment per category, passing the category's id under "category_id"
 * and a reference back to this adapter. onItemClickListener is stored here for the pages to reach
 * through that reference.
 */
package adapters;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

import app.theme.WallpaperListFragment;
import category.Category;

/**
 * One wallpaper page per category.
 */
public final class WallpaperPagerAdapter extends FragmentStateAdapter {
    public List<Category> categories = new ArrayList<>();
    public WallpaperListAdapter.OnItemClickListener onItemClickListener;

    public WallpaperPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @Override
    public Fragment createFragment(int position) {
        WallpaperListFragment fragment = new WallpaperListFragment();
        Bundle args = new Bundle();
        // The category's id is passed, not the page position, so pages stay tied to their category
        // even if the positions differ.
        args.putInt("category_id", categories.get(position).id);
        fragment.setArguments(args);
        // Pages read this adapter, and so its current onItemClickListener, through this field.
        fragment.pager = this;
        return fragment;
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }
}
