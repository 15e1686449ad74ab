/*
 * Composable body that reads two typography styles from the composer. It provides the body-medium
 * style as the current text style, then renders ReplayContent inside that scope with the three
 * lambdas, the label-large style and both times.
 */
package app.ui.support;
import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class ReplayLambda implements Function2 {
    public ReplayLambda(ComposableLambda composableLambda, ComposableLambda composableLambda2, ComposableLambda composableLambda3, long j, long j2) {
        this.leftBrush = composableLambda;
        this.centerBrush = composableLambda2;
        this.rightBrush = composableLambda3;
        this.startTime = j;
        this.endTime = j2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // In the flags, the low two bits equal to 2 mean the arguments are unchanged; any other
        // value forces rendering.
        boolean changed = (intValue & 3) != 2;
        int forceFlag = intValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;

        // Renders when the arguments changed or the composer is not skipping; otherwise
        // skipToGroupEnd reuses the output from the previous composition.
        if ((changed || !composerImpl.getSkipping())) {
            final TextStyle textStyle = TextStyleProvider.getColorStyle(ButtonTokens2.bodyMediumType, composerImpl);
            final TextStyle textStyle2 = TextStyleProvider.getColorStyle(ButtonTokens2.labelLargeType, composerImpl);

            // The content lambda is remembered under a fixed key, so the composer keeps its
            // identity across recompositions.
            Translator.install(TextKt.INSTANCE.toProvidedValue(textStyle),
                    AppLogger.rememberLambda(969655473, new ReplayContent(this.leftBrush, this.centerBrush, this.rightBrush, textStyle2,
                            this.startTime, this.endTime), composerImpl), composerImpl, 56);
        } else {
            composerImpl.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    public final ComposableLambda leftBrush;
    public final ComposableLambda centerBrush;
    public final ComposableLambda rightBrush;
    public final long startTime, endTime;
}
