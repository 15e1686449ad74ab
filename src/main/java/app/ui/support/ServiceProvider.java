/*
 * Owns one DefaultRegistry, made with the instance and handed out by every getRegistry call.
 */
package app.ui.support;

public final class ServiceProvider implements RegistryOwner {
    public final DefaultRegistry provider = new DefaultRegistry();

    @Override
    public final Registry getRegistry() {
        return this.provider;
    }
}
