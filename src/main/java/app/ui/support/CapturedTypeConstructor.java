/*
 * Wraps an rx9 projection and answers each SymbolProvider query from it. Supertypes are chosen by
 * the projection's variance, built-ins are reached through the projection's type, and the
 * constructor has no declaration descriptor, no parameters and is not denotable.
 */
package app.ui.support;

import kotlin.reflect.jvm.internal.impl.types.Variance;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.List;

import app.ui.support.hh4;
import app.ui.support.iy0;
import app.ui.support.rx9;
import app.ui.support.uh4;

public final class CapturedTypeConstructor implements SymbolProvider {
    public SupertypeList supertypes;
    public final rx9 projection;

    public CapturedTypeConstructor(rx9 projection) {
        Intrinsics.checkNotNullParameter(projection, "projection");
        this.projection = projection;
        projection.OooO00o();
        Variance variance3 = Variance.INVARIANT;
    }

    @Override // app.ui.support.SymbolProvider
    public final iy0 getDeclarationDescriptor() {
        return null;
    }

    @Override // app.ui.support.SymbolProvider
    public final Collection getSupertypes() {
        uh4 type;
        rx9 typeProjection = this.projection;
        // With OUT_VARIANCE the single supertype is the projection's own type, OooO0O0(). Any
        // other variance falls back to the built-ins' OooOOOo() type.
        if (typeProjection.OooO00o() == Variance.OUT_VARIANCE) {
            type = typeProjection.OooO0O0();
        } else {
            type = getBuiltIns().OooOOOo();
        }
        // A null type throws here, so the returned singleton never holds null.
        Intrinsics.checkNotNull(type);
        return Collections2.singleton(type);
    }

    @Override // app.ui.support.SymbolProvider
    public final List getParameters() {
        return Collections3.EMPTY_LIST;
    }

    @Override // app.ui.support.SymbolProvider
    public final boolean isDenotable() {
        return false;
    }

    @Override // app.ui.support.SymbolProvider
    public final rx9 getLocation() {
        return this.projection;
    }

    @Override // app.ui.support.SymbolProvider
    public final hh4 getBuiltIns() {
        // Built-ins are reached through the projected type's o0ooOOo() result, so they depend on
        // the projection's type and not on this object. A null result throws with the message
        // "getBuiltIns(...)".
        hh4 builtIns = this.projection.OooO0O0().o0ooOOo().getBuiltIns();
        Intrinsics.checkNotNullExpressionValue(builtIns, "getBuiltIns(...)");
        return builtIns;
    }

    @Override
    public final String toString() {
        return "CapturedTypeConstructor(" + this.projection + ")";
    }
}
