/*
 * ComposeStateOwner whose state is read live from the wrapped source's bounds each time getState
 * is called.
 */
package app.ui.support;

public final class ScopeDelegate extends ComposeStateOwner {
    public final Owner6 source;

    public ScopeDelegate(Owner6 dnsScope) {
        this.source = dnsScope;
    }

    @Override
    public final Rect2 getState() {
        return this.source.getBounds();
    }
}
