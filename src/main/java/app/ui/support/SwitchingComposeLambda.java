/*
 * Composable function object whose behavior is chosen by variant. Variant 0 remembers a wrapper
 * around content, passes it to a back handler, then runs block. Variant 1 lays out a full-size
 * Scaffold with a shape of radius 28 on two corners and the current content color, with a
 * variant-0 instance as its body. Any other variant shows a styled element for content when
 * content is non-null, and otherwise runs block. Every branch first skips the group when the low
 * two bits of the flags equal 2 and the composer is skipping.
 */
package app.ui.support;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class SwitchingComposeLambda implements Function2 {
    public final int variant;
    public final Provider2 content;
    public final kotlin.jvm.functions.Function2 block;

    public SwitchingComposeLambda(Provider2 content, kotlin.jvm.functions.Function2 block, int variant) {
        this.variant = variant;
        this.content = content;
        this.block = block;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        final int variant = this.variant;
        switch (variant) {
            case 0: {
                Composer composer = (Composer) p0;
                ComposerImpl ui;
                // Only this combination skips, and content and block are then not touched.
                if ((((Number) p1).intValue() & 3) == 2 && (ui = (ComposerImpl) composer).isSkipping()) {
                    ui.skipToGroupEnd();
                } else {
                    Provider2 content = this.content;
                    kotlin.jvm.functions.Function2 block = this.block;
                    ComposerImpl composer2 = (ComposerImpl) composer;
                    // The IndexedAction is rebuilt only when content changed or nothing is stored
                    // yet, so recompositions with the same content hand the back handler the same
                    // object.
                    composer2.startReplaceableGroup(5004770);
                    boolean signed = composer2.changed(content);
                    Object rememberedValue = composer2.rememberedValue();
                    if (signed || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new IndexedAction(13, content);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    Provider2 wrapped = (Provider2) rememberedValue;
                    composer2.endReplaceableGroup();
                    ReflectCache.BackHandler(false, wrapped, composer2, 0, 1);
                    block.invoke(composer2, 0);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) p0;
                ComposerImpl ui;
                if ((((Number) p1).intValue() & 3) == 2 && (ui = (ComposerImpl) composer).isSkipping()) {
                    ui.skipToGroupEnd();
                } else {
                    Provider2 content = this.content;
                    kotlin.jvm.functions.Function2 block = this.block;
                    Modifier fillElement = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                    float topRadius = 28;
                    float zero = 0;
                    TargetHolder Roundedshape = ShapeDefaults3.createCornerShape(topRadius, topRadius, zero, zero);
                    ThemeConfig colorLocal = StateHelper.LocalContentColor;
                    // Reads the current content color from the composition local, which requires
                    // being inside composition.
                    long value = ((FrameTiming) ((ComposerImpl) composer).consume(colorLocal)).value;

                    SwitchingComposeLambda switchingComposeLambda = new SwitchingComposeLambda(content, block, 0);
                    // The body is a variant-0 instance remembered under a fixed key, so the
                    // Scaffold's content runs the back handler and then block; block must
                    // therefore be non-null for variants 0 and 1.
                    kotlin.jvm.functions.Function2 Composablelambda = AppLogger.rememberLambda(953589254, switchingComposeLambda, composer);
                    Scaffold.Scaffold(fillElement, Roundedshape, value, 0L, zero, 0.0F, Composablelambda, composer, 12607494,
                            104);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p0;
                int intValue = ((Number) p1).intValue();
                Unit unit = Unit.INSTANCE;
                if ((intValue & 3) == 2) {
                    ComposerImpl ui2 = (ComposerImpl) composer;
                    if (ui2.getSkipping()) {
                        ui2.skipToGroupEnd();
                        return unit;
                    }
                }
                kotlin.jvm.functions.Function2 value = this.block;
                ComposerImpl composer2 = (ComposerImpl) composer;
                // Both the null and non-null paths close this group, which keeps the start and end
                // calls balanced.
                composer2.startReplaceableGroup(-432520509);
                Provider2 content2 = this.content;
                // result acts as a null test on content: it is Unit when content is present and
                // null otherwise, and it chooses between the styled element and block.
                Unit result = content2 == null ? null : unit;
                if (result != null) {
                    composer2.startReplaceableGroup(5004770);
                    boolean signed = composer2.changed(content2);
                    Object rememberedValue = composer2.rememberedValue();
                    if (signed || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new IndexedCallback(26, content2);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    Provider2 wrapped = (Provider2) rememberedValue;
                    composer2.endReplaceableGroup();
                    Intrinsics.provideStyle(wrapped, null, false, null, null, StyleTokens.ERROR, composer2, 1572864, 62);
                }
                composer2.endReplaceableGroup();
                // block runs only when content is null, and here a null block is tolerated.
                if (result == null) {
                    if (value != null) {
                        value.invoke(composer2, 0);
                    }
                }
                return unit;
            }

        }


    }
}
