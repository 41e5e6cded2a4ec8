// Stand-in for androidx.lifecycle.LifecycleRegistry (short name r_2): the lifecycle its owner moves along.
package androidx.lifecycle;

public class r_2 extends Lifecycle {
    public final Object owner;
    private State state = State.INITIALIZED;

    public r_2(Object owner) {
        this.owner = owner;
    }

    @Override
    public State getCurrentState() {
        return state;
    }

    public void setCurrentState(State state) {
        this.state = state;
    }
}
