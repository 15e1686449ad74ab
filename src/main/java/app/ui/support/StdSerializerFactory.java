/*
 * Base serializer factory that holds fixed tables of standard serializers and static lookups that
 * pick a serializer from annotations, as-value members and types. At class load it fills
 * standardSerializers with ready serializer instances and serializerClasses with non-instance
 * entries, both keyed by Class.getName(), so a type name alone is enough for a lookup.
 * modifySerializer chooses a key serializer, falling from an annotated one, to the given default,
 * to standard, as-value, enum or generic fallbacks. findTypeSerializer supplies polymorphic type
 * handling only when a resolver is configured. Both instance methods read _factoryConfig for
 * additional key serializers and modifiers.
 */
package app.ui.support;

import java.io.File;
import java.io.Serializable;
import java.lang.annotation.Annotation;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.URI;
import java.net.URL;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Pattern;

public abstract class StdSerializerFactory extends SerializerFactory implements Serializable
{
    protected final SerializerConfig _factoryConfig = new SerializerConfig();

    /**
     * Maps Class.getName() to a ready serializer instance. Primitive and boxed forms get separate
     * keys, for example both "int" and "java.lang.Integer".
     */
    public static final HashMap standardSerializers;
    /**
     * Maps Class.getName() to an entry that is not a serializer instance, such as a serializer
     * class.
     */
    public static final HashMap serializerClasses;
    static {

        // Both maps are built in locals and published to the static fields only at the end of this
        // block.
        HashMap classMap = new HashMap();
        HashMap standardMap = new HashMap();
        StringValueSerializer stringSerializer = new StringValueSerializer(String.class);

        String tempStr = String.class.getName();
        standardMap.put(tempStr, stringSerializer);

        // StringBuffer, StringBuilder, Character and char all share the single
        // ToStringValueSerializer.INSTANCE.
        ToStringValueSerializer toStringSerializer = ToStringValueSerializer.INSTANCE;
        String tempStr2 = StringBuffer.class.getName();
        standardMap.put(tempStr2, toStringSerializer);
        String tempStr3 = StringBuilder.class.getName();
        standardMap.put(tempStr3, toStringSerializer);
        String tempStr4 = Character.class.getName();
        standardMap.put(tempStr4, toStringSerializer);
        Class tempClass = Character.TYPE;
        String tempStr5 = tempClass.getName();
        standardMap.put(tempStr5, toStringSerializer);


        // Boxed and primitive int get separate PrimitiveNumberSerializer instances, each with 1
        // and its own class. Long and double follow the same pattern with 2 and 0.
        PrimitiveNumberSerializer integerSerializer =
                new PrimitiveNumberSerializer(1, Integer.class);
        String tempStr6 = Integer.class.getName();
        standardMap.put(tempStr6, integerSerializer);
        Class tempClass2 = Integer.TYPE;
        PrimitiveNumberSerializer intSerializer = new PrimitiveNumberSerializer(1, tempClass2);
        String tempStr7 = tempClass2.getName();
        standardMap.put(tempStr7, intSerializer);

        PrimitiveNumberSerializer longObjectSerializer = new PrimitiveNumberSerializer(2, Long.class);
        standardMap.put(Long.class.getName(), longObjectSerializer);
        PrimitiveNumberSerializer longSerializer =
                new PrimitiveNumberSerializer(2, Long.TYPE);
        standardMap.put(Long.TYPE.getName(), longSerializer);
        // Byte, Short and Float each reuse one shared instance for both the boxed and the
        // primitive key.
        ByteSerializer byteSerializer = ByteSerializer.INSTANCE;
        standardMap.put(Byte.class.getName(), byteSerializer);
        standardMap.put(Byte.TYPE.getName(), byteSerializer);
        ShortSerializer shortSerializer = ShortSerializer.INSTANCE;
        standardMap.put(Short.class.getName(), shortSerializer);
        standardMap.put(Short.TYPE.getName(), shortSerializer);

        String tempStr8 = Double.class.getName();
        PrimitiveNumberSerializer doubleObjectSerializer =
                new PrimitiveNumberSerializer(0, Double.class);
        standardMap.put(tempStr8, doubleObjectSerializer);
        Class tempClass3 = Double.TYPE;
        PrimitiveNumberSerializer doubleSerializer =
                new PrimitiveNumberSerializer(0, tempClass3);
        String tempStr9 = tempClass3.getName();
        standardMap.put(tempStr9, doubleSerializer);
        String tempStr10 = Float.class.getName();
        FloatSerializer floatSerializer = FloatSerializer.INSTANCE;
        standardMap.put(tempStr10, floatSerializer);
        Class tempClass4 = Float.TYPE;
        String tempStr11 = tempClass4.getName();
        standardMap.put(tempStr11, floatSerializer);
        // The primitive boolean serializer is built with true and the boxed one with false, so the
        // two keys map to different instances.
        BooleanValueSerializer booleanSerializer = new BooleanValueSerializer(true);
        String tempStr12 = Boolean.TYPE.getName();
        standardMap.put(tempStr12, booleanSerializer);
        BooleanValueSerializer booleanObjectSerializer = new BooleanValueSerializer(false);
        String tempStr13 = Boolean.class.getName();
        standardMap.put(tempStr13, booleanObjectSerializer);
        BigNumberSerializer bigIntegerSerializer =
                new BigNumberSerializer(BigInteger.class);
        String tempStr14 = BigInteger.class.getName();
        standardMap.put(tempStr14, bigIntegerSerializer);

        BigNumberSerializer bigDecimalSerializer =
                new BigNumberSerializer(BigDecimal.class);
        String tempStr15 = BigDecimal.class.getName();
        standardMap.put(tempStr15, bigDecimalSerializer);

        CalendarSerializer calendarSerializer = CalendarSerializer.INSTANCE;
        String tempStr16 = Calendar.class.getName();
        standardMap.put(tempStr16, calendarSerializer);
        DateSerializer dateSerializer = DateSerializer.INSTANCE;
        String tempStr17 = Date.class.getName();
        standardMap.put(tempStr17, dateSerializer);

        // jdkMap is keyed by Class, not name, and mixes serializer instances with serializer
        // classes; the two loops below split it into the name-keyed maps.
        HashMap jdkMap = new HashMap();
        ToStringValueSerializer urlSerializer =
                new ToStringValueSerializer(0, URL.class);
        jdkMap.put(URL.class, urlSerializer);
        ToStringValueSerializer uriSerializer =
                new ToStringValueSerializer(0, URI.class);
        jdkMap.put(URI.class, uriSerializer);
        ToStringValueSerializer currencySerializer =
                new ToStringValueSerializer(0, Currency.class);
        jdkMap.put(Currency.class, currencySerializer);

        jdkMap.put(UUID.class, new UuidSerializer(null));
        ToStringValueSerializer patternSerializer =
                new ToStringValueSerializer(0, Pattern.class);
        jdkMap.put(Pattern.class, patternSerializer);
        ToStringValueSerializer localeSerializer =
                new ToStringValueSerializer(0, Locale.class);
        jdkMap.put(Locale.class, localeSerializer);
        jdkMap.put(AtomicBoolean.class, AtomicBooleanSerializer.class);
        jdkMap.put(AtomicInteger.class, BaseHolder.class);
        jdkMap.put(AtomicLong.class, BaseHolder2.class);
        jdkMap.put(File.class, FileSerializer.class);
        jdkMap.put(Class.class, ClassSerializer.class);
        jdkMap.put(Void.class, NullSerializer.INSTANCE);
        jdkMap.put(Void.TYPE, NullSerializer.INSTANCE);
        // If a java.sql class cannot be loaded, the NoClassDefFoundError is swallowed and class
        // initialization continues, keeping only the entries added before the failure.
        try {
            jdkMap.put(Timestamp.class, DateSerializer.INSTANCE);
            jdkMap.put(java.sql.Date.class, BasePackageSetPage.class);
            jdkMap.put(Time.class, SqlTimeSerializer.class);
        }
        catch (NoClassDefFoundError ex) {
        }
        // JsonSerializerBase instances go into standardMap under the class name. Every other
        // entry, for example AtomicBoolean mapped to AtomicBooleanSerializer.class, goes to
        // classMap in the second loop. jdkMap keys are distinct, so the order of the loops does
        // not matter.
        for (Map.Entry entry : (Set<Map.Entry>) jdkMap.entrySet()) {
            Object value = entry.getValue();

            if (value instanceof JsonSerializerBase) {
                String key = ((Class) entry.getKey()).getName();
                standardMap.put(key, value);
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) jdkMap.entrySet()) {
            Object value = entry.getValue();

            if (!(value instanceof JsonSerializerBase)) {
                String key = ((Class) entry.getKey()).getName();
                classMap.put(key, value);
            }
        }

        // TokenBuffer is added directly to classMap by name.
        String tempStr18 = TokenBuffer.class.getName();
        classMap.put(tempStr18, ObjectBase.class);
        standardSerializers = standardMap;
        serializerClasses = classMap;
    }

