/*
 * Stores every argument of one CardSurface call so that invoke can run the composable again when
 * recomposition asks. The constructor sets all fields once and only invoke reads them. Invoke adds
 * the Composer it is given and two flag words it works out, then returns Unit.
 */
package app.ui.support;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ComposeInvoker implements Lambda2 {

    public final ContentLambda body;

    public final CardBorder border;

    public final ButtonBorder buttonBorder;

    /**
     * Caller's changed-flag word. Invoke sets its lowest bit, so 4 (binary 100) becomes 5 (binary
     * 101) before updateChangedFlags.
     */
    public final int changedBits;

    public final Provider2 content;

    /**
     * Second flag word. Its lowest bit is left as the caller set it, so 4 stays 4 before
     * updateChangedFlags.
     */
    public final int defaultBits;

    public final boolean enabled;

    public final AffineMatrix matrix;

    public final Modifier modifier;

    public final float scale;

    public final CoroutineScopeHolder scopeHolder;

    public final ContentShape shape;

    public final long tint;

    public final PainterState painterState;

    /**
     * Argument order follows CardSurface's parameters. changedBits and defaultBits are the
     * caller's flag words and are passed last.
     */
    public ComposeInvoker(Modifier modifier, Provider2 content, boolean enabled, ContentLambda body, PainterState painterState, long tint, ContentShape shape, CardBorder border, AffineMatrix affineMatrix, ButtonBorder buttonBorder, float scale, CoroutineScopeHolder scopeHolder, int changedBits, int defaultBits) {
        this.modifier = modifier;
        this.content = content;
        this.enabled = enabled;
        this.body = body;
        this.painterState = painterState;
        this.tint = tint;
        this.shape = shape;
        this.border = border;
        this.matrix = affineMatrix;
        this.buttonBorder = buttonBorder;
        this.scale = scale;
        this.scopeHolder = scopeHolder;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * Replays CardSurface with every captured argument. changedBits gets its lowest bit forced on
     * before interleaving, while defaultBits is interleaved as is. The Integer argument is cast
     * and discarded.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        int changedInstance = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        int changedInstance2 = RecomposeScopeImplKt.updateChangedFlags(this.defaultBits);

        // The Composer taken from the first invoke argument follows the twelve stored values, then
        // the two flag words come last. A first argument that is not a Composer throws
        // ClassCastException.
        CardUtils.CardSurface(
            this.modifier,
            this.content,
            this.enabled,
            this.body,
            this.painterState,
            this.tint,
            this.shape,
            this.border,
            this.matrix,
            this.buttonBorder,
            this.scale,
            this.scopeHolder,
            (Composer) obj,
            changedInstance,
            changedInstance2
        );
        return Unit.INSTANCE;
    }

}
