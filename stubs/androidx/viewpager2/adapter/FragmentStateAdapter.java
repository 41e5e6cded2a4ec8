// Stand-in for androidx.viewpager2.adapter.FragmentStateAdapter: ViewPager2 pages that are fragments, added to the given FragmentManager and resumed while their page shows.
package androidx.viewpager2.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public abstract class FragmentStateAdapter extends RecyclerView.Adapter<FragmentStateAdapter.FragmentViewHolder> {
    public static final class FragmentViewHolder extends RecyclerView.ViewHolder {
        Fragment fragment;
        long itemId = RecyclerView.NO_ID;

        FragmentViewHolder(FrameLayout container) {
            super(container);
        }
    }

    private final FragmentManager fragmentManager;
    private final Lifecycle lifecycle;
    private final HashMap<Long, Fragment> fragments = new HashMap<>();

    public FragmentStateAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        this.fragmentManager = fragmentManager;
        this.lifecycle = lifecycle;
    }

    public abstract Fragment createFragment(int position);

    @Override
    public long getItemId(int position) {
        return position;
    }

    public boolean containsItem(long itemId) {
        return itemId >= 0 && itemId < getItemCount();
    }

    @Override
    public final FragmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FrameLayout container = new FrameLayout(parent.getContext());
        container.setId(View.generateViewId());
        return new FragmentViewHolder(container);
    }

    @Override
    public final void onBindViewHolder(FragmentViewHolder holder, int position) {
        long itemId = getItemId(position);
        Fragment fragment = fragments.get(itemId);
        if (fragment == null) {
            fragment = createFragment(position);
            fragments.put(itemId, fragment);
        }
        if (holder.fragment != fragment) {
            release(holder);
            holder.fragment = fragment;
            holder.itemId = itemId;
            ViewGroup container = (ViewGroup) holder.itemView;
            if (fragment.isAdded()) {
                fragmentManager.moveToContainer(fragment, container);
            } else {
                fragmentManager.addToContainer(fragment, container, "f" + itemId);
            }
        }
        removeStale();
    }

    @Override
    public final void onViewRecycled(FragmentViewHolder holder) {
        release(holder);
        removeStale();
    }

    /** Called by ViewPager2 when a page shows: that page's fragment resumes, the others pause. */
    public void setPrimaryItem(int position) {
        long primary = getItemId(position);
        for (Map.Entry<Long, Fragment> entry : fragments.entrySet()) {
            fragmentManager.setMaxLifecycle(entry.getValue(),
                    entry.getKey() == primary ? Lifecycle.State.RESUMED : Lifecycle.State.STARTED);
        }
    }

    private void release(FragmentViewHolder holder) {
        if (holder.fragment != null && holder.fragment.getView() != null
                && holder.fragment.getView().getParent() == holder.itemView) {
            ((ViewGroup) holder.itemView).removeView(holder.fragment.getView());
        }
        holder.fragment = null;
        holder.itemId = RecyclerView.NO_ID;
    }

    private void removeStale() {
        for (Long itemId : new ArrayList<>(fragments.keySet())) {
            if (!containsItem(itemId)) {
                fragmentManager.remove(fragments.remove(itemId));
            }
        }
    }
}
