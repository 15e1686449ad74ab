/*
 * createState looks up a serializer for the member under the given config, has the subclass build
 * a factory from the config's raw class and that serializer, and wraps both in an AnimationOwner.
 */
package app.ui.support;


import kotlin.reflect.jvm.internal.impl.descriptors.MemberDescriptor;
public abstract class ProviderFactory3 {
    public final AnimationOwner createState(ConfigContext config, SerializerContext serializerContext, MemberDescriptor annotatedMember) {
        JsonSerializerBase serializer = serializerContext.findSerializer(config, annotatedMember);
        return new AnimationOwner(28, serializer, create(config.getRawClass(), serializer), false);
    }

    public abstract ProviderFactory3 create(Class<?> rawClass, JsonSerializerBase serializer);

    public abstract JsonSerializerBase getInitializer(Class<?> rawClass);
}
