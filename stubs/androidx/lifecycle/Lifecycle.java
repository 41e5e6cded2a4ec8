// Stand-in for androidx.lifecycle.Lifecycle: the current state of an activity or fragment.
package androidx.lifecycle;

/**
 * No observers can be added, unlike the real Lifecycle.
 */
public abstract class Lifecycle {
    public enum State {
        DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED;

        public boolean isAtLeast(State state) {
            return compareTo(state) >= 0;
        }
    }

    public abstract State getCurrentState();
}
