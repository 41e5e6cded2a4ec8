// Stand-in for androidx.recyclerview.widget.GridLayoutManager: a grid of spanCount columns (vertical) or rows (horizontal).
package androidx.recyclerview.widget;

import android.content.Context;

/**
 * Every item takes exactly one cell, because there is no SpanSizeLookup as in the real manager.
 */
public class GridLayoutManager extends LinearLayoutManager {
    public GridLayoutManager(int spanCount, int orientation) {
        super(orientation);
        setSpanCount(spanCount);
    }

    public GridLayoutManager(Context context, int spanCount) {
        this(spanCount, RecyclerView.VERTICAL);
    }

    public void setSpanCount(int spanCount) {
        if (spanCount < 1) {
            throw new IllegalArgumentException("Span count should be at least 1. Provided " + spanCount);
        }
        this.spanCount = spanCount;
    }
}
