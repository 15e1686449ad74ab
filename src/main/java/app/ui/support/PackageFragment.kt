package app.ui.support

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.impl.PackageFragmentDescriptorImpl
import kotlin.reflect.jvm.internal.impl.name.FqName

/**
 * kotlin-reflect's PackageFragmentDescriptorImpl: the package fqName in module, source
 * NO_SOURCE, accept() calls visitPackageFragmentDescriptor, getContainingDeclaration() is the
 * module, toString() is "package $fqName of $module". Java reads the name with getFqName().
 */
abstract class PackageFragment(
    module: ModuleDescriptor,
    fqName: FqName
) : PackageFragmentDescriptorImpl(module, fqName)
