// Stand-in for androidx.fragment.app.Fragment: a part of a screen that its FragmentManager creates, gives a view in a container, starts and resumes.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.r_2;

public class Fragment {
    static final int INITIALIZING = 0, CREATED = 1, VIEW_CREATED = 2, STARTED = 3, RESUMED = 4;
    private static final Lifecycle.State[] STATES = {Lifecycle.State.DESTROYED, Lifecycle.State.CREATED,
            Lifecycle.State.CREATED, Lifecycle.State.STARTED, Lifecycle.State.RESUMED};

    /** This fragment's lifecycle (getLifecycle). */
    public final r_2 S = new r_2(this);
    /** Set when I() (onResume) ran its base part. */
    public boolean H;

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

    // ---- lifecycle callbacks: the manager calls the short names, whose base bodies call the full ones ----

    public void C(Bundle savedInstanceState) {
        onCreate(savedInstanceState);
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public View D(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(inflater, container, savedInstanceState);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void M(View view, Bundle savedInstanceState) {
        onViewCreated(view, savedInstanceState);
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void I() {
        H = true;
        onResume();
    }

    public void onResume() {
    }

    // ---- host access ----

    public final FragmentActivity getActivity() {
        return fragmentManager == null ? null : fragmentManager.host();
    }

    public final FragmentActivity R() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return activity;
    }

    public final FragmentActivity requireActivity() {
        return R();
    }

    public Context o() {
        return getActivity();
    }

    public Context getContext() {
        return o();
    }

    public final Context T() {
        Context context = o();
        if (context == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return context;
    }

    public final Context requireContext() {
        return T();
    }

    public final boolean isAdded() {
        return fragmentManager != null;
    }

    public View getView() {
        return view;
    }

    public final FragmentManager n() {
        if (childManager == null) {
            childManager = new FragmentManager(this);
            childManager.state = state;
        }
        return childManager;
    }

    public final FragmentManager getChildFragmentManager() {
        return n();
    }

    public r_2 getLifecycle() {
        return S;
    }

    public final Bundle getArguments() {
        return arguments;
    }

    public void X(Bundle args) {
        arguments = args;
    }

    public void setArguments(Bundle args) {
        X(args);
    }

    public final String s(int resId) {
        return T().getString(resId);
    }

    public final String getString(int resId) {
        return s(resId);
    }

    public void Z(Intent intent) {
        R().startActivity(intent);
    }

    public void startActivity(Intent intent) {
        Z(intent);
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
                    S.setCurrentState(STATES[state]);
                    if (childManager != null) {
                        childManager.dispatch(state);
                    }
                } else {
                    if (childManager != null) {
                        childManager.dispatch(state - 1);
                    }
                    if (state == VIEW_CREATED && view != null) {
                        if (view.getParent() instanceof ViewGroup) {
                            ((ViewGroup) view.getParent()).removeView(view);
                        }
                        view = null;
                    }
                    state--;
                    S.setCurrentState(STATES[state]);
                }
            }
        } finally {
            moving = false;
        }
    }

    private void up() {
        switch (state) {
            case INITIALIZING:
                C(null);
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
                View v = D(LayoutInflater.from(T()), parent, null);
                view = v;
                if (v != null) {
                    if (parent != null && v.getParent() == null) {
                        parent.addView(v);
                    }
                    M(v, null);
                }
                break;
            case VIEW_CREATED:
                onStart();
                break;
            case STARTED:
                H = false;
                I();
                break;
            default:
                break;
        }
    }
}
