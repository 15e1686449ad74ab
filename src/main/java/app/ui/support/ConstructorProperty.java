/*
 * A settable property whose value is built by calling a constructor with the bean being filled,
 * then read from the parser into that new instance, and finally set on the bean. A JSON null
 * stores the deserializer's null value instead. When a type deserializer is present, it builds the
 * value and the constructor is not used. The constructor is transient, so writeReplace keeps an
 * AnnotatedConstructor for Java serialization and readResolve rebuilds the property from it.
 */
package app.ui.support;

import java.lang.reflect.Constructor;

public final class ConstructorProperty extends SettableProperty {
    private static final long serialVersionUID = 1;
    protected AnnotatedConstructor _annotated;
    public final transient Constructor ctor;

    public ConstructorProperty(BeanProperty2 delegate, Constructor constructor) {
        super(delegate);
        this.ctor = constructor;
    }

    @Override
    public final Object deserialize(DeserializationContext2 parser, DeserializeContext context, Object obj) {
        return setAndReturn(obj, deserializeValue(context, parser));
    }

    @Override
    public final void deserializeAndSet(DeserializationContext2 parser, DeserializeContext context, Object obj) {
        Object deserializeWithType;
        Constructor constructor = this.ctor;
        Object obj2 = constructor;
        if (parser.currentToken() == JsonToken.VALUE_NULL) {
            deserializeWithType = this._valueDeserializer.getNullValue(context);
        } else {
            TypeDeserializer typeDeserializer = this._valueTypeDeserializer;
            if (typeDeserializer != null) {
                deserializeWithType = this._valueDeserializer.deserializeWithType(parser, context, typeDeserializer);
            } else {
                try {
                    // The bean being filled is passed as the only constructor argument.
                    obj2 = constructor.newInstance(obj);
                } catch (Exception e) {
                    String message = HashCombiner.buildMessage("Failed to instantiate class ", constructor.getDeclaringClass().getName(), ", problem: ", e.getMessage());
                    // The root cause goes through ClassHierarchy's two checks before it is wrapped
                    // in an IllegalArgumentException that names the declaring class.
                    Throwable rootCause = ClassHierarchy.getRootCause(e);
                    ClassHierarchy.throwIfRuntime(rootCause);
                    ClassHierarchy.throwIfError(rootCause);
                    throw new IllegalArgumentException(message, rootCause);
                }
                this._valueDeserializer.deserializeInto(parser, context, obj2);
                deserializeWithType = obj2;
            }
        }
        set(obj, deserializeWithType);
    }

    @Override
    public final BeanProperty2 replaceDelegate(BeanProperty2 newDelegate) {
        // Returns this same instance when the delegate is unchanged, so no new wrapper is made.
        if (newDelegate == this.delegate) {
            return this;
        }
        return new ConstructorProperty(newDelegate, this.ctor);
    }

    public ConstructorProperty(ConstructorProperty constructorProperty, AnnotatedConstructor annotatedConstructor) {
        super(constructorProperty);
        this._annotated = annotatedConstructor;
        Constructor<?> constructor = annotatedConstructor == null ? null : annotatedConstructor._constructor;
        this.ctor = constructor;
        // Reached after JDK deserialization when no AnnotatedConstructor was kept, which leaves no
        // way to get the constructor back.
        if (constructor == null) {
            throw new IllegalArgumentException("Missing constructor (broken JDK (de)serialization?)");
        }
    }

    public Object readResolve() {
        return new ConstructorProperty(this, this._annotated);
    }

    public Object writeReplace() {
        if (this._annotated == null) {
            // Wraps the raw constructor in an AnnotatedConstructor so that it is carried in the
            // non-transient _annotated field.
            return new ConstructorProperty(this, new AnnotatedConstructor(null, this.ctor, null, null));
        }
        return this;
    }
}
