/*
 * Builds polymorphic type handlers for one type-id setup. buildTypeSerializer and
 * buildCollectionSerializer each get an id resolver from buildTypeIdResolver, then wrap it in a
 * handler chosen by includeAs, and both return null when idType is NONE or the base type is
 * primitive. The fields are configuration that must be set before any build: a null idType ends in
 * IllegalStateException, and a null includeAs fails at its ordinal switch. A non-null idResolver
 * overrides whatever idType would build.
 */
package app.ui.support;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

public final class TypeSerializerBuilder implements TypeSerializerFactory {
    /**
     * The ordinal of idType drives buildTypeIdResolver: 0 builds no resolver, 1 and 2 build
     * class-name resolvers, and 3 builds a name-map resolver.
     */
    public IdType idType;
    /**
     * The fallback class for type selection. When it is null, the base type may serve instead if
     * the feature allows.
     */
    public Class defaultImpl = null;
    public boolean typeIdVisible = false;
    /**
     * Its ordinal picks the handler class in both build methods.
     */
    public Schema includeAs = null;
    public String typeProperty;
    /**
     * When non-null, it is returned as is, bypassing idType.
     */
    public Reader2 idResolver;

    public final TypeSerializer buildTypeSerializer(ExtraInfo extraInfo, JavaType javaType, ArrayList arrayList) {
        JavaType javaType2;
        if (this.idType == IdType.NONE || javaType.isPrimitiveType()) {
            return null;
        }
        AbstractScorer typeValidator = extraInfo.getTypeValidator();
        IdType idType = this.idType;
        // Class-name ids are checked against the validator first. A score of 2 denies all subtypes
        // and throws, a score of 1 swaps in Sentinel2.INSTANCE for the resolver, and any other
        // score keeps the configured validator.
        if (idType == IdType.CLASS || idType == IdType.MINIMAL_CLASS) {
            int score = typeValidator.score(javaType);
            if (score == 2) {
                throw new IllegalArgumentException(StringBuilders.concat("Configured `PolymorphicTypeValidator` (of type ", ReflectionUtils2.nameOf(typeValidator), ") denied resolution of all subtypes of base type ", ReflectionUtils2.nameOf(javaType.getRawClass())));
            }
            if (score == 1) {
                typeValidator = Sentinel2.INSTANCE;
            }
        }
        // Called with z false and z2 true, so a name-map resolver builds only the id-to-type map.
        Reader2 buildTypeIdResolver = buildTypeIdResolver(extraInfo, javaType, typeValidator, arrayList, false, true);
        Class cls = this.defaultImpl;
        // With no defaultImpl, the base type is the default only when
        // USE_BASE_TYPE_AS_DEFAULT_IMPL is enabled and the type is not abstract. The Void and
        // NoDefaultClass markers are turned into a type directly. A class equal to the base's raw
        // class reuses the base type, a subtype is specialized from the base, and an unrelated
        // class gives no default.
        if (cls == null) {
            if (!extraInfo.isEnabled(Feature.USE_BASE_TYPE_AS_DEFAULT_IMPL) || javaType.isAbstractType()) {
                javaType2 = null;
            } else {
                javaType2 = javaType;
            }
        } else if (cls == Void.class || cls == NoDefaultClass.class) {
            javaType2 = extraInfo.getTypeFactory().constructType(this.defaultImpl);
        } else if (!javaType.hasRawClass(cls)) {
            if (javaType.isAssignableFrom(this.defaultImpl)) {
                javaType2 = extraInfo.getTypeFactory().constructSpecializedType(javaType, this.defaultImpl, false);
            } else {
                javaType2 = null;
            }
        } else {
            javaType2 = javaType;
        }
        // Ordinals 1 to 3 each get their own handler, while 0 and 4 both fall through to the
        // property handler after the switch. Any other ordinal throws.
        switch (this.includeAs.ordinal()) {
            case 0:
                break;
            case 1:
                return new WrapperObjectTypeDeserializer(javaType, buildTypeIdResolver, this.typeProperty, this.typeIdVisible, javaType2);
            case 2:
                return new WrapperArrayTypeSerializer(javaType, buildTypeIdResolver, this.typeProperty, this.typeIdVisible, javaType2);
            case 3:
                return new ExistingPropertyTypeSerializer(javaType, buildTypeIdResolver, this.typeProperty, this.typeIdVisible, javaType2);
            default:
                throw new IllegalStateException("Do not know how to construct standard type serializer for inclusion type: " + this.includeAs);
            case 4:
                break;
        }
        // Only this handler receives includeAs, so it can tell apart the ordinal 0 and 4 cases
        // that both reach it.
        return new AsPropertyTypeDeserializer(javaType, buildTypeIdResolver, this.typeProperty, this.typeIdVisible, javaType2, this.includeAs);
    }

