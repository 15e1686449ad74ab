/*
 * Describes an annotation whose value-argument map is computed lazily: the constructor builds a
 * StyleBuilderBase over the resolver's storage manager with SwitchSupplier case 16, and
 * getAllValueArguments reads it through the single handle in PROPERTIES.
 */
package app.ui.support;

import java.util.Map;

public final class LazyAnnotationDescriptor extends LazyAnnotationBase {
    public static final PropertyHandle[] PROPERTIES;
    public final StyleBuilderBase allValueArguments;

    static {
        // The name and JVM getter signature must match getAllValueArguments for the property
        // handle to line up with it.
        FieldAccessor accessor = new FieldAccessor(LazyAnnotationDescriptor.class, "allValueArguments", "getAllValueArguments()Ljava/util/Map;", 0);
        PROPERTIES = new PropertyHandle[]{ReflectionSupport.factory.property1(accessor)};
    }

    public LazyAnnotationDescriptor(AnnotationSource annotation, TaggedHolder c) {
        super(c, annotation, BuiltinNames.retentionName);
        NullChecks.checkNotNullParameter(annotation, "annotation");
        NullChecks.checkNotNullParameter(c, "c");
        StorageHandler storageManager = ((ResolverContext) c.slotA).storageManager;
        this.allValueArguments = new StyleBuilderBase(storageManager, new SwitchSupplier(this, 16), 0);
    }

    @Override
    public final Map getAllValueArguments() {
        return (Map) ComposeHelper.getValue(this.allValueArguments, PROPERTIES[0]);
    }
}
