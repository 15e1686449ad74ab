/*
 * Defers deserializing properties whose concrete type is named by a separate type-id property,
 * which may arrive before or after the value. A template built with the first constructor holds
 * the property records and the name-to-index map. The copy constructor gives a per-read instance
 * with empty typeIds and externalBuffers arrays, which the other methods index into. As fields
 * stream in, handleTypeIdValue and handlePropertyValue record ids and buffer values by index, and
 * complete a property once both halves and a bean exist. Remaining pairs are finished by
 * resolvePending on an existing bean, or by buildObject when a creator makes the bean.
 */
package app.ui.support;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class ExternalTypeHandler {
    public final ConfigContext beanDescription;
    public final RouteRecord[] properties;
    /**
     * Maps a property name to either one Integer index or a List of Integer indexes into
     * properties; callers tell the two apart with instanceof, since one type-id name can serve
     * several properties.
     */
    public final HashMap typeIdIndexes;
    /**
     * Slot i holds the type id read for properties[i], or null while none has been seen.
     */
    public final String[] typeIds;
    /**
     * Slot i holds the buffered value tokens for properties[i]; in the List case one buffer
     * instance is shared by several slots.
     */
    public final TokenBuffer[] externalBuffers;

    public ExternalTypeHandler(ConfigContext description, RouteRecord[] propertyRecords, HashMap typeIdIndexes) {
        this.beanDescription = description;
        this.properties = propertyRecords;
        this.typeIdIndexes = typeIdIndexes;
        // Both arrays stay null, so the handling methods, which index into them, need an instance
        // made by the copy constructor.
        this.typeIds = null;
        this.externalBuffers = null;
    }

    public ExternalTypeHandler(ExternalTypeHandler other) {
        this.beanDescription = other.beanDescription;
        this.properties = other.properties;
        this.typeIdIndexes = other.typeIdIndexes;
        // Both arrays are sized to the property count so index i of each lines up with
        // properties[i]; all slots start null, meaning nothing has been seen yet.
        int propertyCount = this.properties.length;
        this.typeIds = new String[propertyCount];
        this.externalBuffers = new TokenBuffer[propertyCount];
    }

    /**
     * Needs a non-null buffer at index; every caller checks or ensures this first.
     */
    public final void completeProperty(Continuation4 parser, DeserializeContext context, Object bean, int index, String typeIdValue) {
        TokenCursor cursor = this.externalBuffers[index].asParser(parser);
        JsonTokenType token = cursor.currentToken();
        RouteRecord[] records = this.properties;
        // A buffered JSON null sets the property to null directly, without using the type id.
        if (token == JsonTokenType.VALUE_NULL) {
            records[index].owner.set(bean, null);
            return;
        }
        // Wrap the buffered value together with its type id before deserializing
        TokenBuffer merged = new TokenBuffer(context, parser);
        merged.startObject();
        merged.writeFieldName(typeIdValue);
        merged.copyCurrentStructure(cursor);
        merged.finish();
        TokenCursor mergedCursor = merged.asParser(parser);
        // currentToken is called on the fresh cursor before it is handed to the property for
        // deserializing and setting on the bean.
        mergedCursor.currentToken();
        records[index].owner.deserializeAndSet(mergedCursor, context, bean);
    }

    /**
     * Returns false only when propertyName is not the type-id name of record index. With a bean
     * and a value already buffered, the pair is completed at once and the buffer slot cleared, and
     * the id is not stored; otherwise the id is saved for later.
     */
    public final boolean handleTypeIdProperty(Continuation4 parser, DeserializeContext context, String propertyName, Object bean, String typeIdValue, int index) {
        if (!propertyName.equals(this.properties[index].name)) {
            return false;
        }
        if (bean != null) {
            TokenBuffer[] tokenBuffers = this.externalBuffers;
            TokenBuffer tokenBuffer = tokenBuffers[index];
            if (tokenBuffer != null) {
                completeProperty(parser, context, bean, index, typeIdValue);
                tokenBuffers[index] = null;
                return true;
            }
        }
        this.typeIds[index] = typeIdValue;
        return true;
    }

    public final Object buildObject(Continuation4 parser, DeserializeContext context, PropertyValueBuffer pvb, PropertyBasedCreator creator) {
        RouteRecord[] records = this.properties;
        int length = records.length;
        Object[] creatorParams = new Object[length];

        // Each index is resolved into creatorParams[i], using a default type id when only the
        // value was seen, and reporting an error when only the id was seen for a required property
        // or with the feature enabled.
        for (int i = 0; i < length; i++) {
            String typeId = this.typeIds[i];
            Object typeIdValue = typeId;
            RouteRecord prop = records[i];
            Object value = null;
            TokenBuffer[] tokenBuffers = this.externalBuffers;

            if (typeIdValue == null) {
                if (tokenBuffers[i] == null) {
                    continue;
                }
                if (prop.descriptor.getTypeClass() == null) {
                    context.reportMappingError(this.beanDescription, prop.owner.getName(), "Missing external type id property '%s'", prop.name);
                    throw null;
                }
                // Value seen without an id: the id comes from the resolver's default type class
                // through its reader's typeIdFor.
                TypeResolver resolver = prop.descriptor;
                Class typeClass = resolver.getTypeClass();
                if (typeClass == null) {
                    typeId = null;
                    typeIdValue = null;
                } else {
                    typeId = resolver.getReader().typeIdFor(typeClass, null);
                    typeIdValue = typeId;
                }
            } else if (tokenBuffers[i] == null) {
                BeanProperty owner = prop.owner;
                if (owner.isRequired() || context.isEnabled(DeserializationFeature.FAIL_ON_MISSING_EXTERNAL_TYPE_ID_PROPERTY)) {
                    context.reportMappingError(this.beanDescription, owner.getName(), "Missing property '%s' for external type id '%s'", owner.getName(), records[i].name);
                    throw null;
                }
            }

            TokenBuffer tokenBuffer = tokenBuffers[i];
            if (tokenBuffer != null) {
                TokenCursor cursor = tokenBuffer.asParser(parser);
                // A buffered JSON null leaves value null; otherwise the value is only
                // deserialized, not set, because the bean does not exist yet.
                if (cursor.currentToken() != JsonTokenType.VALUE_NULL) {
                    TokenBuffer merged = new TokenBuffer(context, parser);
                    merged.startObject();
                    merged.writeFieldName(typeId);
                    merged.copyCurrentStructure(cursor);
                    merged.finish();
                    TokenCursor mergedCursor = merged.asParser(parser);
                    mergedCursor.currentToken();
                    value = records[i].owner.deserialize(context, mergedCursor);
                }
                creatorParams[i] = value;
            }

            BeanProperty owner = prop.owner;
            // A non-negative index marks a creator parameter, which goes into the creator's
            // property buffer; negative-index properties are set after creation in the second
            // loop.
            if (owner.getIndex() >= 0) {
                pvb.bufferProperty(owner, creatorParams[i]);
                BeanProperty typeProperty = prop.resolved;
                if (typeProperty != null && typeProperty.getIndex() >= 0) {
                    // When the type-id property is itself a creator parameter of a non-String
                    // type, the id text is run through that property's deserializer so the creator
                    // gets the converted value; a String-typed one gets the raw id.
                    if (!typeProperty.getType().hasRawClass(String.class)) {
                        TokenBuffer idBuffer = new TokenBuffer(context, parser);
                        idBuffer.writeFieldName(typeId);
                        ValueDeserializer deser = typeProperty.getValueDeserializer();
                        TokenCursor idCursor = idBuffer.asCodecParser(idBuffer.context);
                        idCursor.currentToken();
                        typeIdValue = deser.deserialize(context, idCursor);
                    }
                    pvb.bufferProperty(typeProperty, typeIdValue);
                }
            }
        }

        // The second loop needs the bean, so non-creator values wait in creatorParams until here.
        Object bean = creator.createFromObjectWith(context, pvb);

        for (int i = 0; i < length; i++) {
            BeanProperty owner = records[i].owner;
            if (owner.getIndex() < 0) {
                owner.set(bean, creatorParams[i]);
            }
        }

        return bean;
    }

    /**
     * Completes each property still pending on an already created bean; any throwable, checked or
     * not, leaves through rethrow unchanged.
     */
    public final void resolvePending(Continuation4 parser, DeserializeContext context, Object bean) {
        try {
            RouteRecord[] records = this.properties;
            int len = records.length;
            for (int i = 0; i < len; i++) {
                String typeId = this.typeIds[i];
                TokenBuffer[] tokenBuffers = this.externalBuffers;
                if (typeId == null) {
                    TokenBuffer buffer = tokenBuffers[i];
                    if (buffer == null) {
                        continue;
                    }
                    // Scalar values may resolve their type without an explicit type id
                    BeanProperty prop = records[i].owner;
                    // Only a buffer whose first segment is scalar gets this attempt; when
                    // resolveTypeId returns null, the default-class path below runs.
                    if (buffer.segments.get(0).isScalar()) {
                        TokenCursor cursor = buffer.asParser(parser);
                        cursor.currentToken();
                        Object resolved = TypeResolver.resolveTypeId(prop.getType(), cursor);
                        if (resolved != null) {
                            prop.set(bean, resolved);
                            continue;
                        }
                    }
                        // No id and no default class: fails with a TypeResolutionException
                        // carrying the bean class, with the property name prepended to its path
                        // when known.
                        if (records[i].descriptor.getTypeClass() == null) {
                            Class beanClass = bean.getClass();
                            String propName = prop.getName();
                            Object[] args = {records[i].name};
                            String message = String.format("Missing external type id property '%s'", args);
                            MappingException exception = new TypeResolutionException(context.parser, message, beanClass);
                            if (propName != null) {
                                exception.prependPath(new JsonReference(beanClass, propName));
                            }
                            throw exception;
                        }
                        TypeResolver resolver = records[i].descriptor;
                        Class typeClass = resolver.getTypeClass();
                        if (typeClass == null) {
                            typeId = null;
                        } else {
                            typeId = resolver.getReader().typeIdFor(typeClass, null);
                        }
                } else if (tokenBuffers[i] == null) {
                    BeanProperty prop = records[i].owner;
                    if (!prop.isRequired() && !context.isEnabled(DeserializationFeature.FAIL_ON_MISSING_EXTERNAL_TYPE_ID_PROPERTY)) {
                        continue;
                    }
                    Class beanClass = bean.getClass();
                    String propName = prop.getName();
                    Object[] args = {prop.getName(), records[i].name};
                    String message = String.format("Missing property '%s' for external type id '%s'", args);
                    MappingException exception = new TypeResolutionException(context.parser, message, beanClass);
                    if (propName != null) {
                        exception.prependPath(new JsonReference(beanClass, propName));
                    }
                    throw exception;
                }
                // Reached only with a non-null buffer at i, as completeProperty needs.
                this.completeProperty(parser, context, bean, i, typeId);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Reads the current token text as a type id and offers it to each index mapped to
     * propertyName; the false result for a non-matching record is ignored.
     */
    public final void handlePropertyValue(Object bean, String propertyName, DeserializeContext context, Continuation4 parser) {
        Object indexes = this.typeIdIndexes.get(propertyName);
        if (indexes != null) {
            String typeIdValue = parser.readText();
            if (!(indexes instanceof List)) {
                this.handleTypeIdProperty(parser, context, propertyName, bean, typeIdValue, (Integer) indexes);
                return;
            }

            for (Integer index : (List<Integer>) indexes) {
                this.handleTypeIdProperty(parser, context, propertyName, bean, typeIdValue, index);
            }
        }
    }

    /**
     * Returns false when propName maps to no index. Otherwise propName is either the type-id name,
     * whose text is stored as the id, or the value property, whose current structure is copied
     * into a buffer.
     */
    public final boolean handleTypeIdValue(Object bean, String propName, DeserializeContext context, Continuation4 parser) {
        Object indexes = this.typeIdIndexes.get(propName);
        if (indexes == null) {
            return false;
        }
        RouteRecord[] records = this.properties;
        TokenBuffer[] tokenBuffers = this.externalBuffers;
        String[] ids = this.typeIds;
        // With several indexes the first record decides which role propName plays, and the same id
        // string or the same buffer instance is stored for all of them; nothing is completed here,
        // which is left to buildObject or resolvePending.
        if (indexes instanceof List) {
            Iterator typeIdListIt = ((List) indexes).iterator();
            Integer firstIndex = (Integer) typeIdListIt.next();
            if (propName.equals(records[firstIndex.intValue()].name)) {
                String typeId = parser.readText();
                parser.advance();
                ids[firstIndex.intValue()] = typeId;
                while (typeIdListIt.hasNext()) {
                    ids[((Integer) typeIdListIt.next()).intValue()] = typeId;
                }
            } else {
                TokenBuffer buffer = new TokenBuffer(context, parser);
                buffer.copyCurrentStructure(parser);
                tokenBuffers[firstIndex.intValue()] = buffer;
                while (typeIdListIt.hasNext()) {
                    tokenBuffers[((Integer) typeIdListIt.next()).intValue()] = buffer;
                }
            }
        } else {
            int index = (Integer) indexes;
            if (propName.equals(records[index].name)) {
                ids[index] = parser.readText();
                parser.advance();
                // With one index, once a bean exists and both the id and the buffer are present,
                // the property is completed at once and both slots are cleared; otherwise it
                // waits.
                if (bean == null || tokenBuffers[index] == null) {
                    return true;
                }
            } else {
                TokenBuffer buffer = new TokenBuffer(context, parser);
                buffer.copyCurrentStructure(parser);
                tokenBuffers[index] = buffer;
                if (bean == null || ids[index] == null) {
                    return true;
                }
            }
            String typeId = ids[index];
            ids[index] = null;
            this.completeProperty(parser, context, bean, index, typeId);
            tokenBuffers[index] = null;
        }
        return true;
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
