/*
 * Composable lambda that builds one content block from the start and end brush blocks, resolves a
 * value from the default theme tokens, and passes both to LayoutComposables.layout along with the
 * delegate and every other stored parameter. When the composer reports that nothing changed and it
 * is skipping, it skips the whole group instead. Each call returns Unit.
 */
package app.ui.support;


import app.ui.support.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class RenderFunction implements Function2 {
    public final Function2 delegate;
    public final ComposableBlock startColor;
    public final ContentShape interpolator;
    public final long durationMs;
    public final float fraction;
    public final long startTime;
    public final long endTime;
    public final long delay;
    public final ComposableBlock startBrush;
    public final ComposableBlock endBrush;

    public RenderFunction(Function2 delegate, ComposableBlock startColor, ContentShape interpolator, long durationMs, float fraction, long startTime, long endTime, long delay, ComposableBlock startBrush, ComposableBlock endBrush) {
        this.delegate = delegate;
        this.startColor = startColor;
        this.interpolator = interpolator;
        this.durationMs = durationMs;
        this.fraction = fraction;
        this.startTime = startTime;
        this.endTime = endTime;
        this.delay = delay;
        this.startBrush = startBrush;
        this.endBrush = endBrush;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // The low two bits equal 2 only when no input changed. For example, a mask of 6 gives 6 &
        // 3 = 2, so changed is false and the group can be skipped, while 7 gives 3 and forces
        // work.
        boolean changed = (intValue & 3) != 2;
        int forceFlag = intValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Render only when the composer reports work to do, otherwise skip the group
        if ((changed || !composerImpl.getSkipping())) {
            ComposableBlock composableBlock = this.endBrush;
            ComposableBlock composableBlock2 = this.startBrush;
            // Combines startBrush and endBrush, in that order, into one remembered block under a
            // fixed integer key. Swapping the two reverses their roles.
            ComposableBlock content = AppLogger.rememberBlock(1367541877, new PairedContent(composableBlock2, composableBlock, 1, false), composerImpl);
            long value = StateHelper.resolveValue(ThemeTokens.DEFAULT, composerImpl);
            // Argument order is positional: the resolved theme value sits between fraction and
            // startTime, and the trailing 6 is the changed mask passed on.
            LayoutComposables.layout(content, null, this.delegate, this.startColor, this.interpolator, this.durationMs, this.fraction, value, this.startTime, this.endTime, this.delay, composerImpl, 6);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
