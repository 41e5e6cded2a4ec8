// Stand-in for androidx.recyclerview.widget.LinearLayoutManager: a list, vertical (1) or horizontal (0).
package androidx.recyclerview.widget;

import android.content.Context;

/**
 * There is no reverse layout or stack-from-end: items always run from the start edge, although the
 * real manager offers both.
 */
public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public LinearLayoutManager(int orientation) {
        setOrientation(orientation);
    }

    public LinearLayoutManager(Context context) {
        this(RecyclerView.VERTICAL);
    }

    public void setOrientation(int orientation) {
        if (orientation != RecyclerView.HORIZONTAL && orientation != RecyclerView.VERTICAL) {
            throw new IllegalArgumentException("invalid orientation:" + orientation);
        }
        this.orientation = orientation;
    }
}
