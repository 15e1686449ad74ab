/*
 * Maps a type's parameters to concrete arguments by position, for type enhancement. enhance
 * returns the argument at a parameter descriptor's index when that index is in range and its name
 * matches the parameter there, and null otherwise.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
public final class ParameterMapping extends TypeEnhancementProvider {
    public final Reporter[] parameters;
    public final TypeProjection[] arguments;
    public final boolean isVarargs;

    public ParameterMapping(Reporter[] parameters, TypeProjection[] arguments, boolean isVarargs) {
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        Intrinsics.checkNotNullParameter(arguments, "arguments");
        this.parameters = parameters;
        this.arguments = arguments;
        this.isVarargs = isVarargs;
    }

    @Override
    public final boolean isNullabilityFlexible() {
        return this.isVarargs;
    }

    @Override
    public final TypeProjection enhance(Product typeConstructor) {
        ClassifierSlot classifier = typeConstructor.getConstructor().getParent();
        Reporter parameterDescritor = null;
        if (classifier instanceof Reporter) {
            parameterDescritor = (Reporter) classifier;
        }
        if (parameterDescritor == null) return null;
        int index = parameterDescritor.getIndex();
        TypeProjection[] typeProjectionArr = this.arguments;
        // The index is checked only against parameters, so arguments must be at least as long. A
        // name mismatch at a valid index also gives null.
        if (index < this.parameters.length && Intrinsics.areEqual(this.parameters[index].getName(), parameterDescritor.getName())) {
            return typeProjectionArr[index];
        }
        return null;
    }

    @Override
    public final boolean isDefault() {
        // An empty argument array counts as the default mapping.
        return this.arguments.length == 0;
    }
}
