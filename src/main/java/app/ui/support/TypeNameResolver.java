/*
 * Maps classes to type ids and ids back to types. Class-to-id results are cached by class name in
 * a shared concurrent map. Id-to-type lookups read a prebuilt map, lowercasing the id first when
 * the mapper accepts case-insensitive values.
 */
package app.ui.support;

import java.util.HashMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;

public final class TypeNameResolver extends BaseTypeIdResolver {
    public final SuperclassResolver mapper;
    public final ConcurrentHashMap typeNameCache;
    public final HashMap typeIdMap;
    public final boolean ignoreCase;

    public TypeNameResolver(SuperclassResolver superclassResolver, ConfigContext configContext, ConcurrentHashMap concurrentHashMap, HashMap hashMap) {
        super(configContext, superclassResolver.getTypeFactory());
        this.mapper = superclassResolver;
        this.typeNameCache = concurrentHashMap;
        this.typeIdMap = hashMap;
        this.ignoreCase = superclassResolver.isEnabled(MapperOption.ACCEPT_CASE_INSENSITIVE_VALUES);
    }

    @Override
    public final String idFromValue(Object obj) {
        // A null value throws NullPointerException from getClass.
        return typeIdForClass(obj.getClass());
    }

    @Override
    public final ConfigContext typeFromId(String str, DeserializeContext deserializeContext) {
        // Lowercasing uses the default locale, and while ignoreCase is on only lowercase keys in
        // typeIdMap can match.
        String lowerCase = this.ignoreCase ? str.toLowerCase() : str;
        return (ConfigContext) this.typeIdMap.get(lowerCase);
    }

    @Override
    public final String getDescForKnownTypeIds() {
        // Copying the ids into a TreeSet lists them in sorted order.
        return new TreeSet(this.typeIdMap.keySet()).toString();
    }

    @Override
    public final String idFromValueAndType(Class cls, Object obj) {
        return obj == null ? typeIdForClass(cls) : typeIdForClass(obj.getClass());
    }

    /**
     * When annotation processing is enabled, an annotation-supplied type name wins; otherwise the
     * raw class name is cut after its last dot.
     */
    public final String typeIdForClass(Class cls) {
        if (cls == null) {
            return null;
        }
        String name = cls.getName();
        ConcurrentHashMap concurrentHashMap = this.typeNameCache;
        String str = (String) concurrentHashMap.get(name);
        if (str == null) {
            Class rawClass = this.typeFactory.constructType(cls).getRawClass();
            ResolverHolder resolverHolder = this.mapper;
            if (resolverHolder.isAnnotationProcessingEnabled()) {
                ClassDescription classDescription = resolverHolder.introspectClassAnnotations(rawClass);
                str = resolverHolder.getAnnotationIntrospector().findTypeName(classDescription.annotated);
            }
            if (str == null) {
                // Fall back to the simple class name
                str = rawClass.getName();
                // 46 is the dot character, so a.b.Outer$Inner becomes Outer$Inner, and a name with
                // no dot stays whole.
                int lastIndexOf = str.lastIndexOf(46);
                if (lastIndexOf >= 0) {
                    str = str.substring(lastIndexOf + 1);
                }
            }
            // Threads racing on one class may each compute and put the id; the later put replaces
            // the earlier one.
            concurrentHashMap.put(name, str);
        }
        return str;
    }

    @Override
    public final String toString() {
        return String.format("[%s; id-to-type=%s]", TypeNameResolver.class.getName(), this.typeIdMap);
    }
}
