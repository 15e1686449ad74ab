/*
 * Reads a bean from a JSON array by matching each element to the property at the same position in
 * an ordered property table. deserialize takes one of three paths: a fast path when processing is
 * vanilla, a hand-off to the non-standard creator, or a general path that injects values and
 * honors the active view. deserializeAfterCheck fills an existing object instead.
 * deserializeUsingPropertyBased buffers creator arguments until the creator can build the bean,
 * then sets the remaining elements on it directly. The with... variants reconfigure the delegate
 * and rewrap it with the same property order.
 */
package app.ui.support;

import java.util.Set;

/**
 * Deserializes a bean written as a JSON array whose elements are the property values in order.
 */
public final class ArrayBeanDeserializer extends BaseBeanDeserializer {
    private static final long serialVersionUID = 1L;
    /**
     * Base deserializer this one wraps; the with... variants and unwrappingDeserializer derive
     * their results from it.
     */
    protected final BaseBeanDeserializer _delegate;
    /**
     * Properties indexed by array position; a null entry means the element at that position is
     * read past with skipChildren.
     */
    protected final BeanProperty2[] _orderedProperties;

    public ArrayBeanDeserializer(BaseBeanDeserializer baseBeanDeserializer, BeanProperty2[] beanProperty2Arr) {
        super(baseBeanDeserializer);
        this._delegate = baseBeanDeserializer;
        this._orderedProperties = beanProperty2Arr;
    }

    @Override
    public final Object deserialize(DeserializeContext ctxt, Continuation4 parser) {
        // Only an array start is accepted here; any other token goes to reportNonArrayInput, which
        // reports a mismatch.
        if (parser.isExpectedStartArrayToken()) {
            if (this._vanillaProcessing) {
                Object bean = this._valueInstantiator.createUsingDefault(ctxt);
                parser.setCurrentValue(bean);
                BeanProperty2[] properties = this._orderedProperties;
                int length = properties.length;
                // i counts the elements read so far; once it reaches length, further elements are
                // treated as unknown. With 3 properties and [1,2,3,4], the fourth element arrives
                // with i == 3.
                for (int i = 0; parser.nextToken() != JsonTokenType.END_ARRAY; i++) {
                    if (i != length) {
                        BeanProperty2 property = properties[i];
                        if (property != null) {
                            try {
                                property.deserializeAndSet(parser, ctxt, bean);
                            } catch (Exception e) {
                                // wrapAndThrow attaches the bean and the property name to the
                                // failure, so the error points at the element that broke.
                                BaseBeanDeserializer.wrapAndThrow(e, bean, property.getName(), ctxt);
                                throw null;
                            }
                        } else {
                            parser.skipChildren();
                        }
                    } else {
                        // Extra elements are skipped up to END_ARRAY when all unknown properties
                        // are ignored or FAIL_ON_UNKNOWN_PROPERTIES is off; otherwise a
                        // wrong-token error reports the expected maximum count.
                        if (this._ignoreAllUnknown || !ctxt.isEnabled(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)) {
                            // The do-while skips the current extra element first, then each
                            // further one, leaving the parser on END_ARRAY.
                            do {
                                parser.skipChildren();
                            } while (parser.nextToken() != JsonTokenType.END_ARRAY);
                            return bean;
                        }
                        ctxt.reportWrongTokenException(this, JsonTokenType.END_ARRAY, "Unexpected JSON values; expected at most %d properties (in JSON Array)", Integer.valueOf(length));
                        throw null;
                    }
                }
                return bean;
            } else if (this._nonStandardCreation) {
                return deserializeNonStandard(ctxt, parser);
            } else {
                Object bean = this._valueInstantiator.createUsingDefault(ctxt);
                parser.setCurrentValue(bean);
                // Injectable values are set before any array element is read.
                if (this._injectables != null) {
                    injectValues(ctxt);
                }
                Class activeView;
                // The active view is fetched only when view processing is needed; a null view
                // makes every property visible.
                if (this._needViewProcesing) {
                    activeView = ctxt.getActiveView();
                } else {
                    activeView = null;
                }
                BeanProperty2[] properties = this._orderedProperties;
                int length = properties.length;
                int i2 = 0;
                while (parser.nextToken() != JsonTokenType.END_ARRAY) {
                    // Unlike the fast path, this path fails on extra elements whenever unknown
                    // properties are not all ignored, without checking FAIL_ON_UNKNOWN_PROPERTIES.
                    if (i2 == length) {
                        if (!this._ignoreAllUnknown) {
                            ctxt.reportWrongTokenException(this, JsonTokenType.END_ARRAY, "Unexpected JSON values; expected at most %d properties (in JSON Array)", Integer.valueOf(length));
                            throw null;
                        }
                        do {
                            parser.skipChildren();
                        } while (parser.nextToken() != JsonTokenType.END_ARRAY);
                        return bean;
                    }
                    BeanProperty2 property = properties[i2];
                    i2++;
                    // Null slots and properties hidden from the active view are both skipped, but
                    // i2 has already advanced, so later elements keep their positions.
                    if (property != null && (activeView == null || property.visibleInView(activeView))) {
                        try {
                            property.deserializeAndSet(parser, ctxt, bean);
                        } catch (Exception e2) {
                            BaseBeanDeserializer.wrapAndThrow(e2, bean, property.getName(), ctxt);
                            throw null;
                        }
                    } else {
                        parser.skipChildren();
                    }
                }
                return bean;
            }
        } else {
            reportNonArrayInput(ctxt, parser);
            throw null;
        }
    }

