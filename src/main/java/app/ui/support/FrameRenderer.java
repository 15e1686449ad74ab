/*
 * Captures every argument of FrameContent.render except the composer and flags, so rendering can
 * be deferred to a later two-argument call. invoke derives two changed-flag words from the stored
 * mask and flagsB. It then passes the thirteen stored values, in constructor order, with the
 * composer and both flag words. All fields are final, so repeated calls repeat the same render
 * input.
 */
package app.ui.support;
import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * Passes the captured arguments on to {@link FrameContent#render} when invoked.
 */
public final class FrameRenderer implements Function2 {
    public final Provider2 producer;
    public final ComposableLambda scope;
    public final Modifier handle;
    public final ComposableLambda dispatcher;
    public final Function2 block;
    public final ComposableLambda parent;
    public final ColorState config;
    /**
     * The four longs and scale are passed through untouched; nothing here checks their range or
     * order.
     */
    public final long delayMillis;
    public final long period;
    public final long startTime;
    public final long endTime;
    public final float scale;
    public final OutlineShape shape;
    public final int mask;
    public final int flagsB;

    public FrameRenderer(
        Provider2 producer,
        ComposableLambda scope,
        Modifier handle,
        ComposableLambda dispatcher,
        Function2 block,
        ComposableLambda parent,
        ColorState config,
        long delayMillis,
        long period,
        long startTime,
        long endTime,
        float scale,
        OutlineShape shape,
        int mask,
        int flagsB
    ) {
        this.producer = producer;
        this.scope = scope;
        this.handle = handle;
        this.dispatcher = dispatcher;
        this.block = block;
        this.parent = parent;
        this.config = config;
        this.delayMillis = delayMillis;
        this.period = period;
        this.startTime = startTime;
        this.endTime = endTime;
        this.scale = scale;
        this.shape = shape;
        this.mask = mask;
        this.flagsB = flagsB;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // mask gets its lowest bit set before conversion, e.g. a mask of 6 becomes 7. flagsB is
        // converted unchanged.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.mask | 1);
        int changedB = RecomposeScopeImplKt.updateChangedFlags(this.flagsB);
        // The argument order must match render's parameter list exactly, since several neighbours
        // share a type, such as the four longs and the three ComposableLambda values.
        FrameContent.render(
            this.producer,
            this.scope,
            this.handle,
            this.dispatcher,
            this.block,
            this.parent,
            this.config,
            this.delayMillis,
            this.period,
            this.startTime,
            this.endTime,
            this.scale,
            this.shape,
            composer,
            changed,
            changedB
        );
        return Unit.INSTANCE;
    }
}
