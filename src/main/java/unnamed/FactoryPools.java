/*
 * Wraps androidx Pools so that acquiring an object falls back to a factory when the pool is empty,
 * and releasing an object resets it first. FactoryPool holds a backing pool, a factory and a
 * resetter. For Poolable objects it also flips the state verifier's recycled flag on each acquire
 * and release. The static helpers build these wrappers: d over a synchronized pool with a no-op
 * resetter, and e and f over synchronized pools of ArrayLists that are cleared on release.
 */
package unnamed;

import android.util.Log;

import androidx.core.util.Pools;

import java.util.ArrayList;
import java.util.List;

public final class FactoryPools {

    public interface Poolable {
        StateVerifier getStateVerifier();
    }

    public static final class FactoryPool<T> implements Pools.Pool<T> {
        public final Factory<T> factory;
        public final Pools.Pool<T> pool;
        public final Resetter<T> resetter;

        public FactoryPool(Pools.Pool<T> pool, Factory<T> factory,
                    Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        @SuppressWarnings("unchecked")
        public T acquire() {
            T result = pool.acquire();
            // A null from the backing pool means the pool is empty, so a new object is created
            // instead of failing.
            if (result == null) {
                result = factory.create();
                if (Log.isLoggable(TAG, Log.VERBOSE)) {
                    new StringBuilder().append("Created new ").append(result.getClass());
                }
            }
            if (result instanceof Poolable) {
                ((Poolable) result).getStateVerifier().setRecycled(false);
            }
            return (T) result;
        }

        @Override
        public boolean release(T instance) {
            if (instance instanceof Poolable) {
                ((Poolable) instance).getStateVerifier().setRecycled(true);
            }
            // The reset runs before the object goes back into the pool, so no other caller can
            // acquire it in its old state. If the pool is already full, pool.release returns false
            // and the object is not kept.
            resetter.reset(instance);
            return pool.release(instance);
        }
    }

    public interface Factory<T> {
        T create();
    }

    public interface Resetter<T> {
        void reset(T object);
    }

    /**
     * A shared resetter that does nothing, for pooled objects that need no cleanup.
     */
    public static final Resetter<Object> a =
            new Resetter<Object>() {
                @Override
                public void reset(Object object) {
                }
            };

    private static final String TAG = "FactoryPools";

    public static <T extends Poolable> Pools.Pool<T> a(
            Pools.Pool<T> pool, Factory<T> factory) {
        return b(pool, factory, c());
    }

    public static <T> Pools.Pool<T> b(
            Pools.Pool<T> pool, Factory<T> factory, Resetter<T> resetter) {
        return new FactoryPool<>(pool, factory, resetter);
    }

    @SuppressWarnings("unchecked")
    public static <T> Resetter<T> c() {
        // This unchecked cast holds for any T because reset ignores its argument.
        return (Resetter<T>) a;
    }

    public static <T extends Poolable> Pools.Pool<T> d(int size,
                                                                  Factory<T> factory) {
        return a(new Pools.SynchronizedPool<T>(size), factory);
    }

    public static <T> Pools.Pool<List<T>> e() {
        // The default capacity is 20 lists.
        return f(20);
    }

    public static <T> Pools.Pool<List<T>> f(int size) {
        return b(
                new Pools.SynchronizedPool<List<T>>(size),
                new Factory<List<T>>() {
                    @Override
                    public List<T> create() {
                        return new ArrayList<>();
                    }
                },
                new Resetter<List<T>>() {
                    @Override
                    public void reset(List<T> object) {
                        // Clearing the list on release hands the next caller an empty list.
                        object.clear();
                    }
                });
    }
}
