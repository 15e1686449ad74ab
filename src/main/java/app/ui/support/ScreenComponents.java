/*
 * Pairs a layout spec with a LayoutState built from that same spec plus the given long, defaults
 * and resource path.
 */
package app.ui.support;

public final class ScreenComponents {
    public final LayoutSpec primary;
    public final LayoutState secondary;

    public ScreenComponents(long j, Defaults18 defaults, LayoutSpec layoutSpec, ResourcePath resourcePath) {
        this.primary = layoutSpec;
        this.secondary = new LayoutState(j, defaults, layoutSpec, resourcePath);
    }
}
