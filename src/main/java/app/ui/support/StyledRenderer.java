/*
 * Abstract CoreRenderer subtype that passes its render context and style unchanged to the parent
 * constructor.
 */
package app.ui.support;

public abstract class StyledRenderer extends CoreRenderer {
    public StyledRenderer(RenderContext context, RenderStyle style) {
        super(context, style);
    }
}
