/*
 * Query interface giving a class descriptor's constructors, its functions by name, its properties
 * and its nested classes, each as an untyped Collection.
 */
package app.ui.support;


import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import java.util.Collection;

public interface ContributedMembers {
    Collection getConstructors(ClassDescriptor classDescriptor);

    Collection getContributedFunctions(Name name, ClassDescriptor classDescriptor);

    Collection getContributedProperties(ClassDescriptor classDescriptor);

    Collection getNestedClasses(ClassDescriptor classDescriptor);
}
