package util;

import android.graphics.Typeface;
import android.widget.TextView;

/**
 * View styling helpers.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** Shows the text of view in bold, keeping its typeface family. */
    public static void applyTextStyle(TextView view) {
        // Passes the current typeface, so only the style changes to bold.
        view.setTypeface(view.getTypeface(), Typeface.BOLD);
    }
}
