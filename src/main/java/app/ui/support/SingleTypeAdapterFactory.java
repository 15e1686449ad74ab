/*
 * A Gson factory that hands out one fixed TypeAdapter when the requested raw type is exactly
 * either of two stored classes. Any other type gets null, so Gson moves on to its other factories.
 */
package app.ui.support;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public final
class SingleTypeAdapterFactory implements TypeAdapterFactory {
    public final Class typeA;
    public final Class typeB;
    public final TypeAdapter adapter;

    public SingleTypeAdapterFactory(Class type, Class typeHierarchy, TypeAdapter typeAdapter) {
        this.typeB = typeHierarchy;
        this.typeA = type;
        this.adapter = typeAdapter;
    }

    @Override
    public final TypeAdapter create(Gson gson, TypeToken type) {
        Class rawType = type.getRawType();
        if (rawType != this.typeB && rawType != this.typeA) {
            return null;
        }
        return this.adapter;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Factory[type=");
        HashCombiner.appendClassName(this.typeB, sb, "+");
        HashCombiner.appendClassName(this.typeA, sb, ",adapter=");
        sb.append(this.adapter);
        sb.append("]");
        return sb.toString();
    }
}
