package app.ui.support;


import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
/**
 * One visit method per node kind. The Object argument is caller data passed through, and the
 * return value is caller-defined.
 */
public interface ValueVisitor
{
    Object visitPackageFragment(PackageFragment packageFragment, Object obj);

    Object visitDelegatingFactory(DelegatingFactory overloadable, Object obj);

    Object visitTypeParameterNode(TypeParameterNode typeParameter, Object obj);

    Object visitValueParameter(ValueParameterDescriptorImpl valueParameter, Object obj);

    Object visitPropertyGetter(PropertyGetter propertyAccessor, Object obj);

    /**
     * The argument order is reversed here: the data comes first, then the node.
     */
    Object visitTypeAliasNode(Object obj, TypeAliasNode typeAlias);

    Object visitLazyPackageFragment(LazyPackageFragment module, Object obj);

    Object visitTypeAliasDeclaration(TypeAliasDeclaration typeAlias, Object obj);

    Object visitTypeParameterDescriptor(TypeParameterDescriptor syntheticFieldDescriptor, Object obj);

    Object visitParameterContext(ParameterContext pName, Object obj);

    Object visitReceiverParameter(ReceiverParameterDescriptor receiverParameter, Object obj);

    Object visitPropertySetter(PropertySetterDescriptorImpl property, Object obj);

    Object visitBaseNode(BaseNode basicComponent, Object obj);
}
