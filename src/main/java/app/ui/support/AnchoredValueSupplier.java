/*
 * Computes one of several values from the shared d9 state, picked by the kind fixed at
 * construction. Each call to OooO00o reads the state again, so the result tracks the state's
 * current fields and is never cached here.
 */
package app.ui.support;

import app.ui.support.c85;
import app.ui.support.d9;
import app.ui.support.ik6;
import app.ui.support.jc3;
import app.ui.support.ys8;

public final class AnchoredValueSupplier implements jc3 {
    public final int kind;
    public final d9 state;

    public AnchoredValueSupplier(d9 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    // kind selects which value derived from the drag state is computed
    @Override
    public final Object OooO00o() {
        d9 state;
        switch (kind) {
            // Uses the value in OooOO0o when it is non-null. Otherwise, if OooO0o0() is NaN, it
            // returns OooO0oO's value; if not, it asks OooO0OO with that offset, 0.0f and the
            // current OooO0oO value.
            case 0:
                state = this.state;
                Object value = ((ys8) state.OooOO0o).getValue();
                if (value == null) {
                    float offset = state.OooO0o0();
                    if (Float.isNaN(offset)) {
                        value = ((ys8) state.OooO0oO).getValue();
                    } else {
                        value = state.OooO0OO(offset, 0.0f, ((ys8) state.OooO0oO).getValue());
                    }
                }
                return value;
            // Uses the same fallback as kind 0, but with a real offset it moves from OooO0oO's
            // value toward the offset. For example, a position of 0 with an offset of 40 asks
            // OooO0O0(40, true). A null answer, a NaN position or a position equal to the offset
            // keeps the current value.
            case 1:
                state = this.state;
                Object value2 = ((ys8) state.OooOO0o).getValue();
                if (value2 == null) {
                    float offset2 = state.OooO0o0();
                    if (Float.isNaN(offset2)) {
                        value2 = ((ys8) state.OooO0oO).getValue();
                    } else {
                        value2 = ((ys8) state.OooO0oO).getValue();
                        c85 anchors = state.OooO0Oo();
                        float positionOf = anchors.OooO0Oo(value2);
                        if (positionOf != offset2 && !Float.isNaN(positionOf)) {
                            if (positionOf < offset2) {
                                Object closestAnchorDirected = anchors.OooO0O0(offset2, true);
                                if (closestAnchorDirected != null) {
                                    return closestAnchorDirected;
                                }
                            } else {
                                Object closestAnchorDirected2 = anchors.OooO0O0(offset2, false);
                                if (closestAnchorDirected2 != null) {
                                    return closestAnchorDirected2;
                                }
                            }
                        }
                    }
                }
                return value2;
            // Gives the share of the way from the OooO0oO position to the OooO position. For
            // example, positions 0 and 100 with OooO0oO() at 25 give 0.25. Results below 1e-6,
            // including negative ones, become 0, and results above 0.999999 become 1.
            case 2:
                state = this.state;
                float currentAnchor = state.OooO0Oo().OooO0Oo(((ys8) state.OooO0oO).getValue());
                float positionOf2 = state.OooO0Oo().OooO0Oo(state.OooO.getValue()) - currentAnchor;
                float abs = Math.abs(positionOf2);
                float fraction = 1.0f;
                // A NaN distance, or one of 1e-6 or less, leaves the fraction at 1 and avoids
                // dividing by a near-zero span.
                if (!Float.isNaN(abs) && abs > 1.0E-6f) {
                    fraction = (state.OooO0oO() - currentAnchor) / positionOf2;
                    if (fraction < 1.0E-6f) {
                        fraction = 0.0f;
                    } else if (fraction > 0.999999f) {
                        fraction = 1.0f;
                    }
                }
                return fraction;
            case 3:
                return this.state.OooO0Oo();
            // Every kind other than 0 to 3, negative ones included, lands here and builds a new
            // ik6 on each call.
            default:
                state = this.state;
                Object value3 = new ik6(state.OooO0Oo(), state.OooO0oo.getValue());
                return value3;
        }
    }
}
