/*
 * Holds one shared LocalValueHolder built from InstanceProvider.INSTANCE at class load.
 */
package app.ui.support;

public abstract class Defaults13 {
    public static final LocalValueHolder DEFAULT = new LocalValueHolder(InstanceProvider.INSTANCE);
}