    /**
     * Fills the given object instead of creating one. The current value is set before the array
     * check, and no view filtering is applied on this path.
     */
    @Override
    public final Object deserializeAfterCheck(Continuation4 parser, DeserializeContext ctxt, Object obj) {
        parser.setCurrentValue(obj);
        if (parser.isExpectedStartArrayToken()) {
            if (this._injectables != null) {
                injectValues(ctxt);
            }
            BeanProperty2[] properties = this._orderedProperties;
            int i = 0;
            int length = properties.length;
            while (parser.nextToken() != JsonTokenType.END_ARRAY) {
                if (i != length) {
                    BeanProperty2 property = properties[i];
                    if (property != null) {
                        try {
                            property.deserializeAndSet(parser, ctxt, obj);
                        } catch (Exception e) {
                            BaseBeanDeserializer.wrapAndThrow(e, obj, property.getName(), ctxt);
                            throw null;
                        }
                    } else {
                        parser.skipChildren();
                    }
                    i++;
                } else if (!this._ignoreAllUnknown && ctxt.isEnabled(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)) {
                    ctxt.reportWrongTokenException(this, JsonTokenType.END_ARRAY, "Unexpected JSON values; expected at most %d properties (in JSON Array)", Integer.valueOf(length));
                    throw null;
                } else {
                    do {
                        parser.skipChildren();
                    } while (parser.nextToken() != JsonTokenType.END_ARRAY);
                    return obj;
                }
            }
            return obj;
        }
        reportNonArrayInput(ctxt, parser);
        throw null;
    }

    /**
     * Unwrapping is handed entirely to the delegate; the ordered property table plays no part in
     * it.
     */
    @Override
    public final ValueDeserializer unwrappingDeserializer(UnwrapperSpec unwrapper) {
        return this._delegate.unwrappingDeserializer(unwrapper);
    }

