package app.ui.support;

/**
 * A mutable int shared between a function and the lambdas or tasks it creates (a captured,
 * reassigned local), read and written through element.
 */
public final class IndexCounter {
    public int element;

    @Override
    public String toString() {
        return String.valueOf(this.element);
    }
}