    public StdSerializerFactory() {
        super(0);
    }

    /**
     * Starts from the config's default inclusion and, when an introspector is present, lets the
     * class-level inclusion found on the bean's annotations override it. If the default is null,
     * the class-level value is used as is, and it may itself be null.
     */
    public static PropertyInclusion buildPropertyContext(SerializerContext provider, AnnotatedBean beanDesc, ConfigContext javaType, Class c) {
        SuperclassResolver serializationConfig = provider.getConfig();
        PropertyInclusion propertiesInc = serializationConfig.getDefaultInclusion();
        AnnotationIntrospector introspector = beanDesc.introspector;
        if (introspector != null) {
            PropertyInclusion classInclusion = introspector.findInclusion(beanDesc.annotated);
            if (propertiesInc == null) {
                propertiesInc = classInclusion;
            } else {
                propertiesInc = propertiesInc.withOverride(classInclusion);
            }
        }
        serializationConfig.getConfigOverride(c);
        serializationConfig.getConfigOverride(javaType.getRawClass());
        return propertiesInc;
    }

    /**
     * Types assignable to ValueMarker get NullSerializer.NULL_INSTANCE before any member lookup.
     * Otherwise the bean's as-value member, if any, is wrapped in a MemberSerializer together with
     * the serializer its own annotations name, which may be null. With no such member the result
     * is null.
     */
    public static SerializerBase findValueSerializerFromProperty(SerializerContext serializerProv, ConfigContext javaType, AnnotatedBean beanD) {
        Class rawClass = javaType.getRawClass();

        if (ValueMarker.class.isAssignableFrom(rawClass)) {
            return NullSerializer.NULL_INSTANCE;
        }

        MemberRef property = beanD.findAsValue();
        if (property != null) {
            // Access is adjusted only when the config allows overriding access modifiers; the
            // OVERRIDE_PUBLIC_ACCESS_MODIFIERS setting is passed along for the member.
            if (serializerProv._config.canOverrideAccessModifiers()) {
                ClassHierarchy.checkAndFixAccess(
                        property.getMember(),
                        serializerProv.isEnabled(ConfigFeature.OVERRIDE_PUBLIC_ACCESS_MODIFIERS));
            }
            JsonSerializerBase annotatedSerializer = findSerializerFromAnnotation(serializerProv, property);
            SerializerBase memSer = new MemberSerializer(property, annotatedSerializer);
            return memSer;
        }
        return null;
    }

