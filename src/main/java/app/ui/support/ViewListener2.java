/*
 * Listener that receives each RequestValue through dispatch and, unless overridden, reports itself
 * as neither nested nor interactive.
 */
package app.ui.support;

public interface ViewListener2 extends LifecycleCallbacks2 {
    void dispatch(RequestValue perfDatum);

    default boolean isNested() { return false; }

    default boolean isInteractive() { return false; }
}
