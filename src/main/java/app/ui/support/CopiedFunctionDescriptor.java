/*
 * Function descriptor for a private, final copy of a function; its substitution also renames value
 * parameters using names that their types carry through annotations. createCopy builds another
 * instance of this same class from the new owner and original, so copies keep this behaviour.
 * substitute first runs the base substitution. When a parameter type yields an annotated name that
 * differs from the parameter's current name, it rebuilds the parameter list with those names and
 * runs the base substitution once more through a copy builder. Parameters whose type has no
 * annotated name keep their own name.
 */
package app.ui.support;


import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CopiedFunctionDescriptor extends FunctionDescriptorBase {

    /**
     * Visibility is fixed to InterpolatorBase.PRIVATE and modality to FINAL, and isCopy is set
     * after the base constructor runs. containedScope is passed to the base as the second
     * argument.
     */
    public CopiedFunctionDescriptor(DeclarationDescriptor container, CopiedFunctionDescriptor containedScope, int kind, boolean isPrimaryCopy) {
        super(container, containedScope, InterpolatorBase.PRIVATE, Modality.FINAL, kind, JavaElementHolder.DEFAULT_INSTANCE);
        this.isCopy = true;
        this.isPrimaryCopy = isPrimaryCopy;
        this.isExpectCopy = false;
    }

    @Override
    public final FunctionDescriptor createCopy(int kind, Annotations annotations, DeclarationDescriptor newOwner, ParameterContext original, Name name, JavaElementHolder modifiers) {
        Intrinsics.checkNotNullParameter(newOwner, "newOwner");

        FloatMath.checkKind(kind, "kind");
        Intrinsics.checkNotNullParameter(annotations, "annotations");

        return new CopiedFunctionDescriptor(newOwner, (CopiedFunctionDescriptor) original, kind, isPrimaryCopy);
    }

    /**
     * isSuspend, isTailrec and isInfix return false for every instance.
     */
    @Override
    public final boolean isSuspend() {
        return false;
    }

    @Override
    public final boolean isTailrec() {
        return false;
    }

    @Override
    public final boolean isInfix() {
        return false;
    }

    @Override
    public final FunctionDescriptor substitute(CopyConfiguration configuration) {
        FunctionDescriptor transformed;
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        // A base result of another class makes this cast throw; a null result is passed through as
        // null.
        CopiedFunctionDescriptor substituted = (CopiedFunctionDescriptor) super.substitute(configuration);
        FunctionDescriptor realSubstitute = substituted;
        if (realSubstitute == null) {
            return null;
        }
        List<ValueParameterDescriptor> valueParameters = realSubstitute.getValueParameters();
        Intrinsics.checkNotNullExpressionValue(valueParameters, "getValueParameters(...)");
        boolean hasObjectNameType = false;
        // A function with no value parameters skips renaming and is returned as substituted.
        if (!valueParameters.isEmpty()) {
            Iterator<ValueParameterDescriptor> it = valueParameters.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                KotlinType type = it.next().getType();
                Intrinsics.checkNotNullExpressionValue(type, "getType(...)");
                // The scan stops at the first parameter whose type yields a name. If none does,
                // the base result is returned unchanged.
                if (LazyFactory.getNameFromAnnotation(type) != null) {
                    hasObjectNameType = true;
                    break;
                }
            }
            if (hasObjectNameType) {
                List<ValueParameterDescriptor> parameters = realSubstitute.getValueParameters();
                Intrinsics.checkNotNullExpressionValue(parameters, "getValueParameters(...)");
                // names holds one entry per parameter, in order, and is null where a type carries
                // no annotated name.
                ArrayList<Name> names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parameters, 10));
                for (ValueParameterDescriptor parameter : parameters) {
                    KotlinType type2 = parameter.getType();
                    Intrinsics.checkNotNullExpressionValue(type2, "getType(...)");
                    names.add(LazyFactory.getNameFromAnnotation(type2));
                }

                // shift aligns parameter indexes with entries in names; a parameter whose index
                // minus shift is negative keeps its own name.
                int shift = realSubstitute.getValueParameters().size() - names.size();
                if (shift == 0) {
                    List<ValueParameterDescriptor> valueParameters2 = realSubstitute.getValueParameters();
                    Intrinsics.checkNotNullExpressionValue(valueParameters2, "getValueParameters(...)");
                    List pairs = CollectionsUtils.zip(names, valueParameters2);
                    // A null entry never equals a real parameter name, so any parameter without an
                    // annotated name forces the rename pass. For example, names [x, null] over
                    // parameters (a, b) yields x and b.
                    if (pairs.isEmpty()) {
                        return realSubstitute;
                    }
                    // Nothing to rename when every parameter already carries its annotated name.
                    Iterator pairIterator = pairs.iterator();
                    Pair2 pair;
                    do {
                        if (!pairIterator.hasNext()) {
                            return realSubstitute;
                        }
                        pair = (Pair2) pairIterator.next();
                    } while (Intrinsics.areEqual((Name) pair.getFirst(), ((ValueParameterDescriptor) pair.getSecond()).getName()));
                }
                List<ValueParameterDescriptor> parameters2 = realSubstitute.getValueParameters();
                Intrinsics.checkNotNullExpressionValue(parameters2, "getValueParameters(...)");
                ArrayList transformedValueParameters = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parameters2, 10));
                for (ValueParameterDescriptor parameter : parameters2) {
                    Name name = parameter.getName();
                    Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                    int i = parameter.index;
                    int namesIndex = i - shift;
                    if (namesIndex >= 0) {
                        Name updatedName = names.get(namesIndex);
                        if (updatedName != null) {
                            name = updatedName;
                        }
                    }
                    // Each parameter is copied onto the substituted descriptor under its possibly
                    // new name, keeping its index.
                    transformedValueParameters.add(parameter.copy(substituted, name, i));
                }
                CopyConfiguration copyBuilder = realSubstitute.newCopyBuilder(TypeSubstitutor.EMPTY);
                // hasSynthesizedNames ends up true when any entry in names is non-null, and false
                // only when every entry is null.
                Iterator<Name> nameIterator = names.iterator();
                while (true) {
                    if (!nameIterator.hasNext()) {
                        hasObjectNameType = false;
                        break;
                    }
                    Name annotatedName = nameIterator.next();
                    if (annotatedName != null) {
                        break;
                    }
                }
                copyBuilder.hasSynthesizedNames = hasObjectNameType;
                copyBuilder.valueParameters = transformedValueParameters;
                // The builder starts from an empty type substitutor, since types were already
                // substituted above; it then takes the renamed parameters and the substituted
                // dispatch receiver.
                copyBuilder.dispatchReceiverParameter = substituted.getDispatchReceiverParameter();
                // Calling substitute on the descriptor itself would re-enter this override and
                // repeat the renaming. checkNotNull then throws if the base returns null.
                transformed = ((CopiedFunctionDescriptor) realSubstitute).superSubstitute(copyBuilder);
                Intrinsics.checkNotNull(transformed);
            } else {
                transformed = realSubstitute;
            }
            return transformed;

        }
        return realSubstitute;
    }

    // Runs the base substitution on this instance, also when invoked for another descriptor.
    private FunctionDescriptor superSubstitute(CopyConfiguration configuration) {
        return super.substitute(configuration);
    }
}
