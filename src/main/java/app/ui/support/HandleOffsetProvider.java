/*
 * Supplies an offset on demand by asking the source for its handle position, using the reverse
 * flag fixed at construction.
 */
package app.ui.support;

public final class HandleOffsetProvider implements OffsetProvider {
    public final OuterCaller source;
    public final boolean reverse;

    public HandleOffsetProvider(OuterCaller source, boolean reverse) {
        this.source = source;
        this.reverse = reverse;
    }

    @Override
    public final long provideOffset() {
        return this.source.handlePosition(this.reverse);
    }
}
