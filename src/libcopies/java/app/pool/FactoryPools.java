/*
 * Wraps a bounded object pool so that a miss in the inner pool falls back to a factory instead of
 * returning nothing. Objects that implement Releasable have their release flag cleared on every
 * acquire and set on every release. ReleaseState.checkNotReleased can then catch an object being
 * used after it went back to the pool.
 */
package app.pool;

import android.util.Log;

import pools.ObjectPool;
import pools.SimpleObjectPool;

public final class FactoryPools {
    private static final String TAG = "FactoryPools";
    /**
     * One listener instance is shared by every pool that create builds. It ignores its argument,
     * which is why create can cast it to any element type.
     */
    public static final ResetListener<Object> NO_OP_LISTENER = new ResetListener<Object>() {
        @Override
        public final void reset(Object object) {
        }
    };

    /**
     * The argument i is passed straight to SimpleObjectPool as its size. The reset step does
     * nothing for pools built here.
     */
    public static <T extends Releasable> ObjectPool<T> create(int i, Factory<T> factory) {
        ObjectPool<T> simplePool = new SimpleObjectPool<>(i);
        // ResetListener<Object> cannot be cast to ResetListener<T> directly, so the cast goes
        // through the wildcard type.
        ResetListener<T> reset = (ResetListener<T>) (ResetListener<?>) NO_OP_LISTENER;
        return new FactoryPool<>(simplePool, factory, reset);
    }

    public static final class FactoryPool<T> implements ObjectPool<T> {
        public final ObjectPool<T> pool;
        public final Factory<T> factory;
        public final ResetListener<T> resetListener;

        public FactoryPool(ObjectPool<T> pool, Factory<T> factory, ResetListener<T> resetListener) {
            this.pool = pool;
            this.factory = factory;
            this.resetListener = resetListener;
        }

        @Override
        public final boolean release(T instance) {
            // The cast requires getReleaseState to return a ReleaseTracker.ReleaseState; any other
            // subclass throws ClassCastException.
            if (instance instanceof Releasable) {
                ((ReleaseTracker.ReleaseState) ((Releasable) instance).getReleaseState()).released = true;
            }
            resetListener.reset(instance);
            return pool.release(instance);
        }

        @Override
        public final T acquire() {
            T t = pool.acquire();
            if (t == null) {
                t = factory.create();
                // Level 2 is Log.VERBOSE, so the class of a new object is logged only when verbose
                // logging is enabled for this tag.
                if (Log.isLoggable(TAG, 2)) {
                    Log.v(TAG, "Created new " + t.getClass());
                }
            }
            // The flag is cleared for reused and newly created objects alike.
            if (t instanceof Releasable) {
                ((ReleaseTracker.ReleaseState) ((Releasable) t).getReleaseState()).released = false;
            }
            return t;
        }
    }

    public interface Factory<T> {
        T create();
    }

    public interface Releasable {
        ReleaseTracker getReleaseState();
    }

    public interface ResetListener<T> {
        void reset(T t);
    }
}
