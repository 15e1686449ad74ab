/*
 * A two-argument composable function that wraps its content in ComposeBox.ProvideColorContent with
 * the stored color and shape. The content function and elevation are passed on inside a
 * ComposeFloat through AppLogger.rememberLambda.
 */
package app.ui.support;


import app.ui.support.Function2;
import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;

public final class ContentLambda2 implements Function2 {
    public final long colorValue;
    public final PainterState shape;
    public final float elevation;
    public final Function3 getContent;

    public ContentLambda2(long j, PainterState painterState, float f, Function3 getContent) {
        float baseDimen = Dimens.base;
        this.colorValue = j;
        this.shape = painterState;
        this.elevation = f;
        this.getContent = getContent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer context = (Composer) obj;
        int foreground = ((Number) obj2).intValue();
        // The low two bits of the changed mask equal 2 only when the caller reports the inputs
        // unchanged. Any other value forces the content to be emitted.
        boolean changed = (foreground & 3) != 2;
        ComposerImpl dustSensor = (ComposerImpl) context;
        // Emit the content only when this group is not skipped.
        if ((changed || !dustSensor.getSkipping())) {
            Function3 getContent = this.getContent;
            float baseDimen = Dimens.base;
            long j = this.colorValue;
            PainterState painterState = this.shape;
            ComposeBox.ProvideColorContent(j, painterState, AppLogger.rememberLambda(-1767363041, new ComposeFloat(this.elevation, getContent), dustSensor), dustSensor, 384);
        } else {
            // Reached only when the inputs are unchanged and the composer is skipping, so the
            // previous output of this group is kept.
            dustSensor.skipToGroupEnd();
        }
        // The function has no result of its own, so it returns Unit.
        return Unit.INSTANCE;
    }
}
