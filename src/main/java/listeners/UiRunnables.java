package listeners;

/**
 * Work run on the UI thread when a receiver's watch connection succeeds (ConnectResponder mode 1).
 * Nothing in the tree starts that mode, and the original body is not in the tree: it does nothing.
 */
public final class UiRunnables {
    /**
     * Running it has no effect; it is one shared instance.
     */
    public static final Runnable runnable = () -> { };

    private UiRunnables() {}
}
