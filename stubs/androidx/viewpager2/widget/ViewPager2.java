// Stand-in for androidx.viewpager2.widget.ViewPager2: shows the page of its current item from its adapter, tells its page callbacks, and swipes pages while user input is on.
package androidx.viewpager2.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

public class ViewPager2 extends FrameLayout {
    public abstract static class OnPageChangeCallback {
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        public void onPageSelected(int position) {
        }

        public void onPageScrollStateChanged(int state) {
        }
    }

    private RecyclerView.Adapter adapter;
    private int currentItem;
    private int selected = -1;
    private boolean userInputEnabled = true;
    private final ArrayList<OnPageChangeCallback> callbacks = new ArrayList<>();
    private final TreeMap<Integer, RecyclerView.ViewHolder> pages = new TreeMap<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean pending;
    private float downX;
    private boolean dragging;
    private final RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            requestPopulate();
        }
    };
    private final Runnable populate = () -> {
        if (pending) {
            populate();
        }
    };

    public ViewPager2(Context context) {
        this(context, null);
    }

    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(RecyclerView.Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterAdapterDataObserver(observer);
            for (RecyclerView.ViewHolder holder : pages.values()) {
                removeView(holder.itemView);
                this.adapter.onViewRecycled(holder);
            }
            pages.clear();
        }
        this.adapter = adapter;
        selected = -1;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(observer);
        }
        requestPopulate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    /** Pages change at once, smoothScroll or not. */
    public void setCurrentItem(int item, boolean smoothScroll) {
        if (adapter == null || adapter.getItemCount() <= 0) {
            return;
        }
        item = Math.max(0, Math.min(item, adapter.getItemCount() - 1));
        if (item == currentItem && selected == item) {
            return;
        }
        currentItem = item;
        if (pending) {
            populate();
        } else {
            showPage();
        }
    }

    public void registerOnPageChangeCallback(OnPageChangeCallback callback) {
        callbacks.add(callback);
    }

    public void setUserInputEnabled(boolean enabled) {
        userInputEnabled = enabled;
    }

    /** Like the real one, fills pages on the next main-loop turn, after the caller has set up its adapter. */
    private void requestPopulate() {
        if (!pending) {
            pending = true;
            handler.post(populate);
        }
    }

    @SuppressWarnings("unchecked")
    private void populate() {
        pending = false;
        int count = adapter == null ? 0 : adapter.getItemCount();
        for (Integer position : new ArrayList<>(pages.keySet())) {
            RecyclerView.ViewHolder holder = pages.get(position);
            if (position >= count) {
                pages.remove(position);
                removeView(holder.itemView);
                adapter.onViewRecycled(holder);
            } else {
                adapter.bindViewHolder(holder, position);
            }
        }
        if (count == 0) {
            return;
        }
        currentItem = Math.max(0, Math.min(currentItem, count - 1));
        showPage();
    }

    @SuppressWarnings("unchecked")
    private void showPage() {
        RecyclerView.ViewHolder page = pages.get(currentItem);
        if (page == null) {
            page = adapter.createViewHolder(this, adapter.getItemViewType(currentItem));
            pages.put(currentItem, page);
            addView(page.itemView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            adapter.bindViewHolder(page, currentItem);
        }
        for (Map.Entry<Integer, RecyclerView.ViewHolder> entry : pages.entrySet()) {
            entry.getValue().itemView.setVisibility(entry.getKey() == currentItem ? View.VISIBLE : View.GONE);
        }
        if (adapter instanceof FragmentStateAdapter) {
            ((FragmentStateAdapter) adapter).setPrimaryItem(currentItem);
        }
        if (selected != currentItem) {
            selected = currentItem;
            for (OnPageChangeCallback callback : new ArrayList<>(callbacks)) {
                callback.onPageSelected(currentItem);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (!userInputEnabled) {
            return false;
        }
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = e.getX();
            dragging = false;
        } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE
                && Math.abs(e.getX() - downX) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
            dragging = true;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!userInputEnabled) {
            return false;
        }
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = e.getX();
        } else if (e.getActionMasked() == MotionEvent.ACTION_UP) {
            float dx = e.getX() - downX;
            if (Math.abs(dx) > getWidth() / 4f) {
                setCurrentItem(currentItem + (dx < 0 ? 1 : -1), true);
            }
        }
        return true;
    }
}