    /**
     * A STATIC or other non-default typing annotation decides the answer. A missing annotation or
     * DEFAULT_TYPING falls back to the USE_STATIC_TYPING feature, so no annotation with that
     * feature on gives true.
     */
    public static boolean isStaticTyping(DeserializationContext de, AnnotatedBean beanD) {
        TypingMode typing = de.getIntrospector().findTypingMode(beanD.annotated);
        if (typing == null || typing == TypingMode.DEFAULT_TYPING) {
            return de.isEnabled(ConfigFeature.USE_STATIC_TYPING);
        }
        return typing == TypingMode.STATIC;
    }

    /**
     * Returns null when the annotated element names no serializer, even if it names a converter.
     * Otherwise the named serializer is instantiated. If a converter is also named and
     * instantiates to non-null, the serializer is wrapped in a ConvertingSerializer built from the
     * converter, its delegateType and the inner serializer.
     */
    public static JsonSerializerBase findSerializerFromAnnotation(SerializerContext provider, Layouter annotated) {
        Object serializerDef = provider.getIntrospector().findSerializer(annotated);
        if (serializerDef == null) {
            return null;
        }

        JsonSerializerBase jsonSerializerBase = provider.serializerInstance(serializerDef, annotated);
        Object converterDef = provider.getIntrospector().findConverter(annotated);
        ConverterBase converterBase = null;

        if (converterDef != null) {
            converterBase = provider.converterInstance(converterDef);
        }
        if (converterBase == null) {
            return jsonSerializerBase;
        }
        provider.resetState();
        // The cast requires the converter to be a DelegatingConverter.
        DelegatingConverter delegatingConverter = (DelegatingConverter) converterBase;
        return new ConvertingSerializer(converterBase, delegatingConverter.delegateType, jsonSerializerBase);
    }

