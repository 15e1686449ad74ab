package app.ui.support;


import kotlin.jvm.functions.Function1;
import java.time.LocalTime;

/**
 * Re-invokes showTimePicker with the captured arguments when the composer calls it.
 */
public final class TimeSelectorLambda implements Function2 {
    public final Modifier2 modifier;
    public final float alpha;
    public final AnimationSpec style;
    public final AnimationOwner theme;
    public final LocalTime time;
    public final Function1 onTimeChange;

    public TimeSelectorLambda(Modifier2 modifier, float alpha, AnimationSpec style,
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
        EmptyMarker3 composer = (EmptyMarker3) obj;
        ((Integer) obj2).intValue();
        // Flags are rebuilt from the fixed value 391, not from the incoming int.
        int changedFlags = DragCallback.interleaveBits(391);
        Modifier2 modifier = this.modifier;
        float alpha = this.alpha;
        AnimationSpec style = this.style;
        AnimationOwner theme = this.theme;
        LocalTime time = this.time;
        Function1 onTimeChange = this.onTimeChange;
        RunningProcessScreens.showTimePicker(modifier, alpha, style, theme, time, onTimeChange, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
