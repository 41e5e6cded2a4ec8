/*
 * Array-backed stack of released objects: release pushes onto the top and acquire pops the most
 * recently released one. Both methods are synchronized, so threads can share one pool.
 */
package objectpool;

/** A pool holding at most maxPoolSize released objects. */
public class BoundedObjectPool<T> implements ObjectPool<T> {
    private final Object[] pool;
    private int size;

    public BoundedObjectPool(int maxPoolSize) {
        if (maxPoolSize <= 0) {
            throw new IllegalArgumentException("The max pool size must be > 0");
        }
        pool = new Object[maxPoolSize];
    }

    @Override
    @SuppressWarnings("unchecked")
    public synchronized T acquire() {
        if (size == 0) {
            return null;
        }
        T instance = (T) pool[--size];
        // Clears the slot so the pool no longer keeps the handed-out object reachable.
        pool[size] = null;
        return instance;
    }

    @Override
    public synchronized boolean release(T instance) {
        // The duplicate check compares by identity and scans every held object, so each release
        // costs time in proportion to the pool's size.
        for (int i = 0; i < size; i++) {
            if (pool[i] == instance) {
                throw new IllegalStateException("Already in the pool!");
            }
        }
        if (size < pool.length) {
            pool[size++] = instance;
            return true;
        }
        return false;
    }
}
