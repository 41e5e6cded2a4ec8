/*
 * Wraps a bounded object pool so that an empty pool falls back to a factory and every released
 * object goes through a resetter before being stored. Objects implementing Poolable also carry a
 * PoolTracker state whose isInPool flag is set false on acquire and true on release.
 */
package pool;

import android.util.Log;

import objectpool.BoundedObjectPool;
import objectpool.ObjectPool;

public final class FactoryPools {
    /**
     * Shared by every pool that create builds; its reset does nothing, so one instance serves
     * every element type despite the unchecked cast.
     */
    public static final NoOpResetter<Object> RESETTER = new NoOpResetter<Object>();

    @SuppressWarnings("unchecked")
    public static <T> ResettingPool<T> create(final int maxPoolSize, final Factory<T> factory) {
        final Resetter<T> resetter = (Resetter<T>) RESETTER;
        // maxPoolSize bounds how many released objects the delegate keeps; acquire is not limited
        // by it, since a miss creates a new object.
        return new ResettingPool<T>(new BoundedObjectPool<T>(maxPoolSize), factory, resetter);
    }

    /**
     * 对象创建工厂
     */
    public interface Factory<T> {
        T create();
    }

    /**
     * 对象重置接口
     */
    public interface Resetter<T> {
        void reset(T object);
    }

    public interface Poolable {

        PoolTracker.PoolState getState();
    }

    public static final class ResettingPool<T> implements ObjectPool<T> {
        public final Factory<T> factory;
        public final Resetter<T> resetter;
        public final ObjectPool<T> delegate;

        public ResettingPool(BoundedObjectPool<T> delegate,
                             Factory<T> factory, Resetter<T> resetter) {
            this.delegate = delegate;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public T acquire() {
            // A null from the delegate means it is empty, so a new object is made, and a null from
            // the factory is returned as is.
            T result = delegate.acquire();
            if (result == null) {
                result = factory.create();
                if (result != null && Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                    // Only the class name is computed; nothing is written to the log.
                    result.getClass().toString();
                }
            }
            if (result instanceof Poolable) {
                ((Poolable) result).getState().isInPool = false;
            }
            return result;
        }

        @Override
        public boolean release(final T instance) {
            if (instance instanceof Poolable) {
                ((Poolable) instance).getState().isInPool = true;
            }
            // Resetting happens before the object is handed to the delegate, and the delegate's
            // answer is returned unchanged.
            resetter.reset(instance);
            return delegate.release(instance);
        }
    }

    private static final class NoOpResetter<T> implements Resetter<T> {
        @Override
        public void reset(final T object) {
        }
    }
}
