package app.ui.fragments;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import bindings.HomeBinding;

import adapters.CategoryTitleAdapter;

import util.Checks;

/**
 * Keeps the title strip in step with the pager: when a page is selected, the matching title is
 * highlighted and scrolled into view.
 */
public final class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final HomeFragment fragment;

    public PageChangeCallback(HomeFragment homeFragment) {
        super();
        this.fragment = homeFragment;
    }

    @Override
    public final void onPageSelected(int position) {
        HomeFragment homeFragment = this.fragment;
        CategoryTitleAdapter titleAdapter2 = homeFragment.titleAdapter;
        if (titleAdapter2 == null) {
            Checks.throwUninitializedPropertyAccess("aTitle");
            throw null;
        }
        // Clearing first and notifying the old row makes it redraw unhighlighted; for example,
        // moving from 2 to 5 refreshes row 2, then row 5.
        int previous = titleAdapter2.selectedPosition;
        titleAdapter2.selectedPosition = -1;
        titleAdapter2.notifyItemChanged(previous);
        // With position -1 the highlight stays cleared.
        if (position != -1) {
            titleAdapter2.selectedPosition = position;
        }
        titleAdapter2.notifyItemChanged(titleAdapter2.selectedPosition);
        HomeBinding homeBinding = homeFragment.binding;
        // The binding must still exist; a page change after it is unset ends in an exception.
        if (homeBinding != null) {
            ((RecyclerView) homeBinding.titleRecycler).scrollToPosition(position);
        } else {
            Checks.throwUninitializedPropertyAccess("binding");
            throw null;
        }
    }
}
