/*
 * Applies one of thirty branches of calls to a MethodDescriptorBuilder, each registering
 * signatures under a single function name. The variant number, fixed at construction, picks the
 * branch. The receiver passed to invoke is cast to the builder, null-checked, and then given
 * addSignature, setSignature and setReturnType calls built from shared parameter values in
 * StandardNames. Every branch returns Unit, so the only effect is what the builder records.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
/**
 * Usable wherever a one-argument Kotlin function is expected; the argument must be a
 * MethodDescriptorBuilder.
 */
public final class FunctionSignatureBuilder implements Function1 {
    /**
     * Values 0 to 28 have their own case; any other value, negative ones included, takes the
     * default branch.
     */
    public final int variant;
    /**
     * Passed unchanged as the first argument of every builder call, so all signatures from one
     * instance share this name.
     */
    public final String $functionName;

    public FunctionSignatureBuilder(String str, int i) {
        this.variant = i;
        this.$functionName = str;
    }

    @Override
    public final Object invoke(Object receiver) {
        Object unit = Unit.INSTANCE;
        // A receiver of another type fails here with ClassCastException; a null receiver passes
        // the cast and is rejected by the null check at the top of each branch, before any builder
        // call.
        MethodDescriptorBuilder methodDescriptorBuilder = (MethodDescriptorBuilder) receiver;
        switch (this.variant) {
            // Case 0 makes one addSignature call with two anyParameter values.
            case 0:
                Intrinsics.checkNotNullParameter(methodDescriptorBuilder, "$this$function");
                ValueParameter m = StandardNames.anyParameter;
                methodDescriptorBuilder.addSignature(this.$functionName, m, m);
                return unit;
            // Cases 1, 2, 5, 6 and 25 make the same single addSignature call with one
            // anyParameter, so they produce identical builder calls.
            case 1:
                Intrinsics.checkNotNullParameter(methodDescriptorBuilder, "$this$function");
                methodDescriptorBuilder.addSignature(this.$functionName, StandardNames.anyParameter);
                return unit;
            case 2:
                Intrinsics.checkNotNullParameter(methodDescriptorBuilder, "$this$function");
                methodDescriptorBuilder.addSignature(this.$functionName, StandardNames.anyParameter);
                return unit;
            // Cases 3, 4, 7, 8, 9 and 10 differ from the group above only in calling setSignature
            // instead of addSignature.
            case 3:
                Intrinsics.checkNotNullParameter(methodDescriptorBuilder, "$this$function");
                methodDescriptorBuilder.setSignature(this.$functionName, StandardNames.anyParameter);
                return unit;
            case 4:
                Intrinsics.checkNotNullParameter(methodDescriptorBuilder, "$this$function");
                methodDescriptorBuilder.setSignature(this.$functionName, StandardNames.anyParameter);
                return unit;
            case 5:
                Intrinsics.checkNotNullParameter(methodDescriptorBuilder, "$this$function");
                methodDescriptorBuilder.addSignature(this.$functionName, StandardNames.anyParameter);
                return unit;
            case 6:
                Intrinsics.checkNotNullParameter(methodDescriptorBuilder, "$this$function");
                methodDescriptorBuilder.addSignature(this.$functionName, StandardNames.anyParameter);
                return unit;
            case 7:
                Intrinsics.checkNotNullParameter(methodDescriptorBuilder, "$this$function");
                methodDescriptorBuilder.setSignature(this.$functionName, StandardNames.anyParameter);
                return unit;
            case 8:
                Intrinsics.checkNotNullParameter(methodDescriptorBuilder, "$this$function");
                methodDescriptorBuilder.setSignature(this.$functionName, StandardNames.anyParameter);
                return unit;
            case 9:
                Intrinsics.checkNotNullParameter(methodDescriptorBuilder, "$this$function");
                methodDescriptorBuilder.setSignature(this.$functionName, StandardNames.anyParameter);
                return unit;
            case 10:
                Intrinsics.checkNotNullParameter(methodDescriptorBuilder, "$this$function");
                methodDescriptorBuilder.setSignature(this.$functionName, StandardNames.anyParameter);
                return unit;
            // The argument count follows the repeated value: case 11 passes three anyParameter
            // values in one call, case 15 passes four.
            case 11:
                Intrinsics.checkNotNullParameter(methodDescriptorBuilder, "$this$function");
                ValueParameter m2 = StandardNames.anyParameter;
                methodDescriptorBuilder.addSignature(this.$functionName, m2, m2, m2);
                return unit;
            // Cases 12, 13, 16 and 18 share a three-step sequence: two identical one-parameter
            // addSignature calls, then setSignature with nullableAnyParameter. The order is kept
            // exactly; whether the repeated call records a second entry is up to the builder.
            case 12:
                Intrinsics.checkNotNullParameter(methodDescriptorBuilder, "$this$function");
                ValueParameter m3 = StandardNames.anyParameter;
                methodDescriptorBuilder.addSignature(this.$functionName, m3);
                methodDescriptorBuilder.addSignature(this.$functionName, m3);
                methodDescriptorBuilder.setSignature(this.$functionName, StandardNames.nullableAnyParameter);
                return unit;
            case 13:
                Intrinsics.checkNotNullParameter(methodDescriptorBuilder, "$this$function");
                ValueParameter m4 = StandardNames.anyParameter;
                methodDescriptorBuilder.addSignature(this.$functionName, m4);
                methodDescriptorBuilder.addSignature(this.$functionName, m4);
                methodDescriptorBuilder.setSignature(this.$functionName, StandardNames.nullableAnyParameter);
                return unit;
            // Case 14 makes three identical addSignature calls before setting the return type to
            // BOOLEAN; in each branch that uses setReturnType, it comes last.
            case 14:
                Intrinsics.checkNotNullParameter(methodDescriptorBuilder, "$this$function");
                ValueParameter m5 = StandardNames.anyParameter;
                methodDescriptorBuilder.addSignature(this.$functionName, m5);
                methodDescriptorBuilder.addSignature(this.$functionName, m5);
                methodDescriptorBuilder.addSignature(this.$functionName, m5);
                methodDescriptorBuilder.setReturnType(PrimitiveKind.BOOLEAN);
                return unit;
            case 15:
                Intrinsics.checkNotNullParameter(methodDescriptorBuilder, "$this$function");
                ValueParameter m6 = StandardNames.anyParameter;
                methodDescriptorBuilder.addSignature(this.$functionName, m6, m6, m6, m6);
                return unit;
            case 16:
                Intrinsics.checkNotNullParameter(methodDescriptorBuilder, "$this$function");
                ValueParameter m7 = StandardNames.anyParameter;
                methodDescriptorBuilder.addSignature(this.$functionName, m7);
                methodDescriptorBuilder.addSignature(this.$functionName, m7);
                methodDescriptorBuilder.setSignature(this.$functionName, StandardNames.nullableAnyParameter);
                return unit;
            // Case 17 is a single two-parameter addSignature followed by the BOOLEAN return type,
            // whereas case 24 sends two separate one-parameter calls before it.
            case 17:
                Intrinsics.checkNotNullParameter(methodDescriptorBuilder, "$this$function");
                ValueParameter m8 = StandardNames.anyParameter;
                methodDescriptorBuilder.addSignature(this.$functionName, m8, m8);
                methodDescriptorBuilder.setReturnType(PrimitiveKind.BOOLEAN);
                return unit;
            case 18:
                Intrinsics.checkNotNullParameter(methodDescriptorBuilder, "$this$function");
                ValueParameter m9 = StandardNames.anyParameter;
                methodDescriptorBuilder.addSignature(this.$functionName, m9);
                methodDescriptorBuilder.addSignature(this.$functionName, m9);
                methodDescriptorBuilder.setSignature(this.$functionName, StandardNames.nullableAnyParameter);
                return unit;
            // Cases 19 to 21 add intParameter, either after anyParameter or alone: 19 and 20 go
            // through setSignature, 21 through addSignature.
            case 19:
                Intrinsics.checkNotNullParameter(methodDescriptorBuilder, "$this$function");
                methodDescriptorBuilder.setSignature(this.$functionName, StandardNames.anyParameter, StandardNames.intParameter);
                return unit;
            case 20:
                Intrinsics.checkNotNullParameter(methodDescriptorBuilder, "$this$function");
                methodDescriptorBuilder.setSignature(this.$functionName, StandardNames.intParameter);
                return unit;
            case 21:
                Intrinsics.checkNotNullParameter(methodDescriptorBuilder, "$this$function");
                methodDescriptorBuilder.addSignature(this.$functionName, StandardNames.anyParameter, StandardNames.intParameter);
                return unit;
            // Case 22 is the only branch that passes nullableAnyParameter without any addSignature
            // call before it.
            case 22:
                Intrinsics.checkNotNullParameter(methodDescriptorBuilder, "$this$function");
                methodDescriptorBuilder.setSignature(this.$functionName, StandardNames.nullableAnyParameter);
                return unit;
            // Case 23 differs from case 1 only by the BOOLEAN return type set afterwards.
            case 23:
                Intrinsics.checkNotNullParameter(methodDescriptorBuilder, "$this$function");
                methodDescriptorBuilder.addSignature(this.$functionName, StandardNames.anyParameter);
                methodDescriptorBuilder.setReturnType(PrimitiveKind.BOOLEAN);
                return unit;
            case 24:
                Intrinsics.checkNotNullParameter(methodDescriptorBuilder, "$this$function");
                ValueParameter m10 = StandardNames.anyParameter;
                methodDescriptorBuilder.addSignature(this.$functionName, m10);
                methodDescriptorBuilder.addSignature(this.$functionName, m10);
                methodDescriptorBuilder.setReturnType(PrimitiveKind.BOOLEAN);
                return unit;
            case 25:
                Intrinsics.checkNotNullParameter(methodDescriptorBuilder, "$this$function");
                methodDescriptorBuilder.addSignature(this.$functionName, StandardNames.anyParameter);
                return unit;
            // Case 26 is the setSignature counterpart of case 0, with two anyParameter values in
            // one call.
            case 26:
                Intrinsics.checkNotNullParameter(methodDescriptorBuilder, "$this$function");
                ValueParameter m11 = StandardNames.anyParameter;
                methodDescriptorBuilder.setSignature(this.$functionName, m11, m11);
                return unit;
            // Cases 27, 28 and the default build on one another: 27 makes two identical
            // addSignature calls, 28 follows one addSignature with a setSignature on the same
            // value, and the default makes two addSignature calls and then a setSignature, all
            // with anyParameter.
            case 27:
                Intrinsics.checkNotNullParameter(methodDescriptorBuilder, "$this$function");
                ValueParameter m12 = StandardNames.anyParameter;
                methodDescriptorBuilder.addSignature(this.$functionName, m12);
                methodDescriptorBuilder.addSignature(this.$functionName, m12);
                return unit;
            case 28:
                Intrinsics.checkNotNullParameter(methodDescriptorBuilder, "$this$function");
                ValueParameter m13 = StandardNames.anyParameter;
                methodDescriptorBuilder.addSignature(this.$functionName, m13);
                methodDescriptorBuilder.setSignature(this.$functionName, m13);
                return unit;
            default:
                Intrinsics.checkNotNullParameter(methodDescriptorBuilder, "$this$function");
                ValueParameter m14 = StandardNames.anyParameter;
                methodDescriptorBuilder.addSignature(this.$functionName, m14);
                methodDescriptorBuilder.addSignature(this.$functionName, m14);
                methodDescriptorBuilder.setSignature(this.$functionName, m14);
                return unit;
        }
    }
}
