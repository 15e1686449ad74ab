/*
 * Parameter context that also supplies top and bottom renderers and a visibility flag.
 */
package app.ui.support;

public interface Owner3 extends ParameterContext {
    ListItemSpec getTopRenderer();

    Scope getBottomRenderer();

    boolean isVisible();
}
