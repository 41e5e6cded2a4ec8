/*
 * Backs a pager with a fixed list of fragment instances: a page's position is its index in that
 * list, and the page count is the list's size.
 */
package adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

/** Pager pages that are fragments, shown in the order they were added. */
public final class EffectPagerAdapter extends FragmentStateAdapter {
    /**
     * Instances are handed out as stored, so each page reuses the object that was added.
     */
    public final ArrayList<Fragment> fragments = new ArrayList<>();

    public EffectPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    /**
     * This does not notify the adapter, so fragments added after the pager is attached only show
     * once the owner refreshes it.
     */
    public void addFragment(Fragment fragment) {
        fragments.add(fragment);
    }

    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
