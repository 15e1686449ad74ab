/*
 * Writes a List of strings as a JSON array of string or null elements, and can unwrap a
 * one-element list to its bare value. An instance-level _unwrapSingle, set through
 * createContextual, overrides the provider feature WRITE_SINGLE_ELEM_ARRAYS_UNWRAPPED; the feature
 * applies only when _unwrapSingle is null. All element output goes through write_path. The typed
 * path uses write_path too but never unwraps.
 */
package app.ui.support;

import java.util.List;

public final class StringListJsonWriter extends UnwrappingCollectionSerializer {
    private static final long serialVersionUID = 1L;
    public static final StringListJsonWriter STRING_LIST = new StringListJsonWriter(List.class);

    public StringListJsonWriter(Class type) {
        super(type);
    }

    public StringListJsonWriter(UnwrappingCollectionSerializer base, Boolean unwrapSingle) {
        super(base, unwrapSingle);
    }

    /**
     * Writes the first maybe_poly_node_key elements in order, with nulls going through
     * provider.writeNull. A failure on any element, including a count above list.size(), is
     * wrapped with the list and its index by SerializerErrors.wrapAndThrow.
     */
    public static void write_path(List list, ContentWriter generator, SerializerContext provider, int maybe_poly_node_key) {
        int length = maybe_poly_node_key;
        for (int index = 0; index < length; index++) {
            try {
                String value = (String) list.get(index);
                if (value == null) {
                    provider.writeNull(generator);
                } else {
                    generator.writeString(value);
                }
            } catch (Exception exception) {
                SerializerErrors.wrapAndThrow(provider, exception, list, index);
                // Reached only if wrapAndThrow returns, and then throws NullPointerException.
                throw null;
            }
        }
    }

    @Override
    public final void serialize(Object value, ContentWriter generator, SerializerContext provider) {
        List<String> list = (List<String>) value;
        int size = list.size();
        // Example: ["a"] with _unwrapSingle TRUE writes "a". With FALSE, or with null and the
        // feature off, it writes ["a"]. An empty list always gets brackets.
        if (size == 1) {
            if (_unwrapSingle == null) {
                if (provider.isEnabled(WriteFeature.WRITE_SINGLE_ELEM_ARRAYS_UNWRAPPED)) {
                    write_path(list, generator, provider, 1);
                    return;
                }
            } else if (_unwrapSingle == Boolean.TRUE) {
                write_path(list, generator, provider, 1);
                return;
            }
        }
        generator.writeStartArray(size, list);
        write_path(list, generator, provider, size);
        generator.writeEndArray();
    }

    @Override
    public final void serializeWithType(Object value, ContentWriter generator, SerializerContext provider, TypeInfoWriter typeSerializer) {
        List<String> list = (List<String>) value;
        // The type prefix is written as an array start, so the elements follow inside it without a
        // separate writeStartArray call.
        CallState2 typeIdState = typeSerializer.writeTypePrefix(generator, typeSerializer.typeId(list, JsonTokenType.START_ARRAY));
        generator.setCurrentValue(list);
        write_path(list, generator, provider, list.size());
        typeSerializer.writeTypeSuffix(generator, typeIdState);
    }

    @Override
    public final JsonSerializerBase createContextual(PropertyInfo property, Boolean unwrapSingle) {
        return new StringListJsonWriter(this, unwrapSingle);
    }
}
