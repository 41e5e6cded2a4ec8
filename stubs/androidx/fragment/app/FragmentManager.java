// Stand-in for androidx.fragment.app.FragmentManager: holds the fragments of an activity (or of a parent fragment) and moves them along with their host's state.
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;
import java.util.List;

public class FragmentManager {
    final FragmentActivity activity;
    final Fragment parent;
    int state = Fragment.INITIALIZING;
    final ArrayList<Fragment> fragments = new ArrayList<>();

    FragmentManager(FragmentActivity activity) {
        this.activity = activity;
        this.parent = null;
    }

    FragmentManager(Fragment parent) {
        this.activity = null;
        this.parent = parent;
    }

    FragmentActivity host() {
        return activity != null ? activity : parent.getActivity();
    }

    ViewGroup findContainer(int id) {
        View found = null;
        if (activity != null) {
            found = activity.findViewById(id);
        } else if (parent.view != null) {
            found = parent.view.findViewById(id);
        }
        return found instanceof ViewGroup ? (ViewGroup) found : null;
    }

    public List<Fragment> getFragments() {
        return new ArrayList<>(fragments);
    }

    public Fragment findFragmentByTag(String tag) {
        for (Fragment f : fragments) {
            if (tag != null && tag.equals(f.tag)) {
                return f;
            }
        }
        return null;
    }

    void add(Fragment fragment, int containerId, ViewGroup container, String tag) {
        if (fragment.fragmentManager != null) {
            throw new IllegalStateException("Fragment already added: " + fragment);
        }
        fragment.fragmentManager = this;
        fragment.containerId = containerId;
        fragment.container = container;
        fragment.tag = tag;
        fragments.add(fragment);
        fragment.moveTo(Math.min(state, fragment.maxState));
    }

    /** Adds a fragment whose view goes into the given container view (a pager page). */
    public void addToContainer(Fragment fragment, ViewGroup container, String tag) {
        add(fragment, container.getId(), container, tag);
    }

    /** Puts an added fragment's view into another container. */
    public void moveToContainer(Fragment fragment, ViewGroup container) {
        fragment.container = container;
        fragment.containerId = container.getId();
        View v = fragment.view;
        if (v != null && v.getParent() != container) {
            if (v.getParent() instanceof ViewGroup) {
                ((ViewGroup) v.getParent()).removeView(v);
            }
            container.addView(v);
        }
    }

    /**
     * Removes at once, where the real manager removes only through a committed transaction.
     */
    public void remove(Fragment fragment) {
        if (fragment.fragmentManager != this) {
            return;
        }
        fragment.moveTo(Fragment.INITIALIZING);
        fragments.remove(fragment);
        fragment.fragmentManager = null;
        fragment.container = null;
    }

    /** Caps a fragment's state (RESUMED for the shown pager page, STARTED for the others). */
    public void setMaxLifecycle(Fragment fragment, Lifecycle.State max) {
        // Any state below STARTED becomes CREATED here, whereas the real transaction rejects
        // INITIALIZED and DESTROYED with an exception.
        fragment.maxState = max == Lifecycle.State.RESUMED ? Fragment.RESUMED
                : max == Lifecycle.State.STARTED ? Fragment.STARTED : Fragment.CREATED;
        if (fragment.fragmentManager == this) {
            fragment.moveTo(Math.min(state, fragment.maxState));
        }
    }

    void dispatch(int newState) {
        state = newState;
        for (Fragment f : new ArrayList<>(fragments)) {
            f.moveTo(Math.min(state, f.maxState));
        }
    }
}
