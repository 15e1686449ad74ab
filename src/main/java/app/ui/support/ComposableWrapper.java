/*
 * Replays one WrapperRenderer.render call as a Compose restart callback. The constructor stores
 * the sixteen arguments, and every invoke passes them back unchanged, along with the composer it
 * receives. Only the two change-flag words are reworked on each call. All fields are final, so
 * repeated invocations render with the same inputs.
 */
package app.ui.support;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * Holds every argument needed to call WrapperRenderer.render again, and does so each time it is
 * invoked.
 */
public final class ComposableWrapper implements Function2 {
    public final Function2 contentLambda;
    public final Function3 first;
    public final Function3 second;
    public final Function3 third;
    public final Function3 fourth;
    public final Function3 fifth;
    public final Function3 sixth;
    public final boolean flag;
    public final AttachedAlignment style;
    public final ShapeSpec shape;
    public final Function1 callback;
    public final Function3 eighth;
    public final Function3 ninth;
    public final CoroutineScopeHolder owner;
    /**
     * Both flag words are stored as given. They are reworked on every invoke rather than once in
     * the constructor.
     */
    public final int changedFlags;
    public final int changedFlags2;

    public ComposableWrapper(Function2 contentLambda, Function3 first, Function3 second, Function3 third, Function3 fourth, Function3 fifth, Function3 sixth, boolean flag, AttachedAlignment style, ShapeSpec shape, Function1 callback, Function3 eighth, Function3 ninth, CoroutineScopeHolder owner, int changedFlags, int changedFlags2) {
        this.contentLambda = contentLambda;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.flag = flag;
        this.style = style;
        this.shape = shape;
        this.callback = callback;
        this.eighth = eighth;
        this.ninth = ninth;
        this.owner = owner;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The changed argument is only null-checked through getClass, which throws if it is null,
        // and is otherwise ignored. The flags come from the stored fields instead.
        Composer marks = (Composer) composer;
        ((Integer) changed).getClass();
        // Bit 1 is set on the first set of flags before they are reworked, so the call does not
        // skip. The second set is passed without it.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(changedFlags2);
        // The composer handed to invoke is the one passed to render, not one captured when the
        // wrapper was built.
        WrapperRenderer.render(contentLambda, first, second, third, fourth, fifth, sixth, flag, style, shape, callback, eighth, ninth, owner, marks, updatedFlags, updatedFlags2);
        return Unit.INSTANCE;
    }
}
