/*
 * When ViewPager2 reports a newly selected page, the owning WallpaperFragment marks the same index
 * as selected in its category adapter and scrolls its category list to it, so page index and
 * category index are treated as one number.
 */
package app.ui.fragments;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Keeps the category list in step with the selected wallpaper page.
 */
public final class CategoryPageListener extends ViewPager2.OnPageChangeCallback {
    public final WallpaperFragment owner;

    public CategoryPageListener(WallpaperFragment owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onPageSelected(int position) {
        owner.categoryAdapter.setSelectedPosition(position);
        ((RecyclerView) owner.binding.recyclerView).scrollToPosition(position);
    }
}
