/*
 * Abstract base with an empty no-argument constructor and an int constructor that ignores its
 * argument.
 */
package app.ui.support;

public abstract class AbstractBase2 {
    public AbstractBase2() {
    }

    public AbstractBase2(int i) {
    }
}
