/*
 * Immutable holder of label settings: text, tag, minimum width, maximum lines, gravity and an
 * enabled flag. The constructor's argument order differs from field order: the three ints come
 * first, then label, tag and enabled.
 */
package app.ui.support;

public final class LabelOptions {
    public final String label;
    public final int minWidth;
    public final boolean enabled;
    public final String tag;
    public final int maxLines;
    public final int gravity;

    public LabelOptions(int minWidth, int maxLines, int gravity, String label, String tag, boolean enabled) {
        this.label = label;
        this.minWidth = minWidth;
        this.enabled = enabled;
        this.tag = tag;
        this.maxLines = maxLines;
        this.gravity = gravity;
    }
}
