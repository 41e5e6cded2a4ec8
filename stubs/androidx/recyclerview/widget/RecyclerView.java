// Stand-in for androidx.recyclerview.widget.RecyclerView: creates and binds a holder for every item of its adapter, lays them out as a list or grid per its layout manager, scrolls to positions.
package androidx.recyclerview.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * Every adapter item gets its own holder and child view, and all of them are measured and laid out
 * even off screen. Nothing is recycled, so onViewRecycled is never called, unlike the real view,
 * which binds only visible items and reuses holders from a pool.
 */
public class RecyclerView extends ViewGroup {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public static final long NO_ID = -1;

    private Adapter adapter;
    private LayoutManager layout;
    private final ArrayList<ViewHolder> holders = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean pending;
    private int pendingScroll = -1;
    private int contentLength;
    private float lastTouch;
    private boolean dragging;
    private final AdapterDataObserver observer = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            requestPopulate();
        }

        @Override
        public void onItemRangeChanged(int start, int count) {
            // Changed items are rebound at once, and skipped while a full rebind is pending. The
            // real view marks them and rebinds them in its next layout pass.
            if (pending) {
                return;
            }
            for (int i = Math.max(0, start); i < start + count && i < holders.size(); i++) {
                adapter.bindViewHolder(holders.get(i), i);
            }
        }
    };
    private final Runnable populate = () -> {
        if (pending) {
            populate();
        }
    };

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterAdapterDataObserver(observer);
        }
        removeAllViews();
        holders.clear();
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(observer);
        }
        requestPopulate();
    }

    public void setLayoutManager(LayoutManager layout) {
        this.layout = layout;
        requestPopulate();
    }

    public void scrollToPosition(int position) {
        pendingScroll = position;
        requestLayout();
    }

    public void smoothScrollToPosition(int position) {
        // Jumps without animation, unlike the real smooth scroll.
        scrollToPosition(position);
    }

    /** Like the real one, binds on the next main-loop turn, after the caller has set its fields. */
    private void requestPopulate() {
        if (!pending) {
            pending = true;
            handler.post(populate);
        }
    }

    private void populate() {
        pending = false;
        int count = adapter == null || layout == null ? 0 : adapter.getItemCount();
        for (int i = 0; i < count; i++) {
            int type = adapter.getItemViewType(i);
            ViewHolder holder = i < holders.size() ? holders.get(i) : null;
            if (holder == null || holder.viewType != type) {
                ViewHolder created = adapter.createViewHolder(this, type);
                if (holder != null) {
                    removeView(holder.itemView);
                    holders.set(i, created);
                } else {
                    holders.add(created);
                }
                addView(created.itemView, i);
                holder = created;
            }
            adapter.bindViewHolder(holder, i);
        }
        while (holders.size() > count) {
            removeView(holders.remove(holders.size() - 1).itemView);
        }
        requestLayout();
    }

    private boolean vertical() {
        return layout == null || layout.orientation == VERTICAL;
    }

    private int spans() {
        return layout == null ? 1 : Math.max(1, layout.spanCount);
    }

    /** The child spec of the real layout managers: along the scroll axis a match_parent item gets the parent's size. */
    private static int childSpec(int parentSpec, int padding, int dimension, boolean scrolls) {
        int size = Math.max(0, MeasureSpec.getSize(parentSpec) - padding);
        int mode = MeasureSpec.getMode(parentSpec);
        if (dimension >= 0) {
            return MeasureSpec.makeMeasureSpec(dimension, MeasureSpec.EXACTLY);
        }
        if (dimension == LayoutParams.MATCH_PARENT && mode != MeasureSpec.UNSPECIFIED) {
            return MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
        }
        if (scrolls || mode == MeasureSpec.UNSPECIFIED) {
            return MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        }
        return MeasureSpec.makeMeasureSpec(size, MeasureSpec.AT_MOST);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        boolean vertical = vertical();
        int spans = spans();
        int crossSpec = vertical ? widthSpec : heightSpec;
        int mainSpec = vertical ? heightSpec : widthSpec;
        int crossPad = vertical ? getPaddingLeft() + getPaddingRight() : getPaddingTop() + getPaddingBottom();
        int mainPad = vertical ? getPaddingTop() + getPaddingBottom() : getPaddingLeft() + getPaddingRight();
        int crossMode = MeasureSpec.getMode(crossSpec);
        int cell = Math.max(0, MeasureSpec.getSize(crossSpec) - crossPad) / spans;
        int cellSpec = crossMode == MeasureSpec.UNSPECIFIED ? crossSpec
                : MeasureSpec.makeMeasureSpec(cell, spans > 1 ? MeasureSpec.EXACTLY : crossMode);
        int maxCross = 0;
        int line = 0;
        contentLength = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int crossMargins = vertical ? lp.leftMargin + lp.rightMargin : lp.topMargin + lp.bottomMargin;
            int mainMargins = vertical ? lp.topMargin + lp.bottomMargin : lp.leftMargin + lp.rightMargin;
            int cs = childSpec(cellSpec, crossMargins, vertical ? lp.width : lp.height, false);
            int ms = childSpec(mainSpec, mainPad + mainMargins, vertical ? lp.height : lp.width, true);
            if (vertical) {
                child.measure(cs, ms);
            } else {
                child.measure(ms, cs);
            }
            if (child.getVisibility() != GONE) {
                maxCross = Math.max(maxCross, (vertical ? child.getMeasuredWidth() : child.getMeasuredHeight()) + crossMargins);
                line = Math.max(line, (vertical ? child.getMeasuredHeight() : child.getMeasuredWidth()) + mainMargins);
            }
            if (i % spans == spans - 1 || i == getChildCount() - 1) {
                contentLength += line;
                line = 0;
            }
        }
        int crossContent = spans > 1 && crossMode != MeasureSpec.UNSPECIFIED ? cell * spans : maxCross * (spans > 1 ? spans : 1);
        int cross = resolveSize(crossContent + crossPad, crossSpec);
        int main = resolveSize(contentLength + mainPad, mainSpec);
        if (vertical) {
            setMeasuredDimension(cross, main);
        } else {
            setMeasuredDimension(main, cross);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        boolean vertical = vertical();
        int spans = spans();
        int cell = (vertical ? getWidth() - getPaddingLeft() - getPaddingRight()
                : getHeight() - getPaddingTop() - getPaddingBottom()) / spans;
        int main = vertical ? getPaddingTop() : getPaddingLeft();
        int line = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int col = i % spans;
            if (child.getVisibility() != GONE) {
                int w = child.getMeasuredWidth();
                int h = child.getMeasuredHeight();
                if (vertical) {
                    int x = getPaddingLeft() + col * cell + lp.leftMargin;
                    child.layout(x, main + lp.topMargin, x + w, main + lp.topMargin + h);
                    line = Math.max(line, h + lp.topMargin + lp.bottomMargin);
                } else {
                    int y = getPaddingTop() + col * cell + lp.topMargin;
                    child.layout(main + lp.leftMargin, y, main + lp.leftMargin + w, y + h);
                    line = Math.max(line, w + lp.leftMargin + lp.rightMargin);
                }
            }
            if (col == spans - 1 || i == getChildCount() - 1) {
                main += line;
                line = 0;
            }
        }
        // The target is brought to the start edge and then clamped by scrollTo. The real
        // LinearLayoutManager scrolls only as far as needed to make the item visible.
        if (pendingScroll >= 0 && pendingScroll < getChildCount()) {
            View target = getChildAt(pendingScroll);
            scrollBy(vertical ? 0 : target.getLeft() - getPaddingLeft() - getScrollX(),
                    vertical ? target.getTop() - getPaddingTop() - getScrollY() : 0);
        } else {
            scrollBy(0, 0);
        }
        pendingScroll = -1;
    }

    /**
     * Absolute scrolling works here, clamped to between 0 and the content length plus padding
     * minus the view size; for example, content 1000 with height 400 and no padding gives a
     * maximum of 600. The real RecyclerView ignores scrollTo and only logs a warning.
     */
    @Override
    public void scrollTo(int x, int y) {
        int max = Math.max(0, contentLength + (vertical()
                ? getPaddingTop() + getPaddingBottom() - getHeight()
                : getPaddingLeft() + getPaddingRight() - getWidth()));
        if (vertical()) {
            super.scrollTo(0, Math.max(0, Math.min(max, y)));
        } else {
            super.scrollTo(Math.max(0, Math.min(max, x)), 0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        float pos = vertical() ? e.getY() : e.getX();
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastTouch = pos;
            dragging = false;
        } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE
                && Math.abs(pos - lastTouch) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
            dragging = true;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Drags move the content one-to-one; there is no fling, velocity tracking or edge glow
        // here, unlike the real view.
        float pos = vertical() ? e.getY() : e.getX();
        if (e.getActionMasked() == MotionEvent.ACTION_MOVE) {
            int delta = (int) (lastTouch - pos);
            scrollBy(vertical() ? 0 : delta, vertical() ? delta : 0);
        }
        lastTouch = pos;
        return true;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams ? new LayoutParams((MarginLayoutParams) p) : new LayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    public static class LayoutParams extends MarginLayoutParams {
        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }

    public abstract static class LayoutManager {
        int orientation = VERTICAL;
        int spanCount = 1;
    }

    public abstract static class AdapterDataObserver {
        public void onChanged() {
        }

        public void onItemRangeChanged(int positionStart, int itemCount) {
            // Falls back to onChanged, whereas the real observer's two-argument onItemRangeChanged
            // does nothing by default.
            onChanged();
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int viewType;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }

        public final int getItemViewType() {
            return viewType;
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        private final ArrayList<AdapterDataObserver> observers = new ArrayList<>();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public long getItemId(int position) {
            return NO_ID;
        }

        public void onViewRecycled(VH holder) {
        }

        public final VH createViewHolder(ViewGroup parent, int viewType) {
            VH holder = onCreateViewHolder(parent, viewType);
            holder.viewType = viewType;
            return holder;
        }

        public final void bindViewHolder(VH holder, int position) {
            onBindViewHolder(holder, position);
        }

        public void registerAdapterDataObserver(AdapterDataObserver observer) {
            observers.add(observer);
        }

        public void unregisterAdapterDataObserver(AdapterDataObserver observer) {
            observers.remove(observer);
        }

        public final void notifyDataSetChanged() {
            for (AdapterDataObserver o : new ArrayList<>(observers)) {
                o.onChanged();
            }
        }

        public final void notifyItemChanged(int position) {
            notifyItemRangeChanged(position, 1);
        }

        public final void notifyItemRangeChanged(int positionStart, int itemCount) {
            for (AdapterDataObserver o : new ArrayList<>(observers)) {
                o.onItemRangeChanged(positionStart, itemCount);
            }
        }
    }
}
