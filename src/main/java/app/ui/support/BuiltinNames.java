/*
 * Builds, during class initialization, a set of Kotlin built-in names held in public static final
 * fields. These cover fully qualified names under the core, collections, annotation, reflect and
 * atomics packages, a few ClassIds, and two sets and two maps over the PrimitiveType values. Four
 * helpers each append one identifier to a package name held by BuiltinNames2. The static block
 * calls them in a fixed order, and each result is either stored in a field, kept in a local for a
 * later field, or dropped. Reading any field runs the whole block once, and no code here changes a
 * field or collection after it is assigned.
 */
package app.ui.support;


import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.FqNameUnsafe;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.jvm.internal.Intrinsics;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Name constants read from a static initializer that needs BuiltinNames2's package fields to be
 * set before this class initializes.
 */
public abstract class BuiltinNames {
    /**
     * Each of these is set once in the static block to a core-package name in its unsafe form; for
     * example, anyName comes from coreClassId("Any").toUnsafe().
     */
    public static final FqNameUnsafe anyName;
    public static final FqNameUnsafe nothingName;
    public static final FqNameUnsafe cloneableName;
    public static final FqNameUnsafe unitName;
    public static final FqNameUnsafe charSequenceName;
    public static final FqNameUnsafe stringName;
    public static final FqNameUnsafe arrayName;
    public static final FqNameUnsafe booleanName;
    public static final FqNameUnsafe numberName;
    public static final FqNameUnsafe enumName;
    /**
     * From here on the fields keep FqName values; throwableName, comparableName and the
     * deprecation, function-type, parameter-name and annotation names are all built under the core
     * package.
     */
    public static final FqName throwableName;
    public static final FqName comparableName;
    public static final FqName deprecatedName;
    public static final FqName deprecationLevelName;
    public static final FqName replaceWithName;
    public static final FqName extensionFunctionTypeName;
    public static final FqName contextFunctionTypeParamsName;
    public static final FqName parameterNameName;
    public static final FqName annotationName;
    /**
     * targetName through retentionName come from the annotation package, unlike annotationName
     * above, which sits in the core package.
     */
    public static final FqName targetName;
    public static final FqName annotationTargetName;
    public static final FqName annotationRetentionName;
    public static final FqName retentionName;
    /**
     * mustBeDocumentedName also uses the annotation package, while unsafeVarianceName goes back to
     * the core package and platformDependentName is parsed from a dotted string.
     */
    public static final FqName mustBeDocumentedName;
    public static final FqName unsafeVarianceName;
    public static final FqName platformDependentName;
    /**
     * All of these are built with collectionClassId, except mapEntryName and mutableMapEntryName,
     * which are children of mapName and mutableMapName.
     */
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
    /**
     * The only field that holds a reflectFqName result directly; the other reflect-package names
     * in the static block are either dropped or, for KProperty, turned into kPropertyClassIds.
     */
    public static final FqNameUnsafe kClassName;
    /**
     * A single top-level ClassId, made from the safe form of the reflect-package KProperty name.
     */
    public static final ClassId kPropertyClassIds;
    /**
     * Top-level ClassIds of the core-package UByte, UShort, UInt and ULong names.
     */
    public static final ClassId unsignedByteName;
    public static final ClassId unsignedShortName;
    public static final ClassId unsignedIntName;
    public static final ClassId unsignedLongName;
    /**
     * Plain core-package FqNames rather than ClassIds, unlike the four fields above.
     */
    public static final FqName unsignedByteArrayName;
    public static final FqName unsignedShortArrayName;
    public static final FqName unsignedIntArrayName;
    public static final FqName unsignedLongArrayName;
    /**
     * Built with atomicClassId; of the atomics-package names made in the static block, only these
     * three array names are kept.
     */
    public static final FqName atomicIntArrayName;
    public static final FqName atomicLongArrayName;
    public static final FqName atomicArrayName;
    /**
     * unsignedTypeNames holds getTypeName() of every PrimitiveType and arrayTypeNames holds
     * getArrayTypeName(); the two maps key each PrimitiveType by the core-package unsafe form of
     * those same names.
     */
    public static final HashSet unsignedTypeNames;
    public static final HashSet arrayTypeNames;
    public static final HashMap unsignedTypeByName;
    public static final HashMap unsignedArrayTypeByName;

    /**
     * Each helper appends one identifier to a fixed package name from BuiltinNames2.
     */
    public static FqName annotationClassId(String str) {
        return BuiltinNames2.annotationPackage.child(Name.identifier(str));
    }

    public static FqName collectionClassId(String str) {
        return BuiltinNames2.collectionsPackage.child(Name.identifier(str));
    }

