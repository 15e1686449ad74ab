/*
 * Passes its arguments, including the caller's composer and change flags, unchanged to
 * RowKt.rowMeasurePolicy and returns that policy. It must therefore be called during composition,
 * like the function it wraps.
 */
package app.ui.support;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * The measure policy of a Row, as its inline body asks for it. RowKt.rowMeasurePolicy is internal to
 * Kotlin callers, so they reach it here.
 */
public final class RowPolicies {
    private RowPolicies() {
    }

    public static MeasurePolicy measurePolicy(Arrangement.Horizontal horizontalArrangement,
            Alignment.Vertical verticalAlignment, Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed);
    }
}
