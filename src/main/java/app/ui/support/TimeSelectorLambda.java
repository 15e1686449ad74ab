/*
 * Holds the arguments for a showTimePicker call and replays them each time it is invoked with a
 * Composer and a boxed int; the int is unboxed but never used.
 */
package app.ui.support;


import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import java.time.LocalTime;

/**
 * Re-invokes showTimePicker with the captured arguments when the composer calls it.
 */
public final class TimeSelectorLambda implements Function2 {
    /**
     * These final fields are set once in the constructor, so every invocation passes the same
     * modifier, alpha, style, theme, time and callback.
     */
    public final Modifier modifier;
    public final float alpha;
    public final AnimationSpec style;
    public final AnimationOwner theme;
    public final LocalTime time;
    public final Function1 onTimeChange;

    public TimeSelectorLambda(Modifier modifier, float alpha, AnimationSpec style,
                              AnimationOwner theme, LocalTime time, Function1 onTimeChange, int flags) {
        this.modifier = modifier;
        this.alpha = alpha;
        this.style = style;
        this.theme = theme;
        this.time = time;
        this.onTimeChange = onTimeChange;
    }

    @Override // app.ui.support.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a Composer throws ClassCastException.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Flags are rebuilt from the fixed value 391, not from the incoming int.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(391);
        Modifier modifier = this.modifier;
        float alpha = this.alpha;
        AnimationSpec style = this.style;
        AnimationOwner theme = this.theme;
        LocalTime time = this.time;
        Function1 onTimeChange = this.onTimeChange;
        // The Composer and the rebuilt flags follow the six captured values.
        RunningProcessScreens.showTimePicker(modifier, alpha, style, theme, time, onTimeChange, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
