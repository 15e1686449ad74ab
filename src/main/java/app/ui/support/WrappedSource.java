/*
 * Tagged9 implementation that only holds a single EmptyMarkerImpl source.
 */
package app.ui.support;

public final class WrappedSource implements Tagged9 {
    public final EmptyMarkerImpl source;

    public WrappedSource(EmptyMarkerImpl source) {
        this.source = source;
    }
}
