/*
 * Keeps the home layout's root, title list and theme pager, plus an int kind chosen by whoever
 * builds it; nothing in this class reads kind.
 */
package bindings;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/** Views of fragment_home: the title strip and the theme pager; kind says which layout shape made it. */
public final class HomeBinding {
    public final ConstraintLayout rootView;
    public final View titleRecycler;
    public final View themePager;
    public final int kind;

    /**
     * Stores all four values as given; the two children are typed View, so users cast them to
     * their real types.
     */
    public HomeBinding(ConstraintLayout rootView, View titleRecycler, View themePager, int kind) {
        this.rootView = rootView;
        this.titleRecycler = titleRecycler;
        this.themePager = themePager;
        this.kind = kind;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
