/*
 * Answers type-equality and subtype questions. Each call builds a fresh checking context from the
 * shared default context, then compares the unwrapped forms of both types.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.types.TypeCheckerState;
public final class SubtypeChecker implements TypeEquivalenceChecker {
    public final TypeCheckerContext context;
    public final TypeCheckerState state;

    public SubtypeChecker() {
        TypeCheckerContext typeCheckerContext = TypeCheckerContext.DEFAULT;
        this.context = typeCheckerContext;
        this.state = new TypeCheckerState(TypeCheckerState.defaultFlags);
    }

    public final boolean areEqualTypes(Product a, Product b) {
        Intrinsics.checkNotNullParameter(a, "a");
        Intrinsics.checkNotNullParameter(b, "b");
        // The leading flag is false for equality checks, while isSubtypeOf passes true when it
        // builds its context.
        TypeCheckerContextState context = CurrentTimeSource.createContext(false, null, this.context, 6);
        return ValueConverter.equalTypes(context, a.unwrap(), b.unwrap());
    }

    public final boolean isSubtypeOf(Product subtype, Product supertype) {
        Intrinsics.checkNotNullParameter(subtype, "subtype");
        Intrinsics.checkNotNullParameter(supertype, "supertype");
        TypeCheckerContextState context = CurrentTimeSource.createContext(true, null, this.context, 6);
        // Subtype checks run under DEFAULT_POLICY, and both sides are unwrapped first so their
        // underlying types are compared.
        return ValueConverter.isSubtypeOf(ValueConverter.DEFAULT_POLICY, context, subtype.unwrap(), supertype.unwrap());
    }
}
