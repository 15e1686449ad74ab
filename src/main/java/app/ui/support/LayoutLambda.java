/*
 * A recompose callback that replays LayoutRenderer.render with the arguments captured at
 * construction. When invoked with a Composer, it passes through the stored content, modifier,
 * action, placeholder, shape, duration, alpha, colors and offsets. It adds changed flags computed
 * from the fixed value 7 and returns Unit.
 */
package app.ui.support;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class LayoutLambda implements Function2 {
    public final ContentLambda content;
    public final Modifier context;
    public final Function2 action;
    public final ContentLambda placeholder;
    public final ContentShape shape;
    public final long durationMs;
    public final float alpha;
    public final long startColor;
    public final long endColor;
    public final long offsetX;
    public final long offsetY;

    public LayoutLambda(ContentLambda content, Modifier context, Function2 action, ContentLambda placeholder, ContentShape shape, long durationMs, float alpha, long startColor, long endColor, long offsetX, long offsetY, int flags) {
        this.content = content;
        this.context = context;
        this.action = action;
        this.placeholder = placeholder;
        this.shape = shape;
        this.durationMs = durationMs;
        this.alpha = alpha;
        this.startColor = startColor;
        this.endColor = endColor;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    @Override
    public final Object invoke(Object obj, Object i) {
        Composer composer = (Composer) obj;
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(7);
        ContentLambda callback5 = this.content;
        long intrinsicWidth = this.offsetX;
        long iconSize = this.offsetY;
        // offsetX and offsetY are passed in the two positions that follow endColor.
        LayoutRenderer.render(callback5, context, action, placeholder, shape, durationMs, alpha, startColor, endColor, intrinsicWidth, iconSize, composer, changedFlags);
        return Unit.INSTANCE;
    }

}
