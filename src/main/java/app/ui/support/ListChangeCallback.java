/*
 * Four dispatch callbacks, each with two ints; dispatchEvent adds an object.
 */
package app.ui.support;

public interface ListChangeCallback {
    void dispatchCount(int i, int i2);

    void dispatchProgress(int i, int i2);

    void dispatchSize(int i, int i2);

    void dispatchEvent(int i, int i2, Object obj);
}
