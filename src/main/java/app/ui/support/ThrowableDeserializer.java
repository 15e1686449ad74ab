/*
 * Deserializes a JSON object into a Throwable-like bean. It prefers a property-based creator, then
 * a delegate deserializer; failing both, it needs a string or default instantiator. Properties
 * read before the "message" field are buffered, because the instance is created only from that
 * message, and properties after it are set directly on the instance. If no message appears, the
 * instance is built once the object ends and the buffered values are applied then.
 * createContextual and the second constructor produce a copy bound to a property.
 */
package app.ui.support;

import java.util.Set;

public final class ThrowableDeserializer extends BeanDeserializer {
    private static final long serialVersionUID = 1;

    public ThrowableDeserializer(BeanDeserializerBase beanDeserializerBase, boolean flag) {
        super(beanDeserializerBase, flag);
    }

    @Override
    public final ValueDeserializer createContextual(BeanProperty2 beanProperty2) {
        return new ThrowableDeserializer(this, beanProperty2);
    }

    @Override
    public final Object deserializeFromObject(DeserializeContext deserializeContext, Continuation4 continuation4) {
        if (this._propertyBasedCreator != null) {
            return deserializeWithCreator(deserializeContext, continuation4);
        }
        ValueDeserializer valueDeserializer = this._delegateDeserializer;
        if (valueDeserializer != null) {
            return this._valueInstantiator.createFromDelegate(valueDeserializer.deserialize(deserializeContext, continuation4), deserializeContext);
        }
        if (this._beanType.isAbstract()) {
            deserializeContext.handleMissingInstantiator(handledType(), getValueInstantiator(), "abstract type (need to add/enable type information?)");
            throw null;
        }
        ValueInstantiator valueInstantiator = this._valueInstantiator;
        boolean canCreateFromString = valueInstantiator.canCreateFromString();
        boolean canCreateUsingDefault = valueInstantiator.canCreateUsingDefault();
        // pending holds property/value pairs, pendingCount marks the next free slot, and throwable
        // holds the instance once it is created from the message.
        if (canCreateFromString || canCreateUsingDefault) {
            int pendingCount = 0;
            Object[] pending = null;
            Object throwable = null;
            // Each iteration starts on a field name; the parser moves to the value before handling
            // it and to the next name at the end of the loop.
            while (!continuation4.hasToken(JsonTokenType.END_OBJECT)) {
                String propertyName = continuation4.currentName();
                SettableBeanProperty property = this._beanProperties.find(propertyName);
                continuation4.nextToken();
                if (property != null) {
                    if (throwable != null) {
                        property.deserializeAndSet(continuation4, deserializeContext, throwable);
                    } else {
                        // values are buffered as (property, value) pairs until the instance exists
                        if (pending == null) {
                            int size = this._beanProperties.size();
                            // Twice the property count leaves room for one pair per known
                            // property; for example, 3 properties give 6 slots.
                            pending = new Object[size + size];
                        }
                        pending[pendingCount++] = property;
                        pending[pendingCount++] = property.deserialize(deserializeContext, continuation4);
                    }
                } else if ("message".equals(propertyName) && canCreateFromString) {
                    // This runs only for a field named message when a string creator exists;
                    // without one, message falls through to the ignorable, any-setter and
                    // unknown-property handling.
                    throwable = this._valueInstantiator.createFromString(continuation4.getText(), deserializeContext);
                    if (pending != null) {
                        // Buffered pairs are replayed onto the new instance in reading order and
                        // then dropped, so later values go straight to the instance.
                        for (int j = 0; j < pendingCount; j += 2) {
                            ((SettableBeanProperty) pending[j]).set(throwable, pending[j + 1]);
                        }
                        pending = null;
                    }
                } else {
                    Set set = this._ignorableProps;
                    if (set != null && set.contains(propertyName)) {
                        continuation4.skipChildren();
                    } else {
                        SettableAnyProperty anySetter = this._anySetter;
                        if (anySetter != null) {
                            // Before the message arrives, throwable is still null, so the
                            // any-setter and the unknown-property handler receive null as the
                            // target.
                            anySetter.deserializeAndSet(throwable, propertyName, deserializeContext, continuation4);
                        } else {
                            handleUnknownProperty(throwable, propertyName, deserializeContext, continuation4);
                        }
                    }
                }
                continuation4.nextToken();
            }
            // When no message field was seen, the string creator gets null, or the default
            // constructor is used, and the buffered values are applied afterwards.
            if (throwable == null) {
                Object result;
                if (canCreateFromString) {
                    result = this._valueInstantiator.createFromString(null, deserializeContext);
                } else {
                    result = this._valueInstantiator.createUsingDefault(deserializeContext);
                }
                if (pending != null) {
                    for (int j = 0; j < pendingCount; j += 2) {
                        ((SettableBeanProperty) pending[j]).set(result, pending[j + 1]);
                    }
                }
                return result;
            }
            return throwable;
        }
        deserializeContext.handleMissingInstantiator(handledType(), getValueInstantiator(), "Throwable needs a default constructor, a single-String-arg constructor; or explicit @JsonCreator");
        throw null;
    }

    public ThrowableDeserializer(BeanDeserializerBase beanDeserializerBase, BeanProperty2 beanProperty2) {
        super(beanDeserializerBase, beanProperty2);
    }
}
