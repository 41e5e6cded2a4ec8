/*
 * Creates one ThemeFragment per category. Each fragment finds its category by the index stored
 * under "Theme" and gets the click listener the adapter holds when it is created. Only the
 * categories list's size is read here.
 */
package adapters;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.theme.ThemeFragment;

import java.util.ArrayList;
import java.util.List;

import model.ThemeGroup;

/** Home's pages: one ThemeFragment per built-in category, argument "Theme" = its index. */
public final class ThemePagerAdapter extends FragmentStateAdapter {
    public List<ThemeGroup> categories = new ArrayList<>();
    public AdapterCallbacks.ItemClickListener itemListener;

    public ThemePagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @Override
    public Fragment createFragment(int position) {
        ThemeFragment fragment = new ThemeFragment();
        Bundle args = new Bundle();
        // The fragment receives the position, not a category id, so pages depend on the categories
        // keeping their order.
        args.putInt("Theme", position);
        fragment.setArguments(args);
        // The listener is copied when the fragment is created, so set itemListener before the
        // pages are built; a later change only reaches pages created after it.
        fragment.listener = itemListener;
        return fragment;
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }
}
