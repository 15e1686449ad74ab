/*
 * Describes an annotation by its FqName, a source element and a Kotlin type. The constructor takes
 * components from the context's slotA, derives the source from the annotation when one is given,
 * and wraps a DispatchTask3 in a StyleBuilderBase bound to the storage manager to hold the type.
 * getType reads that holder through the single delegated property for type.
 */
package app.ui.support;


import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;
import java.util.Map;

public class LazyAnnotationBase implements Snapshottable {
    /**
     * Holds one KProperty for the type property, used as the key when getType reads lazyType.
     */
    public static final KProperty[] delegatedProperties;
    public final FqName fqName;
    public final Kind scope;
    public final StyleBuilderBase lazyType;
    public final AnnotationEntry sourceClass;

    static {
        FieldAccessor typeProperty = new FieldAccessor(LazyAnnotationBase.class, "type", "getType()Lorg/jetbrains/kotlin/types/SimpleType;", 0);
        delegatedProperties = new KProperty[]{Reflection.factory.property1(typeProperty)};
    }

    public LazyAnnotationBase(ClassContext c, FqName2 annotation, FqName fqName) {
        // Both c and fqName are required and throw on null; annotation may be null.
        Intrinsics.checkNotNullParameter(c, "c");
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        this.fqName = fqName;
        EnhancementState components = (EnhancementState) c.slotA;
        // A null annotation gives Kind.DEFAULT_INSTANCE as the source and, below, a null
        // sourceClass.
        scope = annotation != null ? components.sourceElementFactory.createSourceElement(annotation) : Kind.DEFAULT_INSTANCE;
        StorageManager storageManager = components.storageManager;
        DispatchTask3 typeComputation = new DispatchTask3(14, c, this, false);
        storageManager.getClass();
        lazyType = new StyleBuilderBase(storageManager, typeComputation, 0);
        sourceClass = annotation != null ? (AnnotationEntry) CollectionUtils2.unwrap(annotation.getSource()) : null;
    }

    @Override
    public Map getValues() {
        // Returns the shared Alignment2.EMPTY map whatever annotation was given.
        return Alignment2.EMPTY;
    }

    @Override
    public final Kind getSource() {
        return scope;
    }

    @Override
    public final FqName getConfig() {
        return fqName;
    }

    @Override
    public final KotlinType getType() {
        return (KotlinType) StorageHelper.getValue(lazyType, delegatedProperties[0]);
    }
}
