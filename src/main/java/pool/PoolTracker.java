/*
 * PoolState holds one mutable flag, which is false until a caller sets it.
 */
package pool;

/** Tracks whether a pooled object currently sits in its pool. */
public final class PoolTracker {
    public static final class PoolState {
        public boolean isInPool;
    }
}