    /**
     * Chooses the key serializer for javaType in a fixed order. A key serializer named on the
     * class annotations wins. Otherwise a non-null defaultSerializer is kept. Otherwise the method
     * tries a standard serializer for the raw class, then one built on the bean's as-value member,
     * then the enum or generic fallbacks below. Any additional key serializer or modifier found in
     * _factoryConfig reaches ExceptionFactory.createUnexpected and is thrown, so both must be
     * empty for a result.
     */
    @Override // app.ui.support.SerializerFactory
    public final JsonSerializerBase modifySerializer(SerializerContext provider, ConfigContext javaType, JsonSerializerBase defaultSerializer) {
        DeserializationContext serializationConfig = provider.getConfig();
        AnnotatedBean beanDesc = serializationConfig.introspectClassAnnotations(javaType);
        if (_factoryConfig._additionalKeySerializers.length > 0) {
            ArrayIterator additional = new ArrayIterator(_factoryConfig._additionalKeySerializers);
            if (additional.hasNext()) {
                throw ExceptionFactory.createUnexpected(additional);
            }
        }
        AnnotatedCreatorClass annotated = beanDesc.annotated;
        Object keySerializerDef = provider.getIntrospector().findKeySerializer(annotated);
        JsonSerializerBase serializer;
        if (keySerializerDef != null) {
            serializer = provider.serializerInstance(keySerializerDef, annotated);
        } else {
            serializer = null;
        }

        if (serializer == null) {
            if (defaultSerializer == null) {
                defaultSerializer = CapitalizationNames.findStandard(javaType.getRawClass(), false);
                if (defaultSerializer == null) {
                    MemberRef property = beanDesc.findAsValue();
                    if (property != null) {
                        // The as-value member's type is looked up with true rather than false, and
                        // MemberSerializer combines the member with that result.
                        SerializerBase memSer = CapitalizationNames.findStandard(property.getType(), true);
                        if (serializationConfig.canOverrideAccessModifiers()) {
                            ClassHierarchy.checkAndFixAccess(property.getMember(), serializationConfig.isEnabled(ConfigFeature.OVERRIDE_PUBLIC_ACCESS_MODIFIERS));
                        }
                        defaultSerializer = new MemberSerializer(property, memSer);
                    } else {
                        Class raw = javaType.getRawClass();
                        if (raw != null) {
                            // Enum.class itself, such as a key declared as plain Enum, gets
                            // ClassKeyedSerializer. A concrete enum with constants RED and GREEN
                            // gets EnumNameSerializer over its EnumValues. Any other class gets
                            // MiscValueSerializer(8, raw).
                            if (raw == Enum.class) {
                                defaultSerializer = new ClassKeyedSerializer();
                            } else {
                                Annotation[] annotations = ClassHierarchy.EMPTY_ANNOTATIONS;

                                if (Enum.class.isAssignableFrom(raw)) {
                                    EnumValues enumValues = EnumValues.construct(serializationConfig, raw);
                                    EnumNameSerializer enumSerializer = new EnumNameSerializer(raw, enumValues);
                                    defaultSerializer = enumSerializer;
                                } else {
                                    defaultSerializer = new MiscValueSerializer(8, raw);
                                }
                            }
                        } else {
                            // A null raw class still gets a MiscValueSerializer, built with null.
                            defaultSerializer = new MiscValueSerializer(8, raw);
                        }
                    }
                }
            }
        } else {
            defaultSerializer = serializer;
        }
        if (_factoryConfig.hasModifiers()) {
            ArrayIterator modifiers = _factoryConfig.newModifierFactory();
            if (modifiers.hasNext()) {
                throw ExceptionFactory.createUnexpected(modifiers);
            }
        }
        return defaultSerializer;
    }

    @Override // app.ui.support.SerializerFactory
    public final TypeSerializer findTypeSerializer(DeserializationContext c, ConfigContext javaType) {

        // The type's class annotations are asked for a type resolver first. If none is found, the
        // config's default typer is used with no collected subtypes. If neither exists, the result
        // is null and no type serializer applies.
        AnnotatedBean annotatedClass = c.introspectClassAnnotations(javaType.getRawClass());
        AnnotationIntrospector introspector = c.getIntrospector();
        AnnotatedCreatorClass annotated = annotatedClass.annotated;
        TypeResolverBuilder typer = introspector.findTypeResolver(c, annotated, javaType);

        ArrayList collectAndResolveSubtypes;

        if (typer == null) {
            typer = c.getDefaultTyper();
            collectAndResolveSubtypes = null;
            if (typer == null) {
                return null;
            }
        } else {
            // Only a resolver supplied by an annotation gets the subtypes collected from the
            // annotated class.
            collectAndResolveSubtypes = c.getSubtypeResolver().collectAndResolveSubtypes(c, annotated);
        }
        // The resolver must be a TypeSerializerBuilder. It builds from the config, the type and
        // the subtype list, which is null for the default typer.
        return ((TypeSerializerBuilder) typer).buildCollectionSerializer(c, javaType, collectAndResolveSubtypes);
    }
}
