/*
 * Holds one SharedValue instance created when this class is initialized.
 */
package app.ui.support;

public abstract class SharedInstanceHolder2 {
    public static final SharedValue INSTANCE = new SharedValue();
}
