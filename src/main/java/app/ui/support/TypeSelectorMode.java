/*
 * Three shared instances choose how createModifier maps a type. Mode 0 returns the type's lower
 * bound if flexible, mode 1 throws UnsupportedOperationException, and every other mode returns the
 * upper bound. All branches first reject a null state or type.
 */
package app.ui.support;

import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker;
public final class TypeSelectorMode extends ComposeBox {
    public static final TypeSelectorMode MODE_DEFAULT               = new TypeSelectorMode(0);
    public static final TypeSelectorMode MODE_UNSUPPORTED           = new TypeSelectorMode(1);
    public static final TypeSelectorMode MODE_ALT                   = new TypeSelectorMode(2);
    public final int mode;

    public TypeSelectorMode(int mode) {
        this.mode = mode;
    }

    @Override
    public final LockerScope createModifier(TypeCheckerContextState state, KotlinTypeMarker type) {
        switch (this.mode) {
            case 0: {
                NullChecks.checkNotNullParameter(state, "state");
                NullChecks.checkNotNullParameter(type, "type");
                return state.typeSystemContext.lowerBoundIfFlexible(type);
            }
            case 1: {
                // The argument checks come before the throw, so a null argument fails with the
                // null-check error instead.
                NullChecks.checkNotNullParameter(state, "state");
                NullChecks.checkNotNullParameter(type, "type");
                throw new UnsupportedOperationException("Should not be called");
            }
            // Covers MODE_ALT and any mode value other than 0 or 1.
            default: {
                NullChecks.checkNotNullParameter(state, "state");
                NullChecks.checkNotNullParameter(type, "type");
                return state.typeSystemContext.upperBoundIfFlexible(type);
            }
        }
    }
}