    public static FqName atomicClassId(String str) {
        return BuiltinNames2.atomicsPackage.child(Name.identifier(str));
    }

    /**
     * kotlinFqName is the package that most fields in this class are built under.
     */
    public static FqName coreClassId(String str) {
        return BuiltinNames2.kotlinFqName.child(Name.identifier(str));
    }

    /**
     * Returns the unsafe form (toUnsafe()) of the child name rather than the FqName itself, to match the
     * FqNameUnsafe fields.
     */
    public static final FqNameUnsafe reflectFqName(String str) {
        return BuiltinNames2.reflectPackage.child(Name.identifier(str)).toUnsafe();
    }

    static {
        // Fields declared FqNameUnsafe keep the unsafe form (toUnsafe()) of the built name, and fields
        // declared FqName keep the name itself.
        FqName coreClassId = coreClassId("Any");
        anyName = coreClassId.toUnsafe();
        nothingName = coreClassId("Nothing").toUnsafe();
        cloneableName = coreClassId("Cloneable").toUnsafe();
        // A call like this one, whose result is not assigned, still builds the name but leaves no
        // field behind; Char through Double below are handled the same way.
        coreClassId("Suppress");
        unitName = coreClassId("Unit").toUnsafe();
        charSequenceName = coreClassId("CharSequence").toUnsafe();
        stringName = coreClassId("String").toUnsafe();
        FqName coreClassId4 = coreClassId("Array");
        arrayName = coreClassId4.toUnsafe();
        booleanName = coreClassId("Boolean").toUnsafe();
        coreClassId("Char");
        coreClassId("Byte");
        coreClassId("Short");
        coreClassId("Int");
        coreClassId("Long");
        coreClassId("Float");
        coreClassId("Double");
        FqName coreClassId5 = coreClassId("Number");
        numberName = coreClassId5.toUnsafe();
        enumName = coreClassId("Enum").toUnsafe();
        coreClassId("Function");
        throwableName = coreClassId("Throwable");
        comparableName = coreClassId("Comparable");
        // The IntRange and LongRange names are built under the ranges package and dropped.
        FqName rangesPackage = BuiltinNames2.rangesPackage;
        rangesPackage.child(Name.identifier("IntRange"));
        rangesPackage.child(Name.identifier("LongRange"));
        deprecatedName = coreClassId("Deprecated");
        coreClassId("DeprecatedSinceKotlin");
        deprecationLevelName = coreClassId("DeprecationLevel");
        replaceWithName = coreClassId("ReplaceWith");
        extensionFunctionTypeName = coreClassId("ExtensionFunctionType");
        contextFunctionTypeParamsName = coreClassId("ContextFunctionTypeParams");
        parameterNameName = coreClassId("ParameterName");
        // The ClassId.topLevel result on this line, and on the similar lines below without an
        // assignment, is not stored.
        ClassId.topLevel(parameterNameName);
        annotationName = coreClassId("Annotation");
        targetName = annotationClassId("Target");
        ClassId.topLevel(targetName);
        annotationTargetName = annotationClassId("AnnotationTarget");
        annotationRetentionName = annotationClassId("AnnotationRetention");
        retentionName = annotationClassId("Retention");
        ClassId.topLevel(retentionName);
        ClassId.topLevel(annotationClassId("Repeatable"));
        mustBeDocumentedName = annotationClassId("MustBeDocumented");
        unsafeVarianceName = coreClassId("UnsafeVariance");
        coreClassId("PublishedApi");
        BuiltinNames2.internalPackage.child(Name.identifier("AccessibleLateinitPropertyLiteral"));
        // Built from a literal dotted string instead of a package helper.
        platformDependentName = new FqName("kotlin.internal.PlatformDependent");
        ClassId.topLevel(platformDependentName);
        iteratorName = collectionClassId("Iterator");
        iterableName = collectionClassId("Iterable");
        collectionName = collectionClassId("Collection");
        listName = collectionClassId("List");
        listIteratorName = collectionClassId("ListIterator");
        setName = collectionClassId("Set");
        mapName = collectionClassId("Map");
        // Entry is a child of mapName, not of the collections package, so mapName must be assigned
        // before this line.
        mapEntryName = mapName.child(Name.identifier("Entry"));
        mutableIteratorName = collectionClassId("MutableIterator");
        mutableIterableName = collectionClassId("MutableIterable");
        mutableCollectionName = collectionClassId("MutableCollection");
        mutableListName = collectionClassId("MutableList");
        mutableListIteratorName = collectionClassId("MutableListIterator");
        mutableSetName = collectionClassId("MutableSet");
        mutableMapName = collectionClassId("MutableMap");
        // Also nested: mutableMapName has to be assigned first.
        mutableMapEntryName = mutableMapName.child(Name.identifier("MutableEntry"));
        kClassName = reflectFqName("KClass");
        reflectFqName("KType");
        reflectFqName("KCallable");
        reflectFqName("KProperty0");
        reflectFqName("KProperty1");
        reflectFqName("KProperty2");
        reflectFqName("KMutableProperty0");
        reflectFqName("KMutableProperty1");
        reflectFqName("KMutableProperty2");
        // Kept in a local because kPropertyClassIds is built from it a few lines below.
        FqNameUnsafe kPropertyName = reflectFqName("KProperty");
        reflectFqName("KMutableProperty");
        // Derived from the safe form of the KProperty name, not from the FqNameUnsafe.
        kPropertyClassIds = ClassId.topLevel(kPropertyName.toSafe());
        reflectFqName("KDeclarationContainer");
        reflectFqName("findAssociatedObject");
        FqName coreClassId6 = coreClassId("UByte");
        FqName coreClassId7 = coreClassId("UShort");
        FqName coreClassId8 = coreClassId("UInt");
        FqName coreClassId9 = coreClassId("ULong");
        // The unsigned ClassId fields are built from the FqNames above, so those must
        // exist first.
        unsignedByteName = ClassId.topLevel(coreClassId6);
        unsignedShortName = ClassId.topLevel(coreClassId7);
        unsignedIntName = ClassId.topLevel(coreClassId8);
        unsignedLongName = ClassId.topLevel(coreClassId9);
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
        // A set and a map are built for the PrimitiveType values. Repeated type names collapse into
        // one set entry, and in the maps the later value wins.
        PrimitiveType[] values = PrimitiveType.values();
        // length sizes only the first set; each later collection takes its own length from a fresh
        // values() call.
        int length = values.length;
        // i holds the minimum capacity 3, used again for the last map.
        int i = 3;
        // Capacity is n + n/3 + 1, at least 3, so n entries fit under the default 0.75 load factor
        // without a resize. For example, 4 values give 4/3 + 4 + 1 = 6, and 6 * 0.75 = 4.5 >= 4.
        HashSet hashSet = new HashSet(length < 3 ? 3 : length / 3 + length + 1);
        // values() returns a new array with the same constants in the same order on each call, so
        // this loop adds exactly length names.
        PrimitiveType[] values2 = PrimitiveType.values();
        for (PrimitiveType resultCache : values2) {
            hashSet.add(resultCache.getTypeName());
        }
        unsignedTypeNames = hashSet;
        PrimitiveType[] values3 = PrimitiveType.values();
        int length2 = values3.length;
        // Sized by the same formula as the first set, this time for the array type names.
        HashSet hashSet2 = new HashSet(length2 < 3 ? 3 : length2 / 3 + length2 + 1);
        PrimitiveType[] values4 = PrimitiveType.values();
        for (PrimitiveType resultCache2 : values4) {
            hashSet2.add(resultCache2.getArrayTypeName());
        }
        arrayTypeNames = hashSet2;
        PrimitiveType[] values5 = PrimitiveType.values();
        int length3 = values5.length;
        HashMap hashMap = new HashMap(length3 < 3 ? 3 : length3 / 3 + length3 + 1);
        for (PrimitiveType resultCache3 : PrimitiveType.values()) {
            String asString = resultCache3.getTypeName().asString();
            // Fails with an exception if asString returned null, before the string is used to
            // build a key.
            Intrinsics.checkNotNullExpressionValue(asString, "asString(...)");
            // The key is rebuilt under the core package, so a lookup must pass the toUnsafe() form of
            // a core-package name.
            hashMap.put(coreClassId(asString).toUnsafe(), resultCache3);
        }
        unsignedTypeByName = hashMap;
        PrimitiveType[] values6 = PrimitiveType.values();
        int length4 = values6.length;
        // The test is written the other way round, but it gives the same capacity as the three
        // collections above and falls back to i, which is 3.
        HashMap hashMap2 = new HashMap(length4 >= 3 ? length4 / 3 + length4 + 1 : i);
        PrimitiveType[] values7 = PrimitiveType.values();
        for (PrimitiveType resultCache4 : values7) {
            String asString2 = resultCache4.getArrayTypeName().asString();
            Intrinsics.checkNotNullExpressionValue(asString2, "asString(...)");
            // Same key rule as the map above, applied to array type names, so each core-package
            // array name maps back to its PrimitiveType.
            hashMap2.put(coreClassId(asString2).toUnsafe(), resultCache4);
        }
        unsignedArrayTypeByName = hashMap2;
    }
}
