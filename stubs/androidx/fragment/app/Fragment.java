// Stand-in for androidx.fragment.app.Fragment: a part of a screen that its FragmentManager creates, gives a view in a container, starts and resumes.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

public class Fragment {
    static final int INITIALIZING = 0, CREATED = 1, VIEW_CREATED = 2, STARTED = 3, RESUMED = 4;
    private static final Lifecycle.State[] STATES = {Lifecycle.State.DESTROYED, Lifecycle.State.CREATED,
            Lifecycle.State.CREATED, Lifecycle.State.STARTED, Lifecycle.State.RESUMED};

    /** This fragment's lifecycle. */
    final LifecycleRegistry mLifecycleRegistry = new LifecycleRegistry(this);
    /** Set when onResume ran its base part. */
    public boolean mCalled;

    int state = INITIALIZING;
    int maxState = RESUMED;
    private int target;
    private boolean moving;
    FragmentManager fragmentManager;
    FragmentManager childManager;
    int containerId;
    ViewGroup container;
    String tag;
    View view;
    private Bundle arguments;

    public Fragment() {
    }

    // ---- lifecycle callbacks, called by the manager ----

    public void onCreate(Bundle savedInstanceState) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    /**
     * Only this sets mCalled, and nothing checks it afterwards. The real Fragment throws
     * SuperNotCalledException when an override skips super.onResume().
     */
    public void onResume() {
        mCalled = true;
    }

    // ---- host access ----

    public final FragmentActivity getActivity() {
        return fragmentManager == null ? null : fragmentManager.host();
    }

    public final FragmentActivity requireActivity() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return activity;
    }

    public Context getContext() {
        return getActivity();
    }

    public final Context requireContext() {
        Context context = getContext();
        if (context == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return context;
    }

    public final boolean isAdded() {
        return fragmentManager != null;
    }

    public View getView() {
        return view;
    }

    public final FragmentManager getChildFragmentManager() {
        if (childManager == null) {
            childManager = new FragmentManager(this);
            childManager.state = state;
        }
        return childManager;
    }

    public Lifecycle getLifecycle() {
        return mLifecycleRegistry;
    }

    public final Bundle getArguments() {
        return arguments;
    }

    public void setArguments(Bundle args) {
        arguments = args;
    }

    public final String getString(int resId) {
        return requireContext().getString(resId);
    }

    public void startActivity(Intent intent) {
        requireActivity().startActivity(intent);
    }

    // ---- state machine, driven by the manager ----

    void moveTo(int newState) {
        target = newState;
        if (moving) {
            return;
        }
        moving = true;
        try {
            while (state != target) {
                if (state < target) {
                    up();
                    state++;
                    mLifecycleRegistry.setCurrentState(STATES[state]);
                    if (childManager != null) {
                        childManager.dispatch(state);
                    }
                } else {
                    if (childManager != null) {
                        childManager.dispatch(state - 1);
                    }
                    // Going down calls none of onPause, onStop, onDestroyView, onDestroy or
                    // onDetach, which the real Fragment calls; here only the view is detached and
                    // the lifecycle state is lowered.
                    if (state == VIEW_CREATED && view != null) {
                        if (view.getParent() instanceof ViewGroup) {
                            ((ViewGroup) view.getParent()).removeView(view);
                        }
                        view = null;
                    }
                    state--;
                    mLifecycleRegistry.setCurrentState(STATES[state]);
                }
            }
        } finally {
            moving = false;
        }
    }

    private void up() {
        switch (state) {
            case INITIALIZING:
                // The saved state is always null, because this stub never saves or restores
                // fragment state, unlike the real one after re-creation. onAttach is never called
                // either.
                onCreate(null);
                break;
            case CREATED:
                // A container given by id is looked up for each new view: the parent's view may be new too.
                ViewGroup parent = container;
                if (parent == null && containerId != 0) {
                    parent = fragmentManager.findContainer(containerId);
                    if (parent == null) {
                        throw new IllegalArgumentException("No view found for id 0x"
                                + Integer.toHexString(containerId) + " for fragment " + this);
                    }
                }
                View v = onCreateView(LayoutInflater.from(requireContext()), parent, null);
                view = v;
                if (v != null) {
                    if (parent != null && v.getParent() == null) {
                        parent.addView(v);
                    }
                    onViewCreated(v, null);
                }
                break;
            case VIEW_CREATED:
                onStart();
                break;
            case STARTED:
                mCalled = false;
                onResume();
                break;
            default:
                break;
        }
    }
}