    /**
     * Reads elements into a creator buffer until the creator parameters are assigned, builds the
     * bean at that point, then sets the remaining elements on the bean directly.
     */
    @Override
    public final Object deserializeUsingPropertyBased(DeserializeContext ctxt, Continuation4 parser) {
        PropertyBasedCreator creator = this._propertyBasedCreator;
        PropertyValueBuffer buffer = creator.startBuilding(parser, ctxt, this._objectIdReader);
        BeanProperty2[] properties = this._orderedProperties;
        int length = properties.length;
        Class activeView;
        if (this._needViewProcesing) {
            activeView = ctxt.getActiveView();
        } else {
            activeView = null;
        }
        int i = 0;
        Object bean = null;
        while (parser.nextToken() != JsonTokenType.END_ARRAY) {
            BeanProperty2 property;
            // Elements past the property table get a null property and are skipped silently,
            // unlike in deserialize, which can report them.
            if (i < length) {
                property = properties[i];
            } else {
                property = null;
            }
            if (property == null) {
                parser.skipChildren();
            } else if (activeView != null && !property.visibleInView(activeView)) {
                parser.skipChildren();
            } else if (bean != null) {
                try {
                    property.deserializeAndSet(parser, ctxt, bean);
                } catch (Exception e) {
                    BaseBeanDeserializer.wrapAndThrow(e, bean, property.getName(), ctxt);
                    throw null;
                }
            } else {
                String name = property.getName();
                BeanProperty2 creatorProperty = creator.findCreatorProperty(name);
                if (creatorProperty != null) {
                    // A true result from assignParameter triggers the build right away. With
                    // creator parameters at positions 0 and 1, the bean is built while reading
                    // element 1, and element 2 onward goes through the bean != null branch.
                    if (buffer.assignParameter(creatorProperty, creatorProperty.deserializeValue(ctxt, parser))) {
                        try {
                            bean = creator.build(ctxt, buffer);
                        } catch (Exception e2) {
                            BaseBeanDeserializer.wrapAndThrow(e2, this._beanType.getRawClass(), name, ctxt);
                            throw null;
                        }
                        parser.setCurrentValue(bean);
                        // An exact class match is required; a built subtype is reported as a
                        // mismatch, since the positional properties belong to the nominal type.
                        if (bean.getClass() != this._beanType.getRawClass()) {
                            ConfigContext configContext = this._beanType;
                            ctxt.reportMismatch(configContext, HashCombiner.concatMessage("Cannot support implicit polymorphic deserialization for POJOs-as-Arrays style: nominal type ", configContext.getRawClass().getName(), ", actual type ", bean.getClass().getName()));
                            throw null;
                        }
                    }
                } else if (!buffer.readIdProperty(name)) {
                    buffer.bufferProperty(property, property.deserializeValue(ctxt, parser));
                }
            }
            i++;
        }
        // If the array ends before the bean was built, it is built now from whatever the buffer
        // holds; failures go through wrapInstantiationProblem.
        if (bean == null) {
            try {
                return creator.build(ctxt, buffer);
            } catch (Exception e3) {
                wrapInstantiationProblem(e3, ctxt);
                throw null;
            }
        }
        return bean;
    }

    @Override
    public final BaseBeanDeserializer asArrayDeserializer() {
        return this;
    }

    /**
     * Each with... variant applies its change to the delegate and rewraps the result with the same
     * ordered properties, so the positional mapping survives reconfiguration.
     */
    @Override
    public final BaseBeanDeserializer withNameTransformer(PropertyRenamer renamer) {
        return new ArrayBeanDeserializer(this._delegate.withNameTransformer(renamer), this._orderedProperties);
    }

    @Override
    public final BaseBeanDeserializer withIgnorableProperties(Set ignorable) {
        return new ArrayBeanDeserializer(this._delegate.withIgnorableProperties(ignorable), this._orderedProperties);
    }

    @Override
    public final BaseBeanDeserializer withIgnoreAllUnknown() {
        return new ArrayBeanDeserializer(this._delegate.withIgnoreAllUnknown(), this._orderedProperties);
    }

    /**
     * Reports the current token as an input mismatch that names the bean class.
     */
    public final void reportNonArrayInput(DeserializeContext ctxt, Continuation4 parser) {
        ctxt.reportInputMismatch(describeType(ctxt), parser.getCurrentToken(), parser, "Cannot deserialize a POJO (of type %s) from non-Array representation (token: %s): type/property designed to be serialized as JSON Array", this._beanType.getRawClass().getName(), parser.getCurrentToken());
        throw null;
    }

    @Override
    public final BaseBeanDeserializer withObjectIdReader(IdReaderHolder objectIdReader) {
        return new ArrayBeanDeserializer(this._delegate.withObjectIdReader(objectIdReader), this._orderedProperties);
    }
}
