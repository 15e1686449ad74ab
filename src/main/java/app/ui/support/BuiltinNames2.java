/*
 * Builds Kotlin name constants once, when the class is loaded: single identifiers as Name values,
 * dotted paths as FqName values, and a list of reflection class names. Later fields are derived
 * from earlier ones, so the order of assignment in the static block follows their dependencies.
 */
package app.ui.support;



import kotlin.collections.CollectionsKt;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import java.util.List;
import java.util.Set;

public abstract class BuiltinNames2 {
    public static final FqName annotationPackage;
    public static final Set builtinPackages;
    public static final FqName collectionsPackage;
    public static final FqName continuationClassId;
    public static final Name countName;
    public static final Name entriesName;
    public static final Name kotlinPackageName;
    public static final FqName rangesPackage;
    /**
     * Raw List of plain String simple names, not Name objects, so any comparison against it has to
     * use strings.
     */
    public static final List reflectionNames;
    public static final FqName internalPackage;
    public static final FqName reflectPackage;
    public static final FqName coroutinesPackage;
    public static final FqName resultFqName;
    public static final Name nameIdentifier;
    public static final Name valueOfName;
    public static final Name valuesName;
    public static final FqName kotlinFqName;
    public static final FqName atomicsPackage;

    static {
        Name.identifier("field");
        Name.identifier("value");
        valuesName = Name.identifier("values");
        entriesName = Name.identifier("entries");
        valueOfName = Name.identifier("valueOf");
        Name.identifier("copy");
        Name.identifier("hashCode");
        Name.identifier("toString");
        Name.identifier("equals");
        Name.identifier("code");
        nameIdentifier = Name.identifier("name");
        Name.identifier("main");
        Name.identifier("nextChar");
        Name.identifier("it");
        countName = Name.identifier("count");
        new FqName("<dynamic>");
        // Assigned before continuationClassId, which is computed from it; static initialisers run
        // in text order, so moving this lower would call child on a null field.
        coroutinesPackage = new FqName("kotlin.coroutines");
        new FqName("kotlin.coroutines.jvm.internal");
        new FqName("kotlin.coroutines.intrinsics");
        continuationClassId = coroutinesPackage.child(Name.identifier("Continuation"));
        resultFqName = new FqName("kotlin.Result");
        reflectPackage = new FqName("kotlin.reflect");
        reflectionNames = CollectionsKt.listOf(new String[]{"KProperty", "KMutableProperty", "KFunction", "KSuspendFunction"});
        kotlinPackageName = Name.identifier("kotlin");
        // kotlinFqName is derived from kotlinPackageName through Collections2.toFqName, and the
        // annotation, collections, ranges, internal and atomics paths below are all children of
        // it, so both assignments must come before them.
        kotlinFqName = Collections2.toFqName(kotlinPackageName);
        annotationPackage = kotlinFqName.child(Name.identifier("annotation"));
        collectionsPackage = kotlinFqName.child(Name.identifier("collections"));
        rangesPackage = kotlinFqName.child(Name.identifier("ranges"));
        kotlinFqName.child(Name.identifier("text"));
        internalPackage = kotlinFqName.child(Name.identifier("internal"));
        // Two child steps give a path three segments deep: the concurrent segment, then atomics
        // beneath it.
        atomicsPackage = kotlinFqName.child(Name.identifier("concurrent")).child(Name.identifier("atomics"));
        new FqName("error.NonExistentClass");
        // Holds all eight package fields of this class, the root included; the class paths
        // continuationClassId and resultFqName are not members.
        builtinPackages = ProcessPssUtils.setOf(new FqName[]{kotlinFqName, collectionsPackage, rangesPackage, annotationPackage, reflectPackage, internalPackage, coroutinesPackage, atomicsPackage});
    }
}
