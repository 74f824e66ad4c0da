/*
 * Immutable group of entries with a separator, weight, name and label. Its hash depends only on
 * the separator, label and name.
 */
package app.util;

import java.util.List;

import app.content.Entry;
import strings.StringBuilders2;

public final class Token {
    public final List<Entry> items;
    public final double weight;
    public final char separator;
    public final String name;
    public final String label;

    public Token(List<Entry> items, char separator, double weight, String name, String label) {
        this.items = items;
        this.separator = separator;
        this.weight = weight;
        this.name = name;
        this.label = label;
    }

    /**
     * This is static so callers can compute the same hash without building a Token. A null name
     * throws.
     */
    public static int computeHash(char separator, String label, String name) {
        // The char is promoted to int, so ',' (44) gives a seed of 1364.
        return StringBuilders2.hash(label, separator * 31, 31) + name.hashCode();
    }

    @Override
    public final int hashCode() {
        return computeHash(separator, label, name);
    }
}
