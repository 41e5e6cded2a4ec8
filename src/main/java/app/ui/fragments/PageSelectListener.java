package app.ui.fragments;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import listeners.OnTabSelectedListener;

import bindings.HomeBinding;

import adapters.CategoryTitleAdapter;

import util.Checks;

/**
 * Handles a tap on a category title: it highlights that title, turns the pager to the same index
 * and scrolls the strip to it, the reverse of PageChangeCallback.
 */
public final class PageSelectListener implements OnTabSelectedListener  {
    public final HomeFragment fragment;

    public PageSelectListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void selectTheme(int position) {
        HomeFragment homeFragment = this.fragment;
        CategoryTitleAdapter titleAdapter2 = homeFragment.titleAdapter;
        if (titleAdapter2 == null) {
            Checks.throwUninitializedPropertyAccess("aTitle");
            throw null;
        }
        // Same clear-then-set sequence as PageChangeCallback, so only the old and new rows redraw;
        // for example, 1 to 4 notifies rows 1 and 4.
        int previous = titleAdapter2.selectedPosition;
        titleAdapter2.selectedPosition = -1;
        titleAdapter2.notifyItemChanged(previous);
        if (position != -1) {
            titleAdapter2.selectedPosition = position;
        }
        titleAdapter2.notifyItemChanged(titleAdapter2.selectedPosition);
        // Turning the pager fires PageChangeCallback for the new page, which repeats this
        // highlight and scroll with the same index, so the end state is unchanged.
        HomeBinding homeBinding = homeFragment.binding;
        if (homeBinding != null) {
            ((ViewPager2) homeBinding.themePager).setCurrentItem(position);
            HomeBinding homeBinding2 = homeFragment.binding;
            if (homeBinding2 != null) {
                ((RecyclerView) homeBinding2.titleRecycler).scrollToPosition(position);
                return;
            } else {
                Checks.throwUninitializedPropertyAccess("binding");
                throw null;
            }
        } else {
            Checks.throwUninitializedPropertyAccess("binding");
            throw null;
        }
    }
}
