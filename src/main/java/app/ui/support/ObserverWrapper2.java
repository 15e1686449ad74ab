/*
 * Subclasses CombinedChartRenderer and passes the given EmptyMarker13 straight to its constructor.
 */
package app.ui.support;

public final class ObserverWrapper2 extends CombinedChartRenderer {
    public ObserverWrapper2(EmptyMarker13 changeable) {
        super(changeable);
    }
}
