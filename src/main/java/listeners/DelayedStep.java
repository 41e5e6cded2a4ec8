/*
 * Runnable carrying a target and a kind. run acts only for kind 12, casting the target to
 * MainActivity, and does nothing for any other kind.
 */
package listeners;

import com.welnotix.edgelighting.MainActivity;

/** Delayed steps posted by the activities; kind 12 reloads My themes after a result. */
public final class DelayedStep implements Runnable {
    public final Object target;
    public final int kind;

    public DelayedStep(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 12) {
            ((MainActivity) target).myFragment.refreshThemes();
        }
    }
}
