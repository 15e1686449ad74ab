/*
 * A function descriptor whose reshaping operations all hand back the same instance. Substitution,
 * owner change and copying check their arguments and then return this. It reports no compile-time
 * initializer, is not suspend, and ignores overridden descriptors after a null check.
 */
package app.ui.support;

import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility;


import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import java.util.Collection;

public final class EmptyFunctionDescriptor extends FunctionDescriptorBase {
    public EmptyFunctionDescriptor(MethodKey owner, FunctionDescriptorBase functionDescriptorImpl, Annotations annotations, Name name, int i, Kind sourceElement) {
        super(owner, functionDescriptorImpl, annotations, name, i, sourceElement);
    }

    @Override
    public final Object getCompileTimeInitializer(DataKey key) {
        return null;
    }

    @Override
    public final boolean isSuspend() {
        return false;
    }

    @Override
    public final FunctionDescriptor substitute(Scope newOwner, Modality modality, DescriptorVisibility visibility) {
        // The result of withOwner is discarded; since withOwner returns this anyway, substitute
        // returns this as well.
        withOwner(newOwner, modality, visibility);
        return this;
    }

    @Override
    public final FunctionDescriptorBase withOwner(Scope newOwner, Modality modality, DescriptorVisibility visibility) {
        Intrinsics.checkNotNullParameter(newOwner, "newOwner");
        Intrinsics.checkNotNullParameter(visibility, "visibility");
        // The kind check here uses the fixed value 2, not anything passed in.
        HashUtils.requireKind(2, "kind");
        return this;
    }

    @Override
    public final FunctionCopy copy(int kind, Annotations annotations, MethodKey method, ParameterContext parameterContext, Name name, Kind source) {
        Intrinsics.checkNotNullParameter(method, "newOwner");
        // Only kind, method and annotations are checked; the remaining arguments are not used at
        // all.
        HashUtils.requireKind(kind, "kind");
        Intrinsics.checkNotNullParameter(annotations, "annotations");
        return this;
    }

    @Override
    public final void setOverriddenDescriptors(Collection overriddenDescriptors) {
        Intrinsics.checkNotNullParameter(overriddenDescriptors, "overriddenDescriptors");
    }

    @Override
    public final CopyBuilder newCopyBuilder() {
        // This is the only operation that creates a new object; it passes this and 18 to
        // DispatchHolder as they stand.
        return new DispatchHolder(this, 18);
    }
}
