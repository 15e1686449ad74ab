/*
 * Supplies the declared functions of a generated member scope. Each call to
 * computeDeclaredFunctions builds a new descriptor named clone on the containing class and returns
 * it as a one-element list. The descriptor gets the class's receiver, three empty lists, a return
 * type derived from the class, open modality and clone visibility.
 */
package app.ui.support;


import kotlin.collections.CollectionsKt;
import java.util.List;

public final class CloneFunction extends GeneratedMemberScope {
    public static final Name cloneName = Name.identifier("clone");

    public CloneFunction(StyleContext styleContext, AbstractClassDescriptor abstractClassDescriptor) {
        super(styleContext, abstractClassDescriptor);
    }

    @Override
    public final List computeDeclaredFunctions() {
        AbstractClassDescriptor classReceiver = this.containingClass;
        FunctionDescriptorBase cloneFunction = FunctionDescriptorBase.create(classReceiver, cloneName, 1, Kind.DEFAULT_INSTANCE);
        ReceiverParameterDescriptor thisReceiver = classReceiver.o000000o();
        Collections3 collections3 = Collections3.EMPTY;
        cloneFunction.initialize(null, thisReceiver, collections3, collections3, collections3, DescriptorUtilsKt.OooO0o0(classReceiver).OooO0o0(), Modality.OPEN, Visibilities2.CLONE_VISIBILITY);
        return CollectionsKt.listOf(cloneFunction);
    }
}
