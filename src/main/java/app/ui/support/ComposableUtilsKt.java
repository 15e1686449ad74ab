/*
 * Builds two layered composable layouts on the Compose runtime, each as a restartable group.
 * ComposeStyledLayers wraps each slot lambda once, caches it with remember, and runs one
 * ChildContent body built from all of them and a shared StateHolder7. ComposeLayers fills in
 * defaults for its missing arguments, derives a size from the current insets, and hands a
 * layer-wrapped modifier and a RenderContent lambda to Scaffold.render. Both functions skip their
 * body when the composer reports nothing changed, and both register an invoker in endRestartGroup
 * so Compose can run them again with the same arguments.
 */
package app.ui.support;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import java.util.WeakHashMap;

public abstract class ComposableUtilsKt {
    public static final float DefaultSize;

    static {
        DefaultSize = 16;
    }

    /**
     * Each parameter owns a slot of bits in $dirty: the unchanged value (2, 16, 128, …) or the
     * changed value (4, 32, 256, …) is ORed in for it, so later steps can test single parameters
     * cheaply.
     */
    public static final void ComposeStyledLayers(int index, final ComposableLambda leading, final ComposableLambda animation, final ComposableLambda trailing, final ComposableLambda end, final StreamReader reader, final ComposableLambda bottom, Composer composer, final int changed) {
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(-280287501);
        final int $dirty = changed | ($composer.changed(index) ? 4 : 2) | ($composer.changedInstance(leading) ? 32 : 16) | ($composer.changedInstance(animation) ? 256 : 128) | ($composer.changedInstance(trailing) ? 2048 : 1024) | ($composer.changedInstance(end) ? 16384 : 8192) | ($composer.changed(reader) ? 131072 : 65536) | ($composer.changedInstance(bottom) ? 1048576 : 524288);
        // If every parameter is unchanged, the masked value is 2+16+128+1024+8192+65536+524288 =
        // 599186; the body is then skipped only when the composer is also skipping. Bit 0 is
        // inside the mask, so a caller that sets it forces the body to run.
        if ((($dirty & 599187) != 599186 || !$composer.getSkipping())) {
            // The StateHolder7 is created once on first composition and then reused, so the
            // animation progress it holds survives recompositions.
            Object it$iv = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (it$iv == empty) {
                it$iv = new StateHolder7();
                $composer.updateRememberedValue(it$iv);
            }
            final StateHolder7 animationProgress = (StateHolder7) it$iv;
            boolean invalid$iv = ($dirty & 112) == 32;
            Object it$iv$iv = $composer.rememberedValue();
            if (invalid$iv || it$iv$iv == empty) {
                SpecialWrapper specialWrapper = new SpecialWrapper(leading, 10);
                it$iv$iv = new ComposableLambda(605195056, specialWrapper, true);
                $composer.updateRememberedValue(it$iv$iv);
            }
            final Function2 leadingContent = (Function2) it$iv$iv;
            boolean invalid$iv2 = ($dirty & 7168) == 2048;
            Object it$iv$iv2 = $composer.rememberedValue();
            if (invalid$iv2 || it$iv$iv2 == empty) {
                SpecialWrapper specialWrapper = new SpecialWrapper(trailing, 9);
                it$iv$iv2 = new ComposableLambda(418899191, specialWrapper, true);
                $composer.updateRememberedValue(it$iv$iv2);
            }
            final Function2 trailingContent = (Function2) it$iv$iv2;
            boolean invalid$iv3 = ($dirty & 57344) == 16384;
            Object it$iv$iv3 = $composer.rememberedValue();
            if (invalid$iv3 || it$iv$iv3 == empty) {
                SpecialWrapper specialWrapper = new SpecialWrapper(end, 8);
                it$iv$iv3 = new ComposableLambda(338600263, specialWrapper, true);
                $composer.updateRememberedValue(it$iv$iv3);
            }
            final Function2 endContent = (Function2) it$iv$iv3;
            boolean invalid$iv4 = ($dirty & 896) == 256;
            Object it$iv$iv4 = $composer.rememberedValue();
            if (invalid$iv4 || it$iv$iv4 == empty) {
                // The animation content captures the shared animationProgress, so it reads the
                // same holder that ChildContent receives.
                ComposeContentLambda contentLambda = new ComposeContentLambda(0, animation, animationProgress);
                it$iv$iv4 = new ComposableLambda(-1776388365, contentLambda, true);
                $composer.updateRememberedValue(it$iv$iv4);
            }
            final Function2 animationContent = (Function2) it$iv$iv4;
            boolean invalid$iv5 = ($dirty & 3670016) == 1048576;
            Object it$iv$iv5 = $composer.rememberedValue();
            if (invalid$iv5 || it$iv$iv5 == empty) {
                SpecialWrapper specialWrapper = new SpecialWrapper(bottom, 7);
                it$iv$iv5 = new ComposableLambda(-1731662488, specialWrapper, true);
                $composer.updateRememberedValue(it$iv$iv5);
            }
            final Function2 bottomContent = (Function2) it$iv$iv5;
            // ChildContent is rebuilt when reader or index changed, or when any wrapped lambda is
            // a different instance from last time.
            boolean invalid$iv6 = (458752 & $dirty) == 131072 | $composer.changed(leadingContent) | $composer.changed(trailingContent) | $composer.changed(endContent) | (($dirty & 14) == 4) | $composer.changed(bottomContent) | $composer.changed(animationContent);
            Object it$iv$iv6 = $composer.rememberedValue();
            if (invalid$iv6 || it$iv$iv6 == empty) {
                ChildContent body$iv = new ChildContent(reader, leadingContent, trailingContent, endContent, index, bottomContent, animationProgress, animationContent);
                $composer.updateRememberedValue(body$iv);
                it$iv$iv6 = body$iv;
            }
            BuildersKt.invokeComposable(null, (Function2) it$iv$iv6, $composer, 0, 1);
        } else {
            $composer.skipToGroupEnd();
        }
        // The scope is null when nothing can trigger a restart; otherwise the invoker re-calls
        // this function with the original arguments and changed flags.
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new LambdaInvoker2(index, leading, animation, trailing, end, reader, bottom, changed));
        }
    }

    public static final void ComposeLayers(Modifier modifier, ComposableLambda leadingContent, ComposableLambda trailingContent, ComposableLambda endContent, ComposableLambda topContent, int level, long duration, long progress, Size2 size, ComposableLambda content, Composer composer, int changed, int defaults) {
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(-1211482744);
        // each bit of "defaults" marks a parameter that takes its default value
        int modifierDefault = defaults & 1;
        int $dirty;
        Modifier modifierValue;
        if (modifierDefault != 0) {
            $dirty = changed | 6;
            modifierValue = modifier;
        } else if ((changed & 6) == 0) {
            modifierValue = modifier;
            $dirty = ($composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            modifierValue = modifier;
            $dirty = changed;
        }
        int leadingDefault = defaults & 2;
        ComposableLambda leading;
        if (leadingDefault != 0) {
            $dirty |= 0x30;
            leading = leadingContent;
        } else if ((changed & 0x30) == 0) {
            leading = leadingContent;
            $dirty |= $composer.changedInstance(leadingContent) ? 32 : 16;
        } else {
            leading = leadingContent;
        }
        int trailingDefault = defaults & 4;
        ComposableLambda trailing;
        if (trailingDefault != 0) {
            $dirty |= 0x180;
            trailing = trailingContent;
        } else if ((changed & 0x180) == 0) {
            trailing = trailingContent;
            $dirty |= $composer.changedInstance(trailingContent) ? 256 : 128;
        } else {
            trailing = trailingContent;
        }
        int endDefault = defaults & 8;
        ComposableLambda end;
        if (endDefault != 0) {
            $dirty |= 0xc00;
            end = endContent;
        } else if ((changed & 0xc00) == 0) {
            end = endContent;
            $dirty |= $composer.changedInstance(endContent) ? 2048 : 1024;
        } else {
            end = endContent;
        }
        int topDefault = defaults & 0x10;
        ComposableLambda top;
        if (topDefault != 0) {
            $dirty |= 0x6000;
            top = topContent;
        } else if ((changed & 0x6000) == 0) {
            top = topContent;
            $dirty |= $composer.changedInstance(topContent) ? 16384 : 8192;
        } else {
            top = topContent;
        }
        // The level, duration, progress and size slots get fixed bits without asking the composer,
        // so only the content lambda, among the last five parameters, is actually compared.
        int $dirty2 = 0x30000 | $dirty;
        if ((changed & 0x180000) == 0) {
            $dirty2 = 0xb0000 | $dirty;
        }
        if ((0xc00000 & changed) == 0) {
            $dirty2 |= 0x400000;
        }
        if ((0x6000000 & changed) == 0) {
            $dirty2 |= 0x2000000;
        }
        if ((0x30000000 & changed) == 0) {
            $dirty2 |= $composer.changedInstance(content) ? 536870912 : 268435456;
        }
        Size2 shapeSize;
        // The body is skipped only when every slot holds its unchanged bit and bit 0 is clear,
        // with the composer skipping.
        if ((($dirty2 & 0x12492493) != 306783378 || !$composer.getSkipping())) {
            $composer.startDefaults();
            // When bit 0 of changed is set while recomposing, no default is applied and every
            // argument keeps the value passed in.
            if ((changed & 1) != 0 && !$composer.getSkipping()) {
                $composer.skipToGroupEnd();
                shapeSize = size;
            } else {
                if (modifierDefault != 0) {
                    modifierValue = Modifier.Companion;
                }
                if (leadingDefault != 0) {
                    leading = ContentDefaults.emptyContent1;
                }
                if (trailingDefault != 0) {
                    trailing = ContentDefaults.emptyContent2;
                }
                if (endDefault != 0) {
                    end = ContentDefaults.emptyContent3;
                }
                if (topDefault != 0) {
                    top = ContentDefaults.emptyContent4;
                }
                // Outside that case, duration, progress, shape size and level are always replaced
                // here, whatever the caller passed; duration comes from the frame timing
                // composition local and progress is derived from it.
                duration = ((FrameTiming) $composer.consume(StateHelper.localFrameTiming)).value;
                progress = StateHelper.resolveDuration(duration, $composer);
                // reading the shared map makes sure InsetsHolder is initialised
                WeakHashMap instances = InsetsHolder.INSTANCES;
                InsetsHolder insets = InsetsHelper.current($composer);
                InsetsHolder insets2 = InsetsHelper.current($composer);
                // Width and height come from two separate reads of the current insets: primary
                // from the first, secondary from the second.
                shapeSize = new Size2(insets.primary, insets2.secondary);
                level = 2;
            }
            $composer.endDefaults();
            boolean invalid$iv$iv = $composer.changed(shapeSize);
            Object it$iv$iv = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The callback is recreated only when shapeSize differs from the remembered one, so
            // the layer block below stays stable across frames with the same insets.
            if (invalid$iv$iv || it$iv$iv == empty) {
                it$iv$iv = new SizeCallback(shapeSize);
                $composer.updateRememberedValue(it$iv$iv);
            }
            SizeCallback sizeCallback = (SizeCallback) it$iv$iv;
            boolean invalid$iv$iv2 = $composer.changed(sizeCallback) | $composer.changed(shapeSize);
            Object it$iv$iv2 = $composer.rememberedValue();
            if (invalid$iv$iv2 || it$iv$iv2 == empty) {
                it$iv$iv2 = new SwitchFunction(13, sizeCallback, shapeSize);
                $composer.updateRememberedValue(it$iv$iv2);
            }
            Function1 layerBlock = (Function1) it$iv$iv2;
            ModifierInfo provided = LayerCallbacks.DEFAULT;
            // The layer block is attached to the resolved modifier, and the content lambda is
            // remembered under its own key so RenderContent keeps one identity across
            // recompositions.
            Scaffold.render(ActivityNavigator.withLayer(modifierValue, new LayerElement(layerBlock)), null, duration, progress, 0.0f, 0.0f,
                    AppLogger.rememberLambda(848889571, new RenderContent(level, leading, content, end, top, sizeCallback, trailing), $composer), $composer, 12582912, 114);
        } else {
            $composer.skipToGroupEnd();
            shapeSize = size;
        }
        // The restart invoker receives the resolved values and shapeSize but the original changed
        // and defaults bits, so a restart resolves defaults again.
        ScopeUpdateScope listenerHolder = $composer.endRestartGroup();
        if (listenerHolder != null) {
            listenerHolder.updateScope(new BatchedInvoker(modifierValue, leading, trailing, end, top, level, duration, progress, shapeSize, content, changed, defaults));
        }
    }
}
