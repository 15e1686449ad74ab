/*
 * Supplies a JSON adapter for array types, both plain Class arrays and generic arrays, and returns
 * null for any other type. It resolves the element type, asks the Gson instance for that element's
 * adapter, and wraps it in an ArrayAdapter along with the canonicalized element type.
 */
package app.ui.support;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

public class ArrayTypeAdapterFactory implements TypeAdapterFactory {

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public final JsonAdapter create(final Gson gson, final TypeToken type) {
        Type rawType = type.getType();
        boolean isGeneric = rawType instanceof GenericArrayType;
        if (!(isGeneric || (rawType instanceof Class && ((Class) rawType).isArray()))) {
            return null;
        } else {
            // For a generic array such as List<String>[] the component is List<String>; for
            // String[] it is String.class.
            Type componentType = isGeneric
                    ? ((GenericArrayType) rawType).getGenericComponentType()
                    : ((Class) rawType).getComponentType();
            JsonAdapter componentAdapter = gson.getAdapter(TypeToken.get(componentType));
            return new ArrayAdapter(
                    gson,
                    componentAdapter,
                    TypeToolkit.canonicalize(
                            componentType
                    )
            );
        }
    }
}
