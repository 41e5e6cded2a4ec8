package objectpool;

/** A pool of reusable objects. */
public interface ObjectPool<T> {
    /** Returns a pooled object, or null when the pool is empty. */
    T acquire();

    /** Puts an object back; false when the pool is full. Releasing an object the pool already holds throws IllegalStateException. */
    boolean release(T instance);
}
