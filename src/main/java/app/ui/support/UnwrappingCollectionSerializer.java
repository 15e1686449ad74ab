/*
 * Base serializer for collections that records whether single-element arrays are written
 * unwrapped. createContextual takes a serializer from the property's annotations, falling back to
 * the String value serializer. If ReflectionUtils2.isNullOrAnnotated accepts that serializer, this
 * instance is kept or replaced according to the unwrap feature. Otherwise a CollectionSerializer2
 * over String is returned using that serializer.
 */
package app.ui.support;

import java.util.Collection;

public abstract class UnwrappingCollectionSerializer extends SerializerBase implements RenderFactory {
    protected final Boolean _unwrapSingle;

    public UnwrappingCollectionSerializer(Class<?> cls) {
        super(0, cls);
        // Null means no unwrap setting has been chosen.
        this._unwrapSingle = null;
    }

    public UnwrappingCollectionSerializer(UnwrappingCollectionSerializer unwrappingCollectionSerializer, Boolean bool) {
        super(unwrappingCollectionSerializer);
        this._unwrapSingle = bool;
    }

    public abstract JsonSerializerBase withUnwrapSingle(PropertyHandle p1, Boolean p2);

    @Override
    public final JsonSerializerBase createContextual(SerializerLookup provider, PropertyHandle property) {
        Object obj;
        JsonSerializerBase annotationRef = null;
        if (property != null) {
            AnnotationInspector introspector = provider.getAnnotationIntrospector();
            MemberRef annotated = property.getMember();
            if (!(annotated == null || (obj = introspector.findSerializer(annotated)) == null)) {
                annotationRef = provider.serializerInstance(obj, annotated);
            }
        }
        JsonSerializerRef findFormatOverrides = findSerializerForClass(provider, property, this._handledType);
        // Without format overrides the feature is null, which matches a fresh instance's null
        // _unwrapSingle.
        Boolean findFeature = findFormatOverrides != null ? findFormatOverrides.findFeature(FeatureFlags.WRITE_SINGLE_ELEM_ARRAYS_UNWRAPPED) : null;

        JsonSerializerBase findCachedRenderer = findSerializerFromAnnotation(provider, property, annotationRef);
        if (findCachedRenderer == null) {
            findCachedRenderer = provider.findValueSerializer(String.class, property);
        }
        if (ReflectionUtils2.isNullOrAnnotated(findCachedRenderer)) {
            // Keeps this instance when the unwrap setting is unchanged; otherwise the subclass
            // builds a copy through withUnwrapSingle.
            if (findFeature == this._unwrapSingle) {
                return this;
            }
            return withUnwrapSingle(property, findFeature);
        }
        return new CollectionSerializer2(provider.getConfig().constructType(String.class), true, null, findCachedRenderer);
    }

    @Override
    public final boolean isEmpty(SerializerLookup provider, Object obj) {
        // The value must be a Collection, and it counts as empty only at size zero.
        return ((Collection<?>)obj).size() == 0;
    }

}
