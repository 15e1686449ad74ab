/*
 * Composes wrapped content under a content alpha chosen from the enabled flag and from how the
 * current content colour compares with the theme's lightness. The composer's change bits decide
 * whether the body runs or the group is skipped. The alpha is provided as a local, and the
 * content, with a shared modifier instance, is composed inside it.
 */
package app.ui.support;

import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class ContentRowLambda extends LambdaBase implements Function2 {
    final boolean $enabled;
    final Function3 $content;
    final TransformFunction $this_Row;

    public ContentRowLambda(boolean z, Function3 zc) {
        super(2);
        WeightModifier ct = WeightModifier.INSTANCE;
        this.$enabled = z;
        this.$content = zc;
        this.$this_Row = ct;
    }

    @Override
    public final Object invoke(Object qeVar, Object obj) {
        Composer qeVar2 = (Composer) qeVar;
        // The second argument is the composer's bitmask of changed parameters.
        int intValue = ((Number) obj).intValue();
        // When the low two bits equal 2, the composer may skip this body.
        boolean changed = (intValue & 3) != 2;
        int i = intValue & 1;

        ComposerImpl composer = (ComposerImpl) qeVar2;
        // Even when nothing changed, the body runs if the composer is not currently skipping.
        if ((changed || !composer.getSkipping())) {
            float f;
            if (this.$enabled) {
                // Distinct group keys keep the two branches from sharing composition slots.
                composer.startReplaceGroup(-186854702);
                long value = ColorValue.unbox(composer.consume(Defaults2.localContentColor));
                // Full alpha when the content colour contrasts with the theme, otherwise 0.87. The
                // disabled branch always uses 0.38.
                f = (((GradientDrawable4) composer.consume(ContentColorResolver.localColors)).isLight()
                        ? ColorMath.luminance(value) > 0.5 : ColorMath.luminance(value) < 0.5) ? 1.0F : 0.87F;
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceGroup(-186853962);
                long value2 = ColorValue.unbox(composer.consume(Defaults2.localContentColor));
                if (((GradientDrawable4) composer.consume(ContentColorResolver.localColors)).isLight()) {
                    ColorMath.luminance(value2);
                } else {
                    ColorMath.luminance(value2);
                }
                composer.endReplaceGroup(false);
                // Disabled content always gets 0.38, whatever the colour comparison above gives.
                f = 0.38F;
            }
            // Only composition inside this provider sees the chosen alpha.
            Translator.provide(AlphaLocals.contentAlpha.provides(f),
                    AppLogger.composableLambda(-1705995688, new ContentRowBody(this.$content, this.$this_Row), composer),
                    composer, 56);
        } else {
            // Skipping keeps the output from the previous composition.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
