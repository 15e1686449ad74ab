/*
 * Holds one InstanceImpl, created when the class is initialized and shared through the static
 * field.
 */
package app.ui.support;

public abstract class SharedInstanceHolder3 {

    public static final InstanceImpl instance = new InstanceImpl();
}
