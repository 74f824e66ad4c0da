/*
 * Holds a volatile flag that pooled objects check so they can fail fast once released.
 */
package app.pool;

public abstract class ReleaseTracker {
    public static final class ReleaseState extends ReleaseTracker {
        public volatile boolean released;

        public final void checkNotReleased() {
            if (released) {
                throw new IllegalStateException("Already released");
            }
        }
    }
}
