/*
 * Concrete TextLabelRenderer that only forwards style, layout and line cache to its base.
 */
package app.ui.support;

public final class DefaultBinding extends TextLabelRenderer {
    public DefaultBinding(StyleParams styleParams, LabelLayout labelLayout, LineCache lineCache) {
        super(styleParams, labelLayout, lineCache);
    }
}
