// Stand-in for androidx.fragment.app.BackStackRecord: a fragment transaction; doAddOp adds, commitInternal commits.
package androidx.fragment.app;

import java.util.ArrayList;

public class BackStackRecord {
    public static final int OP_ADD = 1;
    private final FragmentManager manager;
    private final ArrayList<Object[]> ops = new ArrayList<>();
    private boolean committed;

    public BackStackRecord(FragmentManager manager) {
        this.manager = manager;
    }

    /** Records an operation (cmd 1: add) of a fragment into the container view with this id. */
    public void doAddOp(int containerViewId, Fragment fragment, String tag, int cmd) {
        if (cmd != OP_ADD) {
            throw new IllegalArgumentException("Unsupported operation " + cmd);
        }
        ops.add(new Object[]{containerViewId, fragment, tag});
    }

    /** Commits: the added fragments join the manager and catch up with its state. */
    public int commitInternal(boolean allowStateLoss) {
        if (committed) {
            throw new IllegalStateException("commit already called");
        }
        committed = true;
        for (Object[] op : ops) {
            manager.add((Fragment) op[1], (Integer) op[0], null, (String) op[2]);
        }
        return -1;
    }
}
