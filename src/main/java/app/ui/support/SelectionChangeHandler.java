/*
 * Handles a Failure for the highlight state. When the error's name differs from the current
 * highlight text, it sets the mode to None and clears one interaction flag. It then always resets
 * the range and cursor to TextRange.ZERO, dispatches the failure and runs the resetter.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;
public final class SelectionChangeHandler extends LambdaBase implements Function1 {
    final HighlightState owner;

    public SelectionChangeHandler(HighlightState highlightState) {
        super(1);
        this.owner = highlightState;
    }

    @Override
    public final Object invoke(Object obj) {
        Failure failure = (Failure) obj;
        String text = failure.error.name;
        AnnotatedText currentHighlight = this.owner.highlight;
        // A missing highlight compares as null, so any non-null name then counts as different.
        if (!Intrinsics.areEqual(text, currentHighlight != null ? currentHighlight.text : null)) {
            MutableState MutableState = this.owner.modeState;
            HighlightMode None = HighlightMode.None;
            ((MutableState) MutableState).setValue(None);
            // Only one flag is cleared: pressed if it is set, otherwise hovering.
            if ((Boolean) ((MutableState) this.owner.isPressed).getValue()) {
                ((MutableState) this.owner.isPressed).setValue(Boolean.FALSE);
            } else {
                ((MutableState) this.owner.isHovering).setValue(Boolean.FALSE);
            }
        }
        long zero = TextRange.ZERO;
        this.owner.updateRange(zero);
        this.owner.updateCursor(zero);
        this.owner.notifier.dispatch(failure);
        this.owner.resetter.reset();
        return Unit.INSTANCE;
    }
}
