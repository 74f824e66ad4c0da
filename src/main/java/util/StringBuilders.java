package util;

import android.os.Bundle;

/**
 * Small string and bundle helpers.
 */
public final class StringBuilders {
    private StringBuilders() {
    }

    /** Returns prefix followed by the string form of value. */
    public static String concat(String prefix, Object value) {
        // A null value appends "null".
        return prefix + value;
    }

    /** Starts a builder with prefix, the number and suffix, ready for further appends. */
    public static StringBuilder of(String prefix, int number, String suffix) {
        // of("a", 5, "b") gives "a5b". Further appends go after the suffix.
        return new StringBuilder().append(prefix).append(number).append(suffix);
    }

    /** Returns a bundle holding one boolean under key. */
    public static Bundle flagBundle(String key, boolean value) {
        // Holds exactly one entry.
        Bundle bundle = new Bundle();
        bundle.putBoolean(key, value);
        return bundle;
    }
}
