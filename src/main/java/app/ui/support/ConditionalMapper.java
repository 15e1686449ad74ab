/*
 * Captures two flags, two providers and a function once. Each time it is applied to a
 * ModalSheetState, it returns a fresh ModalSheetController built from that state and the captured
 * values, and invoke forwards to apply.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
/**
 * Builds a {@link ModalSheetController} for a given {@link ModalSheetState}.
 */
public final class ConditionalMapper implements Function1 {

    public final boolean auto;
    public final Provider2 onStart;
    public final Provider2 onEnd;
    public final Function1 equalizer;
    public final boolean stickyTop;

    public ConditionalMapper(boolean auto, Provider2 onStart, Provider2 onEnd, Function1 equalizer, boolean stickyTop) {
        this.auto = auto;
        this.onStart = onStart;
        this.onEnd = onEnd;
        this.equalizer = equalizer;
        this.stickyTop = stickyTop;
    }

    @Override
    public final Object invoke(Object o) {
        return apply(o);
    }

    public final Object apply(Object o) {
        // Any argument that is not a ModalSheetState fails here with a ClassCastException.
        ModalSheetState state = (ModalSheetState) o;
        return new ModalSheetController(this.auto, this.onStart, this.onEnd, state, this.equalizer, this.stickyTop);
    }
}
