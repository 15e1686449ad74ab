/*
 * Describes an annotation whose argument map is not built in the constructor but produced by a
 * supplier held in a storage-backed value. The constructor creates that value from the storage
 * manager found in the context's slotA settings and a SwitchSupplier bound to this instance with
 * selector 17. The static block builds one property reference for getAllValueArguments. The getter
 * passes that reference together with the holder to ComposeHelper.getValue.
 */
package app.ui.support;

import java.util.Map;

public final class LazyAnnotationDescriptor extends LazyAnnotationBase
{
    public final StyleBuilderBase allValueArguments;
    public static final PropertyRef propertyDelegates[];

    static 
    {
        FieldAccessor reference = new FieldAccessor(LazyAnnotationDescriptor.class, "allValueArguments", "getAllValueArguments()Ljava/util/Map;", 0);
        PropertyRef ref[] = {
            Reflection.factory.property1(reference)
        };
        propertyDelegates = ref;
    }

    public LazyAnnotationDescriptor(FqName2 annotation, ClassContext c)
    {
        super(c, annotation, BuiltinNames.targetName);
        Intrinsics.checkNotNullParameter(annotation, "annotation");
        Intrinsics.checkNotNullParameter(c, "c");
        StorageManager storageManager = ((ResolverContext) c.slotA).settings;
        SwitchSupplier valuesSupplier = new SwitchSupplier(this, 17);
        storageManager.getClass();
        allValueArguments = new StyleBuilderBase(storageManager, valuesSupplier, 0);
    }

    @Override
    public final Map getAllValueArguments()
    {
        return (Map) ComposeHelper.getValue(allValueArguments, propertyDelegates[0]);
    }
}
