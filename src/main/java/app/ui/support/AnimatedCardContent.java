/*
 * Composable body that, unless the composer may skip it, reads the typography's content style and
 * passes it with kindValue to ContentStyle.provide around a wrapped lambda. That lambda is built
 * from the modifier, activity, color and content fields.
 */
package app.ui.support;
import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

/**
 * The fields are only captured here; kindValue goes to ContentStyle.provide and the rest to the
 * wrapped lambda unchanged.
 */
public final class AnimatedCardContent implements Function2 {
    public final LayoutDirection color;
    public final ComposableLambda content;
    public final CoroutineScopeHolder activity;
    public final long kindValue;
    public final ContentShape modifier;

    public AnimatedCardContent(long kindValue, ContentShape modifier, CoroutineScopeHolder activity, LayoutDirection color, ComposableLambda content) {
        this.kindValue = kindValue;
        this.modifier = modifier;
        this.activity = activity;
        this.color = color;
        this.content = content;
    }

    @Override
    public final Object invoke(Object qe, Object num) {
        Composer composer = (Composer) qe;
        int i = ((Number) num).intValue();
        // z is false only when the low two bits equal 2. For example, 2 lets the skip check skip,
        // while 0, 1 or 3 force execution.
        boolean z = (i & 3) != 2;
        int changedFlag = i & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Runs when the flags require it or the composer is not skipping; otherwise skipToGroupEnd
        // keeps the previous output in place.
        if ((z || !composerImpl.getSkipping())) {
            TextStyle textStyle = ((Typography) composerImpl.consume(TextStyleProvider.LOCAL_TYPOGRAPHY)).contentStyle;
            ComposableLambda lambda = content;
            ContentShape modifier = this.modifier;
            CoroutineScopeHolder activity = this.activity;
            LayoutDirection color = this.color;
            // The fixed key 802238160 ties this lambda to its slot, so each composition asks for
            // it under the same identity.
            ComposableLambda wrappedContent = ComposeSupport.rememberComposableLambda(802238160,
                    new ComposeLambda(11, modifier, activity, color, lambda), composerImpl);
            ContentStyle.provide(kindValue, textStyle, wrappedContent, composerImpl, 384);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
