/*
 * Captures one indeterminate progress indicator call (a modifier, two packed colors, a stroke cap
 * and two int flags) and on invoke passes them with the given Composer to
 * ProgressIndicators.indeterminateIndicator.
 */
package app.ui.support;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * Re-invokes the indeterminate indicator with the captured arguments.
 */
public final class ProgressIndicatorLambda extends LambdaBase implements Function2 {
    final Modifier modifier;
    final long color;
    final long backgroundColor;
    final int strokeCap;
    final int changed;
    final int defaultValue;

    public ProgressIndicatorLambda(Modifier modifier,
                                   long color,
                                   long backgroundColor,
                                   int strokeCap,
                                   int changed,
                                   int defaultValue) {
        // Arity 2 matches the composer and changed arguments that invoke takes.
        super(2);
        this.modifier = modifier;
        this.color = color;
        this.backgroundColor = backgroundColor;
        this.strokeCap = strokeCap;
        this.changed = changed;
        this.defaultValue = defaultValue;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        Composer qe = (Composer) composer;
        ((Number) changedArg).intValue();
        // The incoming changed value is discarded. The stored changed value with bit 1 set (for
        // example, 6 becomes 7) goes through updateChangedFlags, while defaultValue is passed
        // unchanged.
        ProgressIndicators.indeterminateIndicator(this.modifier,
                this.color,
                this.backgroundColor,
                this.strokeCap,
                qe,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1),
                this.defaultValue);
        return Unit.INSTANCE;
    }
}
