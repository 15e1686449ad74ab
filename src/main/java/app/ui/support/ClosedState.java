/*
 * Singleton state value that reports itself as Closed.
 */
package app.ui.support;

public final class ClosedState extends StateBase {
    public static final ClosedState INSTANCE = new ClosedState();

    @Override
    public final String toString() {
        return "Closed";
    }
}
