package app.ui.support;


import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.jvm.internal.Intrinsics;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Name constants read from a static initializer that needs BuiltinNames2's package fields to be
 * set before this class initializes.
 */
public abstract class BuiltinNames {
    public static final UnsafeFqName anyName;
    public static final UnsafeFqName nothingName;
    public static final UnsafeFqName cloneableName;
    public static final UnsafeFqName unitName;
    public static final UnsafeFqName charSequenceName;
    public static final UnsafeFqName stringName;
    public static final UnsafeFqName arrayName;
    public static final UnsafeFqName booleanName;
    public static final UnsafeFqName numberName;
    public static final UnsafeFqName enumName;
    public static final FqName throwableName;
    public static final FqName comparableName;
    public static final FqName deprecatedName;
    public static final FqName deprecationLevelName;
    public static final FqName replaceWithName;
    public static final FqName extensionFunctionTypeName;
    public static final FqName contextFunctionTypeParamsName;
    public static final FqName parameterNameName;
    public static final FqName annotationName;
    public static final FqName targetName;
    public static final FqName annotationTargetName;
    public static final FqName annotationRetentionName;
    public static final FqName retentionName;
    public static final FqName mustBeDocumentedName;
    public static final FqName unsafeVarianceName;
    public static final FqName platformDependentName;
    public static final FqName iteratorName;
    public static final FqName iterableName;
    public static final FqName collectionName;
    public static final FqName listName;
    public static final FqName listIteratorName;
    public static final FqName setName;
    public static final FqName mapName;
    public static final FqName mapEntryName;
    public static final FqName mutableIteratorName;
    public static final FqName mutableIterableName;
    public static final FqName mutableCollectionName;
    public static final FqName mutableListName;
    public static final FqName mutableListIteratorName;
    public static final FqName mutableSetName;
    public static final FqName mutableMapName;
    public static final FqName mutableMapEntryName;
    public static final UnsafeFqName kClassName;
    public static final ClassIdentifier kPropertyClassIds;
    public static final ClassIdentifier unsignedByteName;
    public static final ClassIdentifier unsignedShortName;
    public static final ClassIdentifier unsignedIntName;
    public static final ClassIdentifier unsignedLongName;
    public static final FqName unsignedByteArrayName;
    public static final FqName unsignedShortArrayName;
    public static final FqName unsignedIntArrayName;
    public static final FqName unsignedLongArrayName;
    public static final FqName atomicIntArrayName;
    public static final FqName atomicLongArrayName;
    public static final FqName atomicArrayName;
    public static final HashSet unsignedTypeNames;
    public static final HashSet arrayTypeNames;
    public static final HashMap unsignedTypeByName;
    public static final HashMap unsignedArrayTypeByName;

    /**
     * Each helper appends one identifier to a fixed package name from BuiltinNames2.
     */
    public static FqName annotationClassId(String str) {
        return BuiltinNames2.annotationPackage.OooO00o(Name.identifier(str));
    }

    public static FqName collectionClassId(String str) {
        return BuiltinNames2.collectionsPackage.OooO00o(Name.identifier(str));
    }

    public static FqName atomicClassId(String str) {
        return BuiltinNames2.atomicsPackage.OooO00o(Name.identifier(str));
    }

    public static FqName coreClassId(String str) {
        return BuiltinNames2.kotlinFqName.OooO00o(Name.identifier(str));
    }

    /**
     * Returns the OooO00o field of the child name rather than the FqName itself, to match the
     * UnsafeFqName fields.
     */
    public static final UnsafeFqName reflectFqName(String str) {
        return BuiltinNames2.reflectPackage.OooO00o(Name.identifier(str)).OooO00o;
    }

