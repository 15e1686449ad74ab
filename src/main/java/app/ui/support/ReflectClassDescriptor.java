/*
 * Describes a package container's reflected class through lazily computed members. kotlinClass and
 * scope are built with lazySoft. members and extraMembers use PUBLICATION-mode lazies, and each is
 * computed on first access from the container or from this object.
 */
package app.ui.support;

public final class ReflectClassDescriptor extends ContainerData {
    /**
     * Property references for kotlinClass, scope and members, in that order; extraMembers has no
     * entry.
     */
    public static final PropertyRef[] PROPERTIES;
    public final LazyType kotlinClass;
    public final LazyType scope;
    public final Object members;
    public final Object extraMembers;

    static {
        FieldAccessor accessor = new FieldAccessor(ReflectClassDescriptor.class, "kotlinClass",
                "getKotlinClass()Lorg/jetbrains/kotlin/descriptors/runtime/components/ReflectKotlinClass;", 0);
        RefFactory factory = RefRegistry.factory;
        PROPERTIES = new PropertyRef[]{factory.propertyOf(accessor),
                HashUtils.createProperty(ReflectClassDescriptor.class, "scope", "getScope()Lorg/jetbrains/kotlin/resolve/scopes/MemberScope;", 0, factory),
                HashUtils.createProperty(ReflectClassDescriptor.class, "members", "getMembers()Ljava/util/Collection;", 0, factory)};
    }

    public ReflectClassDescriptor(PackageContainer container) {
        super(container);
        this.kotlinClass = ComposeUtils3.lazySoft(null, new FactoryProvider(container, 1));
        // The scope initializer receives this object, so it runs only on access after construction
        // has finished.
        this.scope = ComposeUtils3.lazySoft(null, new ContainerInitializer(this, 0));
        LazyMode mode = LazyMode.PUBLICATION;
        this.members = BuildersKt.lazy(mode, new MemberLoader(this, container));
        this.extraMembers = BuildersKt.lazy(mode, new ContainerInitializer(this, 1));
        ComposeUtils3.lazySoft(null, new MemberLoader(container, this));
    }
}
