/*
 * Callback with one required update method, plus sample, event and flag hooks that default to
 * doing nothing or returning zero.
 */
package app.ui.support;

public interface Callback5 {
    void onUpdate();

    default void onSample(int arrayIndex, long time) {
    }

    default void onEvent(NestedStateCollector event) {
    }

    default int getFlags() {
        return 0;
    }
}