    /**
     * Unlike buildTypeSerializer, this skips validator scoring and default-type selection: it
     * passes the context's validator straight through and gives each handler null in the second
     * argument.
     */
    public final CollectionTypeSerializer buildCollectionSerializer(DeserializationContext deserializationContext, JavaType javaType, ArrayList arrayList) {
        if (this.idType == IdType.NONE || javaType.isPrimitiveType()) {
            return null;
        }
        // Called with z true and z2 false, so a name-map resolver fills only the class-to-id map.
        Reader2 buildTypeIdResolver = buildTypeIdResolver(deserializationContext, javaType, deserializationContext.getTypeValidator(), arrayList, true, false);
        switch (this.includeAs.ordinal()) {
            case 0:
                return new PropertyTypeSerializer(buildTypeIdResolver, null, this.typeProperty);
            // Ordinals 1 and 2 share ScalarTypeSerializer; the last argument, 1 or 0, tells them
            // apart.
            case 1:
                return new ScalarTypeSerializer(buildTypeIdResolver, null, 1);
            case 2:
                return new ScalarTypeSerializer(buildTypeIdResolver, null, 0);
            case 3:
                return new ArrayWrapperSerializer(buildTypeIdResolver, null, this.typeProperty);
            case 4:
                return new ExternalTypeSerializer(buildTypeIdResolver, null, this.typeProperty);
            default:
                throw new IllegalStateException("Do not know how to construct standard type serializer for inclusion type: " + this.includeAs);
        }
    }

    /**
     * z asks for the class-name-to-id map and z2 for the id-to-type map.
     */
    public final Reader2 buildTypeIdResolver(SuperclassResolver superclassResolver, JavaType javaType, AbstractScorer abstractScorer, ArrayList arrayList, boolean z, boolean z2) {
        Reader2 reader2 = this.idResolver;
        if (reader2 != null) {
            return reader2;
        }
        IdType idType = this.idType;
        // A null idType means setup has not been done and leads to the IllegalStateException at
        // the end.
        if (idType != null) {
            switch (idType.ordinal()) {
                case 0:
                    return null;
                case 1:
                    return new ClassNameIdResolver(javaType, superclassResolver.getTypeFactory(), abstractScorer);
                case 2:
                    return new MinimalClassNameIdResolver(javaType, superclassResolver.getTypeFactory(), abstractScorer);
                case 3:
                    // Exactly one of z and z2 must be set; both true or both false throws
                    // IllegalArgumentException.
                    if (z == z2) {
                        throw new IllegalArgumentException();
                    }
                    // Serialization needs class-to-id only, deserialization id-to-type only
                    HashMap hashMap = null;
                    ConcurrentHashMap concurrentHashMap;
                    // When z is set, hashMap stays null; only the z2 branch reads it.
                    if (z) {
                        concurrentHashMap = new ConcurrentHashMap();
                    } else {
                        hashMap = new HashMap();
                        concurrentHashMap = new ConcurrentHashMap(4);
                    }
                    // Case-insensitive matching lowercases ids only when they are stored in the
                    // id-to-type map; the class-to-id map keeps the original case.
                    boolean isEnabled = superclassResolver.isEnabled(Feature.ACCEPT_CASE_INSENSITIVE_VALUES);
                    if (arrayList != null) {
                        Iterator it = arrayList.iterator();
                        while (it.hasNext()) {
                            NamedType namedType = (NamedType) it.next();
                            Class<?> cls = namedType.getType();
                            String name;
                            // Without an explicit name, the id is the text after the last dot of
                            // the class name. For example, a.b.Circle gives Circle and
                            // a.b.Outer$Inner gives Outer$Inner, while a name with no dot is used
                            // whole.
                            if (namedType.hasName()) {
                                name = namedType.getName();
                            } else {
                                name = cls.getName();
                                int lastDot = name.lastIndexOf('.');
                                if (lastDot >= 0) {
                                    name = name.substring(lastDot + 1);
                                }
                            }
                            String name2 = cls.getName();
                            if (z) {
                                // Keyed by the fully qualified class name, so two subtypes that
                                // share an id still get separate entries here.
                                concurrentHashMap.put(name2, name);
                            }
                            if (z2) {
                                if (isEnabled) {
                                    name = name.toLowerCase();
                                }
                                JavaType javaType2 = (JavaType) hashMap.get(name);
                                // On a duplicate id, the existing entry stays only if its class is
                                // a subtype of cls. For example, registering Shape then Circle
                                // under one id keeps Circle, and Circle then Shape also keeps
                                // Circle. For unrelated classes, the last one registered wins.
                                if (javaType2 == null || !cls.isAssignableFrom(javaType2.getRawClass())) {
                                    hashMap.put(name, superclassResolver.typeIdFor(cls));
                                }
                            }
                        }
                    }
                    // hashMap is null when only the class-to-id map was built.
                    return new TypeNameResolver(superclassResolver, javaType, concurrentHashMap, hashMap);
                default:
                    throw new IllegalStateException("Do not know how to construct standard type id resolver for idType: " + this.idType);
            }
        }
        throw new IllegalStateException("Cannot build, 'init()' not yet called");
    }
}
