package app.ui.support

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.name.FqName

abstract class PackageFragment(
    module: ModuleDescriptor,
    fqName: FqName
) : BasePackageFragment(
    containingDeclaration = module,
    annotations = DescriptorAnnotations.EMPTY,
    name = fqName.shortNameOrSpecial(),
    source = Kind.INSTANCE
), PackageFragmentInfo {
    val fqName: FqName = fqName
    /**
     * Built once at construction and returned by toString.
     */
    val description: String = "package $fqName of $module"
    override val kind: Kind
        get() = Kind.INSTANCE

    override fun <R, D> accept(visitor: ValueVisitor<R, D>, data: D): R =
        visitor.visitPackageFragment(this, data)

    /**
     * The cast narrows the return type and throws if super returns anything other than a
     * ModuleDescriptor.
     */
    override fun getContainingModule(): ModuleDescriptor =
        super.getContainingModule() as ModuleDescriptor

    override fun toString(): String = description
}
