/*
 * A shared singleton factory that gives no initializer for any class, and answers each create call
 * with a new TypeBindingNode holding itself, the class and the extras.
 */
package app.ui.support;

public final class DefaultVmFactory extends ProviderFactory3 {

    public static final DefaultVmFactory INSTANCE = new DefaultVmFactory();

    @Override
    public final JsonSerializerBase getInitializer(Class cls) {
        return null;
    }

    @Override
    public final ProviderFactory3 create(Class cls, JsonSerializerBase creationExtras) {
        return new TypeBindingNode(this, cls, creationExtras);
    }
}
