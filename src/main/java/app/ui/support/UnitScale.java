/*
 * Density-like value whose two accessors return 1.0 for every variant, so scaling through it
 * leaves sizes unchanged.
 */
package app.ui.support;

import app.ui.support.k42;

public final class UnitScale implements k42 {
    public final int variant;

    public UnitScale(int i) {
        this.variant = i;
    }

    @Override
    public final float OooO0O0() {
        switch (this.variant) {
            case 0:
                return 1.0f;
            default:
                return 1.0f;
        }
    }

    @Override
    public final float OoooO0() {
        switch (this.variant) {
            case 0:
                return 1.0f;
            default:
                return 1.0f;
        }
    }
}
