/*
 * Decorates another RunningProcessScreens so its evaluated result comes back paired with a fixed
 * index.
 */
package app.ui.support;

public final class IndexedWrapper extends RunningProcessScreens {
    public final RunningProcessScreens inner;
    public final int index;

    public IndexedWrapper(RunningProcessScreens runningProcessScreens, int index) {
        this.inner = runningProcessScreens;
        this.index = index;
    }

    @Override // app.ui.support.RunningProcessScreens
    public final Object evaluate(dp8 slotReader) {
        // Evaluates the inner node again on every call and wraps its result in a new
        // SlotGroupIdentity.
        return new SlotGroupIdentity(this.inner.evaluate(slotReader), this.index);
    }
}
