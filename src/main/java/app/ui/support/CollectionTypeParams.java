/*
 * Holds, as static constants, the generic type-parameter arrays of the core collection types
 * AbstractList, Collection, Iterable, List, ArrayList, Map, HashMap and LinkedHashMap. Each array
 * is read through reflection once, at class initialization, so callers can share it instead of
 * calling getTypeParameters again.
 */
package app.ui.support;

import java.lang.reflect.TypeVariable;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class CollectionTypeParams {
    public static final TypeVariable[] abstractListTypeParams = AbstractList.class.getTypeParameters();
    public static final TypeVariable[] collectionTypeParams = Collection.class.getTypeParameters();
    public static final TypeVariable[] iterableTypeParams = Iterable.class.getTypeParameters();
    public static final TypeVariable[] listTypeParams = List.class.getTypeParameters();
    public static final TypeVariable[] arrayListTypeParams = ArrayList.class.getTypeParameters();
    /**
     * The three map types declare two type variables (key and value), while the list and
     * collection types declare one.
     */
    public static final TypeVariable[] mapTypeParams = Map.class.getTypeParameters();
    public static final TypeVariable[] hashMapTypeParams = HashMap.class.getTypeParameters();
    public static final TypeVariable[] linkedHashMapTypeParams = LinkedHashMap.class.getTypeParameters();
}
