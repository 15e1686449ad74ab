/*
 * Holds a name, layout spec, config and enabled and clipped flags, and produces a new
 * LayoutSpecNode per create call.
 */
package app.ui.support;

public final class LayoutSpecFactory implements LayoutFactory {
    public final String name;
    public final LayoutSpec spec;
    public final LayoutConfig config;
    public final boolean enabled;
    public final boolean clipped;

    public LayoutSpecFactory(String name, LayoutSpec spec, LayoutConfig config, boolean enabled, boolean clipped) {
        this.name = name;
        this.spec = spec;
        this.config = config;
        this.enabled = enabled;
        this.clipped = clipped;
    }

    @Override
    public final Drawable2 create(MessageSink sink, AppListData data, MeasureScope scope) {
        // Each call builds a fresh node and hands it this factory, so the node reads name, spec,
        // config and flags from here.
        return new LayoutSpecNode(sink, scope, this);
    }
}
