/*
 * Composable body that derives a content alpha from the current color and theme, then runs the
 * wrapped scaffold content with that alpha provided. The changed bits decide whether to recompute
 * or skip. When it runs, it reads a color from one composition local and the theme flag from the
 * content-color local, picks 0.74 or 0.6, and provides the result to a remembered
 * ScaffoldContentLambda holding the insets, padding and content.
 */
package app.ui.support;


import app.ui.support.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class ScaffoldContentLambda2 extends LambdaBase implements Function2 {
    final Modifier3 windowInsets;
    final InsetPadding contentPadding;
    final Function3 content;

    public ScaffoldContentLambda2(Modifier3 windowInsets, InsetPadding contentPadding, Function3 content) {
        super(2);
        this.windowInsets = windowInsets;
        this.contentPadding = contentPadding;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // When the low two bits equal 2, no input changed, and the skip check may let the composer
        // skip the body.
        boolean changed = (intValue & 3) != 2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if ((changed || !composerImpl.getSkipping())) {
            // The color arrives in packed long form and is unboxed before its luminance is
            // computed.
            long value = ColorValue.unbox(composerImpl.consume(Defaults2.DEFAULT_CONFIG));
            boolean isDarkTheme = ((ContentColor) composerImpl.consume(ContentColorResolver.LocalContentColor)).isDarkTheme();
            // Example: in a dark theme a color of luminance 0.8 gets alpha 0.74 and one of 0.3
            // gets 0.6; in a light theme the two results swap, and exactly 0.5 gets 0.6 in both.
            double luminanceOf = UiHelpers.luminanceOf(value);
            // Higher alpha when the color's luminance lies on the theme's side of 0.5
            float f = (isDarkTheme ? luminanceOf > 0.5d : luminanceOf < 0.5d) ? 0.74f : 0.6f;
            // The alpha goes through ThemeHolder's composition local, so only the content inside
            // the remembered lambda sees it.
            DefaultSpec.provide(ThemeHolder.COMPOSITION_LOCAL.createInstance(Float.valueOf(f)),
                    AppLogger.rememberComposableLambda(600325466, new ScaffoldContentLambda(this.windowInsets, this.contentPadding, this.content), composerImpl),
                    composerImpl, 56);
        } else {
            // When skipping, the UI emitted earlier for this group stays as it was.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