    static {
        // Fields declared UnsafeFqName keep the OooO00o field of the built name, and fields
        // declared FqName keep the name itself.
        FqName coreClassId = coreClassId("Any");
        anyName = coreClassId.OooO00o;
        nothingName = coreClassId("Nothing").OooO00o;
        cloneableName = coreClassId("Cloneable").OooO00o;
        coreClassId("Suppress");
        unitName = coreClassId("Unit").OooO00o;
        charSequenceName = coreClassId("CharSequence").OooO00o;
        stringName = coreClassId("String").OooO00o;
        FqName coreClassId4 = coreClassId("Array");
        arrayName = coreClassId4.OooO00o;
        booleanName = coreClassId("Boolean").OooO00o;
        coreClassId("Char");
        coreClassId("Byte");
        coreClassId("Short");
        coreClassId("Int");
        coreClassId("Long");
        coreClassId("Float");
        coreClassId("Double");
        FqName coreClassId5 = coreClassId("Number");
        numberName = coreClassId5.OooO00o;
        enumName = coreClassId("Enum").OooO00o;
        coreClassId("Function");
        throwableName = coreClassId("Throwable");
        comparableName = coreClassId("Comparable");
        FqName rangesPackage = BuiltinNames2.rangesPackage;
        rangesPackage.OooO00o(Name.identifier("IntRange"));
        rangesPackage.OooO00o(Name.identifier("LongRange"));
        deprecatedName = coreClassId("Deprecated");
        coreClassId("DeprecatedSinceKotlin");
        deprecationLevelName = coreClassId("DeprecationLevel");
        replaceWithName = coreClassId("ReplaceWith");
        extensionFunctionTypeName = coreClassId("ExtensionFunctionType");
        contextFunctionTypeParamsName = coreClassId("ContextFunctionTypeParams");
        parameterNameName = coreClassId("ParameterName");
        Intrinsics.Ooooooo(parameterNameName);
        annotationName = coreClassId("Annotation");
        targetName = annotationClassId("Target");
        Intrinsics.Ooooooo(targetName);
        annotationTargetName = annotationClassId("AnnotationTarget");
        annotationRetentionName = annotationClassId("AnnotationRetention");
        retentionName = annotationClassId("Retention");
        Intrinsics.Ooooooo(retentionName);
        Intrinsics.Ooooooo(annotationClassId("Repeatable"));
        mustBeDocumentedName = annotationClassId("MustBeDocumented");
        unsafeVarianceName = coreClassId("UnsafeVariance");
        coreClassId("PublishedApi");
        BuiltinNames2.internalPackage.OooO00o(Name.identifier("AccessibleLateinitPropertyLiteral"));
        // Built from a literal dotted string instead of a package helper.
        platformDependentName = new FqName("kotlin.internal.PlatformDependent");
        Intrinsics.Ooooooo(platformDependentName);
        iteratorName = collectionClassId("Iterator");
        iterableName = collectionClassId("Iterable");
        collectionName = collectionClassId("Collection");
        listName = collectionClassId("List");
        listIteratorName = collectionClassId("ListIterator");
        setName = collectionClassId("Set");
        mapName = collectionClassId("Map");
        // Entry is a child of mapName, not of the collections package, so mapName must be assigned
        // before this line.
        mapEntryName = mapName.OooO00o(Name.identifier("Entry"));
        mutableIteratorName = collectionClassId("MutableIterator");
        mutableIterableName = collectionClassId("MutableIterable");
        mutableCollectionName = collectionClassId("MutableCollection");
        mutableListName = collectionClassId("MutableList");
        mutableListIteratorName = collectionClassId("MutableListIterator");
        mutableSetName = collectionClassId("MutableSet");
        mutableMapName = collectionClassId("MutableMap");
        // Also nested: mutableMapName has to be assigned first.
        mutableMapEntryName = mutableMapName.OooO00o(Name.identifier("MutableEntry"));
        kClassName = reflectFqName("KClass");
        reflectFqName("KType");
        reflectFqName("KCallable");
        reflectFqName("KProperty0");
        reflectFqName("KProperty1");
        reflectFqName("KProperty2");
        reflectFqName("KMutableProperty0");
        reflectFqName("KMutableProperty1");
        reflectFqName("KMutableProperty2");
        UnsafeFqName kPropertyName = reflectFqName("KProperty");
        reflectFqName("KMutableProperty");
        // Derived from the safe form of the KProperty name, not from the UnsafeFqName.
        kPropertyClassIds = Intrinsics.Ooooooo(kPropertyName.toSafe());
        reflectFqName("KDeclarationContainer");
        reflectFqName("findAssociatedObject");
        FqName coreClassId6 = coreClassId("UByte");
        FqName coreClassId7 = coreClassId("UShort");
        FqName coreClassId8 = coreClassId("UInt");
        FqName coreClassId9 = coreClassId("ULong");
        // The unsigned ClassIdentifier fields are built from the FqNames above, so those must
        // exist first.
        unsignedByteName = Intrinsics.Ooooooo(coreClassId6);
        unsignedShortName = Intrinsics.Ooooooo(coreClassId7);
        unsignedIntName = Intrinsics.Ooooooo(coreClassId8);
        unsignedLongName = Intrinsics.Ooooooo(coreClassId9);
        unsignedByteArrayName = coreClassId("UByteArray");
        unsignedShortArrayName = coreClassId("UShortArray");
        unsignedIntArrayName = coreClassId("UIntArray");
        unsignedLongArrayName = coreClassId("ULongArray");
        atomicClassId("AtomicInt");
        atomicClassId("AtomicLong");
        atomicClassId("AtomicBoolean");
        atomicClassId("AtomicReference");
        atomicIntArrayName = atomicClassId("AtomicIntArray");
        atomicLongArrayName = atomicClassId("AtomicLongArray");
        atomicArrayName = atomicClassId("AtomicArray");
        // A set and a map are built for the ResultCache values. Repeated type names collapse into
        // one set entry, and in the maps the later value wins.
        ResultCache[] values = ResultCache.values();
        int length = values.length;
        // i holds the minimum capacity 3, used again for the last map.
        int i = 3;
        // Capacity is n + n/3 + 1, at least 3, so n entries fit under the default 0.75 load factor
        // without a resize. For example, 4 values give 4/3 + 4 + 1 = 6, and 6 * 0.75 = 4.5 >= 4.
        HashSet hashSet = new HashSet(length < 3 ? 3 : length / 3 + length + 1);
        ResultCache[] values2 = ResultCache.values();
        for (ResultCache resultCache : values2) {
            hashSet.add(resultCache.getTypeName());
        }
        unsignedTypeNames = hashSet;
        ResultCache[] values3 = ResultCache.values();
        int length2 = values3.length;
        HashSet hashSet2 = new HashSet(length2 < 3 ? 3 : length2 / 3 + length2 + 1);
        ResultCache[] values4 = ResultCache.values();
        for (ResultCache resultCache2 : values4) {
            hashSet2.add(resultCache2.getArrayTypeName());
        }
        arrayTypeNames = hashSet2;
        ResultCache[] values5 = ResultCache.values();
        int length3 = values5.length;
        HashMap hashMap = new HashMap(length3 < 3 ? 3 : length3 / 3 + length3 + 1);
        for (ResultCache resultCache3 : ResultCache.values()) {
            String asString = resultCache3.getTypeName().asString();
            Intrinsics.checkNotNullExpressionValue(asString, "asString(...)");
            // The key is rebuilt under the core package, so a lookup must pass the OooO00o form of
            // a core-package name.
            hashMap.put(coreClassId(asString).OooO00o, resultCache3);
        }
        unsignedTypeByName = hashMap;
        ResultCache[] values6 = ResultCache.values();
        int length4 = values6.length;
        HashMap hashMap2 = new HashMap(length4 >= 3 ? length4 / 3 + length4 + 1 : i);
        ResultCache[] values7 = ResultCache.values();
        for (ResultCache resultCache4 : values7) {
            String asString2 = resultCache4.getArrayTypeName().asString();
            Intrinsics.checkNotNullExpressionValue(asString2, "asString(...)");
            hashMap2.put(coreClassId(asString2).OooO00o, resultCache4);
        }
        unsignedArrayTypeByName = hashMap2;
    }
}
