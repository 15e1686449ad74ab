/*
 * Zero-argument callback that returns FocusSource.markerFromLayoutResult applied to the captured
 * node's Oooo00o field, recomputing it on each call.
 */
package app.ui.support;

import app.ui.support.h73;

public final class LazyValueGetter extends LambdaBase implements Provider2 {
    final h73 outer;

    public LazyValueGetter(h73 node) {
        super(0);
        this.outer = node;
    }

    @Override
    public final Object invoke() {
        return FocusSource.markerFromLayoutResult(this.outer.Oooo00o);
    }
}
