/*
 * Declares one shared composition local built from a provider's factory.
 */
package app.ui.support;

public abstract class ConfigDefaults4 {

    public static final CompositionLocal DEFAULT_CONFIG = new CompositionLocal(InstanceProvider.NULL_FACTORY_13);
}
