/*
 * Represents an array type whose component is rawType, for Gson's reflective type handling:
 * equality is delegated to $Gson$Types.equals so it can match any GenericArrayType, the hash comes
 * from the component alone, and the string form appends [] to the component's name.
 */
package app.ui.support;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

public final class GenericArrayTypeImpl implements GenericArrayType
{
    public final Type rawType;

    public GenericArrayTypeImpl(Type type)
    {
        rawType = type;
    }

    @Override
    public final boolean equals(Object obj)
    {
        return (obj instanceof GenericArrayType) && com.google.gson.internal.$Gson$Types.equals(this, (GenericArrayType)obj);
    }

    @Override
    public final Type getGenericComponentType()
    {
        return rawType;
    }

    @Override
    public final int hashCode()
    {
        return rawType.hashCode();
    }

    @Override
    public final String toString()
    {
        return com.google.gson.internal.$Gson$Types.typeToString(rawType) + "[]";
    }
}
