/*
 * This is the reverse of CategoryPageListener: a tab chosen in the category list marks that index
 * in the adapter and moves the fragment's ViewPager2 to the page with the same index.
 */
package app.ui.fragments;

import androidx.viewpager2.widget.ViewPager2;

import tabs.OnTabSelectedListener;

/**
 * Shows the wallpaper page of the selected category.
 */
public final class CategoryTabListener implements OnTabSelectedListener {
    public final WallpaperFragment fragment;

    public CategoryTabListener(WallpaperFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void tabSelected(int index) {
        fragment.categoryAdapter.setSelectedPosition(index);
        ((ViewPager2) fragment.binding.viewPager).setCurrentItem(index);
    }
}
