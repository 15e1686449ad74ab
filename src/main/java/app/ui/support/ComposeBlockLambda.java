/*
 * Captures the arguments of one ContentBlocks.renderBlocks call so that invoke can repeat that
 * call against the Composer it is given. The second invoke argument must be an Integer, but its
 * value is never used. The flags passed on come from changedFlags instead.
 */
package app.ui.support;

import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ComposeBlockLambda implements Function2 {

    public final Function3 content;
    public final Function3 secondContent;
    public final Modifier modifier;
    public final float fraction;
    public final int changedFlags;

    public ComposeBlockLambda(Function3 content, Function3 secondContent, Modifier modifier, float f, int i) {
        this.content = content;
        this.secondContent = secondContent;
        this.modifier = modifier;
        this.fraction = f;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a Composer fails this cast with ClassCastException.
        Composer emptyMarker3 = (Composer) obj;
        ((Integer) obj2).getClass();
        // Setting bit 0 of the captured flags makes the restarted renderBlocks call execute
        // instead of skipping. All other captured arguments are passed through unchanged.
        int iInterleaveBits = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ContentBlocks.renderBlocks(this.content, this.secondContent, this.modifier, this.fraction, emptyMarker3, iInterleaveBits);
        return Unit.INSTANCE;
    }
}
