/*
 * Renders a preference's summary text as the content of an animated-visibility block, as a Compose
 * lambda taking three arguments. The receiver scope, the Composer and an int are taken from the
 * invoke arguments by cast. The text is the model's summary, or its title when the summary is
 * null. The text style is displaySmall from the typography that the composition currently
 * provides.
 */
package app.ui.support;

import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class AnimatedContentLambda2 implements Function3 {
    public final SwitchPreferenceModel state;
    public final int value;

    /**
     * value selects the branch in invoke: 0 takes the first case, and any other number takes the
     * default case.
     */
    public AnimatedContentLambda2(SwitchPreferenceModel model, int i) {
        this.value = i;
        this.state = model;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Both branches build the same modifier, text and style. They differ only in some integer
        // arguments and the trailing flag masks passed to Text.
        switch (this.value) {
            case 0:
                SwitchPreferenceModel model = this.state;
                StateOwner $this$PreferenceAnimatedVisibility = (StateOwner) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                NullChecks.checkNotNullParameter($this$PreferenceAnimatedVisibility, "$this$AnimatedVisibility");
                Modifier paddedModifier = LayoutModifiers.padding(Modifier.Companion, 0.0f, 0.0f, 36, 0.0f);
                String summary = model.summary;
                // fall back to the title when there is no summary
                String summaryValue = summary == null ? model.title : summary;

                ThemeConfig theme = TextStyleProvider.theme;
                // The cast needs the runtime Composer to be a ComposerImpl, or it throws
                // ClassCastException; consume then reads the Typography provided for this point of
                // the composition.
                ComposerImpl composerImpl = (ComposerImpl) composer;
                Typography typography = (Typography) composerImpl.consume(theme);

                TextKt.Text(summaryValue, paddedModifier, 0L, 0L, null, null, 0L, null, 0L, 0, false, 20, 0, null, typography.displaySmall, composer, 48, 24576, 114684);
                break;
            default:
                SwitchPreferenceModel model2 = this.state;
                StateOwner $this$PreferenceAnimatedVisibility2 = (StateOwner) obj;
                Composer composer2 = (Composer) obj2;
                ((Number) obj3).intValue();
                NullChecks.checkNotNullParameter($this$PreferenceAnimatedVisibility2, "$this$AnimatedVisibility");
                Modifier paddedModifier2 = LayoutModifiers.padding(Modifier.Companion, 0.0f, 0.0f, 36, 0.0f);
                String summary2 = model2.summary;
                String summaryValue2 = summary2 == null ? model2.title : summary2;

                ThemeConfig theme2 = TextStyleProvider.theme;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                Typography typography2 = (Typography) composerImpl2.consume(theme2);
                TextKt.Text(summaryValue2, paddedModifier2, 0L, 0L, null, null, 0L, null, 0L, 2, false, 4, 0, null, typography2.displaySmall, composer2, 48, 24960, 110588);
                break;
        }
        // Returning Unit.INSTANCE gives this Function3 the result a Kotlin lambda returning Unit
        // would give.
        return Unit.INSTANCE;
    }
}
