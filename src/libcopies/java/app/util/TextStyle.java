/*
 * Mutable holder for text display attributes, whose hash mixes only some of its fields.
 */
package app.util;

import strings.StringBuilders2;
import app.listeners.HashHelper;

public final class TextStyle {

    public String family;
    public String label;
    public float size;
    public int weight;
    public int color;
    public float spacing;
    public float lineHeight;
    public int maxLines;
    public int gravity;
    public float alpha;
    public boolean bold;

    public TextStyle(String family, String label, float size, int weight, int color, float spacing, float lineHeight, int maxLines, int gravity, float alpha, boolean bold) {
        applyValues(family, label, size, weight, color, spacing, lineHeight, maxLines, gravity, alpha, bold);
    }

    /**
     * The constructor goes through here as well, so all eleven fields are set in one place.
     */
    public final void applyValues(String family, String label, float size, int weight, int color, float spacing, float lineHeight, int maxLines, int gravity, float alpha, boolean bold) {
        this.family = family;
        this.label = label;
        this.size = size;
        this.weight = weight;
        this.color = color;
        this.spacing = spacing;
        this.lineHeight = lineHeight;
        this.maxLines = maxLines;
        this.gravity = gravity;
        this.alpha = alpha;
        this.bold = bold;
    }

    /**
     * Only label, family, size, weight, color, spacing and maxLines enter the hash. Styles that
     * differ only in lineHeight, gravity, alpha or bold therefore hash alike. A null family throws
     * NullPointerException.
     */
    @Override
    public final int hashCode() {
        // widened to long so the folded high half holds the sign bits
        long spacingBits = Float.floatToRawIntBits(spacing);
        // Size is added as a float and then truncated by the int cast. For example, a string hash
        // of 10 plus a size of 12.5 gives 22 before the next multiply by 31.
        return ((((int) (StringBuilders2.hash(label, family.hashCode() * 31, 31) + size) * 31 +
                HashHelper.hashOf(weight)) * 31 +
                color) * 31 +
                (int) (spacingBits ^ (spacingBits >>> 32))) * 31 +
                maxLines;
    }

    public TextStyle() {
    }
}
