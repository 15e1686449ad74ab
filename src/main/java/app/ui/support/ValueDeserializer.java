/*
 * Base for value deserializers: subclasses implement deserialize, and the remaining methods supply
 * defaults. The two entry points first have the context check this deserializer, then delegate
 * either to deserialize or to the type resolver's readBody. By default null and empty values are
 * null, and cachability holds only for StandardDeserializer instances.
 */
package app.ui.support;

import java.util.Collection;

public abstract class ValueDeserializer implements Resolver5 {
    public ValueDeserializer() {
    }

    /**
     * The third argument is not used; the result comes entirely from deserialize.
     */
    public Object deserializeAfterCheck(Continuation4 continuation4, DeserializeContext deserializeContext, Object obj) {
        deserializeContext.checkDeserializer(this);
        return deserialize(deserializeContext, continuation4);
    }

    public abstract Object deserialize(DeserializeContext deserializeContext, Continuation4 continuation4);

    public final Object deserializeTyped(Continuation4 continuation4, DeserializeContext deserializeContext, TypeResolver typeResolver) {
        deserializeContext.checkDeserializer(this);
        return deserializeWithType(continuation4, deserializeContext, typeResolver);
    }

    /**
     * The default typed path hands all reading to the type resolver, which gets this call's
     * context and input.
     */
    public Object deserializeWithType(Continuation4 continuation4, DeserializeContext deserializeContext, TypeResolver typeResolver) {
        return typeResolver.readBody(deserializeContext, continuation4);
    }

    /**
     * The empty value falls back to the null value, so overriding getNullValue changes both.
     */
    public Object getEmptyValue(DeserializeContext deserializeContext) {
        return getNullValue(deserializeContext);
    }

    public Collection getKnownPropertyNames() {
        return null;
    }

    @Override
    public Object getNullValue(DeserializeContext deserializeContext) {
        return null;
    }

    public IdReader getObjectIdReader() {
        return null;
    }

    public Class handledType() {
        return null;
    }

    public boolean isCachable() {
        return this instanceof StandardDeserializer;
    }

    public BeanProperty2 unsupportedReference(String str) {
        // Always throws IllegalArgumentException, naming the reference and this deserializer's
        // class.
        throw new IllegalArgumentException(ExceptionFactory.startMessage("Cannot handle managed/back reference '", str, "': type: value deserializer of type ") + getClass().getName() + " does not support them");
    }

    /**
     * By default the unwrapper is ignored and this same deserializer is returned.
     */
    public ValueDeserializer unwrappingDeserializer(NameUnwrapper nameUnwrapper) {
        return this;
    }

    /**
     * The int argument is ignored, so this builds the same state as the no-argument constructor.
     */
    public ValueDeserializer(int i) {
    }

    public Constantness getDynamicMode() {
        return Constantness.DYNAMIC;
    }

    /**
     * Returning null gives no answer on update support, which differs from an explicit false.
     */
    public Boolean supportsUpdate(InputReader inputReader) {
        return null;
    }
}
