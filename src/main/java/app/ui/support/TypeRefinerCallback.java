/*
 * Function object that takes a type refiner, null-checks it, runs the stored ew9 callback and
 * returns null. The constructor used fixes the variant: the four-argument one sets 0 and the
 * five-argument one sets 1. Only the item list and the callback are kept from the constructor
 * arguments.
 */
package app.ui.support;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.ui.support.ai4;
import app.ui.support.ew9;
import app.ui.support.mc3;
import app.ui.support.nc5;
import app.ui.support.uv9;

public final class TypeRefinerCallback implements mc3 {
    public final int variant;
    public final ew9 callback;
    public final List items;

    public TypeRefinerCallback(List items, uv9 attributes2, ew9 typeAliasLike, boolean z) {
        this.variant = 0;
        this.callback = typeAliasLike;
        this.items = items;
    }

    @Override
    public final Object OooO0oO(Object kotlinTypeRefiner) {
        int i = this.variant;
        // The cast runs before the null check, so a non-ai4 argument throws ClassCastException
        // first, while null passes the cast and then fails checkNotNullParameter.
        ai4 typeRefiner = (ai4) kotlinTypeRefiner;
        // Both branches run the callback and return null; they differ only in the name passed to
        // Intrinsics.checkNotNullParameter with the argument.
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(typeRefiner, "refiner");
                this.callback.OooO00o();
                return null;
            default:
                Intrinsics.checkNotNullParameter(typeRefiner, "kotlinTypeRefiner");
                this.callback.OooO00o();
                return null;
        }
    }

    public TypeRefinerCallback(List items, nc5 visibility, uv9 attributes2, ew9 typeAliasLike, boolean z) {
        this.variant = 1;
        this.callback = typeAliasLike;
        this.items = items;
    }
}
