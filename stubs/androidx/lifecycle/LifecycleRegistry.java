// Stand-in for androidx.lifecycle.LifecycleRegistry: the lifecycle its owner moves along.
package androidx.lifecycle;

public class LifecycleRegistry extends Lifecycle {
    public final Object owner;
    private State state = State.INITIALIZED;

    public LifecycleRegistry(Object owner) {
        this.owner = owner;
    }

    @Override
    public State getCurrentState() {
        return state;
    }

    /**
     * Only stores the state: no observers are notified and no main-thread check is made, unlike
     * the real registry.
     */
    public void setCurrentState(State state) {
        this.state = state;
    }
}
