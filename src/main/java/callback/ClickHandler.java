package callback;

import android.view.View;

/**
 * Click listener that forwards each click to a handler, usually the binding that set it.
 */
public final class ClickHandler implements View.OnClickListener {

    /** Receives the clicks forwarded by a ClickHandler. */
    public interface Handler2 {
        void onClick(View view);
    }

    /**
     * Nothing checks for null here, so a null handler fails only at the first click.
     */
    private final Handler2 handler;

    public ClickHandler(Handler2 handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(View view) {
        handler.onClick(view);
    }
}
