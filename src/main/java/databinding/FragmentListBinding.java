/*
 * Inflates fragment_list and keeps its grid and empty-state text as plain Views found by id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welnotix.edgelighting.R;

/** Views of fragment_list: a grid and the text shown when it is empty. */
public final class FragmentListBinding {
    public final ConstraintLayout rootView;
    public final View recyclerView;
    public final View emptyText;

    public FragmentListBinding(ConstraintLayout rootView, View recyclerView, View emptyText) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }

    public static FragmentListBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The parent supplies layout parameters, but attachToRoot is false, so the fragment
        // attaches the view itself. The cast throws ClassCastException if the layout's root is not
        // a ConstraintLayout.
        ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.fragment_list, parent, false);
        return new FragmentListBinding(root, root.findViewById(R.id.recycler_view), root.findViewById(R.id.empty_text));
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
