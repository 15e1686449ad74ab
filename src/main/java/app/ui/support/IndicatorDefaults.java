/*
 * Composes an indicator surface in two layers, using the Compose calling convention of a
 * changed-flags int and a defaults-mask int. drawIndicatorWithDefaults fills in any defaulted
 * modifier, colors, elevation and padding. It then calls drawIndicator with a fixed shape and the
 * zero insets in initialState. drawIndicator records which arguments changed and skips its body
 * when none did; otherwise it hands a body lambda built from insets, padding and content to
 * SurfaceRenderer.render. Both register for recomposition with their original arguments.
 */
package app.ui.support;

import androidx.compose.foundation.layout.PaddingValues;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public abstract class IndicatorDefaults {
    public static final float size;
    public static final float strokeWidth;
    public static final FloatInsets initialState;

    public static final void drawIndicator(long backgroundColor, long contentColor, float elevation,
            PaddingValues contentPadding, ContentShape shape, InsetsProvider insets, Modifier modifier,
            Function3 content, Composer composer, int changedFlags, int defaultFlags) {
        int dirty;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Each parameter owns a 3-bit slot in changedFlags and dirty, starting at bit 1 and in
        // declaration order. Within a slot, 4 means changed and 2 means unchanged, and a defaulted
        // parameter gets both bits (6) so it is never compared.
        composerImpl.startRestartGroup(-712505634);
        if ((defaultFlags & 1) != 0) {
            dirty = changedFlags | 6;
        } else if ((changedFlags & 6) == 0) {
            dirty = (composerImpl.changed(backgroundColor) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((defaultFlags & 2) != 0) {
            dirty |= 48;
        } else if ((changedFlags & 48) == 0) {
            dirty |= composerImpl.changed(contentColor) ? 32 : 16;
        }
        if ((defaultFlags & 4) != 0) {
            dirty |= 384;
        } else if ((changedFlags & 384) == 0) {
            dirty |= composerImpl.changed(elevation) ? 256 : 128;
        }
        if ((defaultFlags & 8) != 0) {
            dirty |= 3072;
        } else if ((changedFlags & 3072) == 0) {
            dirty |= composerImpl.changed(contentPadding) ? 2048 : 1024;
        }
        if ((defaultFlags & 16) != 0) {
            dirty |= 24576;
        } else if ((changedFlags & 24576) == 0) {
            dirty |= composerImpl.changed(shape) ? 16384 : 8192;
        }
        if ((defaultFlags & 32) != 0) {
            dirty |= 196608;
        } else if ((changedFlags & 196608) == 0) {
            dirty |= composerImpl.changed(insets) ? 131072 : 65536;
        }
        if ((defaultFlags & 64) != 0) {
            dirty |= 1572864;
        } else if ((changedFlags & 1572864) == 0) {
            dirty |= composerImpl.changed(modifier) ? 1048576 : 524288;
        }
        if ((defaultFlags & 128) != 0) {
            dirty |= 12582912;
        } else if ((changedFlags & 12582912) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 8388608 : 4194304;
        }
        // The mask keeps bit 0 and the low bit of every slot. The result equals 4793490 only when
        // bit 0 is clear and all eight slots read unchanged or defaulted, and only then may the
        // composer skip.
        if (((dirty & 4793491) != 4793490 || !composerImpl.getSkipping())) {
            // Only modifier gets a default value here; other defaulted parameters are used as
            // passed.
            if ((defaultFlags & 64) != 0) {
                modifier = Modifier.Companion;
            }
            SurfaceBodyLambda surfaceBody = new SurfaceBodyLambda(
                    insets, contentPadding, content);
            // The flags argument moves dirty slots into render's argument order: modifier from
            // bits 19-21 to 1-3, shape to 4-6, backgroundColor to 7-9, contentColor to 10-12 and
            // elevation to 16-18. It leaves the null argument's slot at zero and sets both bits of
            // the lambda's slot.
            SurfaceRenderer.render(modifier, shape, backgroundColor, contentColor, null, elevation, AppLogger.composableLambda(213273114, surfaceBody, composerImpl), composerImpl, ((dirty >> 18) & 14) | 1572864 | ((dirty >> 9) & 112) | ((dirty << 6) & 896) | ((dirty << 6) & 7168) | ((dirty << 9) & 458752), 16);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A non-null scope means this call can be recomposed; the lambda re-invokes it with the
        // original changedFlags and defaultFlags, so defaults are applied again.
        ScopeUpdateScope updateScope = composerImpl.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new SurfaceLambda(backgroundColor, contentColor, elevation, contentPadding, shape,
                    insets, modifier, content, changedFlags, defaultFlags));
        }
    }

    public static final void drawIndicatorWithDefaults(Modifier modifier, long backgroundColor, long contentColor,
            float elevation, PaddingValues contentPadding, Function3 content,
            Composer composer, int changedFlags, int defaultFlags) {
        int dirty;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1897058582);
        if ((defaultFlags & 1) != 0) {
            dirty = changedFlags | 6;
        } else if ((changedFlags & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        // The two colors are compared only when not defaulted. A defaulted color is marked
        // unchanged for now, and its slot is cleared once the default is computed.
        if ((changedFlags & 48) == 0) {
            dirty |= ((defaultFlags & 2) == 0 && composerImpl.changed(backgroundColor)) ? 32 : 16;
        }
        if ((changedFlags & 384) == 0) {
            dirty |= ((defaultFlags & 4) == 0 && composerImpl.changed(contentColor)) ? 256 : 128;
        }
        if ((defaultFlags & 8) != 0) {
            dirty |= 3072;
        } else if ((changedFlags & 3072) == 0) {
            dirty |= composerImpl.changed(elevation) ? 2048 : 1024;
        }
        if ((defaultFlags & 16) != 0) {
            dirty |= 24576;
        } else if ((changedFlags & 24576) == 0) {
            dirty |= composerImpl.changed(contentPadding) ? 16384 : 8192;
        }
        if ((defaultFlags & 32) != 0) {
            dirty |= 196608;
        } else if ((changedFlags & 196608) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 131072 : 65536;
        }
        // 74898 works as in drawIndicator, here over six slots.
        if (((dirty & 74899) != 74898 || !composerImpl.getSkipping())) {
            composerImpl.startDefaults();
            // Defaults are recomputed when bit 0 of changedFlags is clear or the composer reports
            // them invalid; otherwise the stored defaults group is skipped and earlier values are
            // kept.
            if (!((changedFlags & 1) != 0) || composerImpl.getDefaultsInvalid()) {
                if ((defaultFlags & 1) != 0) {
                    modifier = Modifier.Companion;
                }
                if ((defaultFlags & 2) != 0) {
                    ContentColorHolder colors = (ContentColorHolder) composerImpl.consume(ContentColorResolver.LocalContentColor);
                    // A light palette gives the primary color and any other gives the surface
                    // color. Clearing bits 4-6 leaves the slot uncertain, so drawIndicator
                    // compares the computed color itself.
                    backgroundColor = colors.isLight() ? colors.primaryColor() : colors.surfaceColor();
                    dirty &= -113;
                }
                if ((defaultFlags & 4) != 0) {
                    // This must follow the background default, because the content color is
                    // derived from the final backgroundColor.
                    contentColor = ContentColorResolver.resolveColor(backgroundColor, composerImpl);
                    dirty &= -897;
                }
                if ((defaultFlags & 8) != 0) {
                    elevation = ComponentDefaults.DEFAULT_SIZE;
                }
                if ((defaultFlags & 16) != 0) {
                    contentPadding = ComponentDefaults.DEFAULT_PADDING;
                }
            } else {
                composerImpl.skipToGroupEnd();
                // Defaulted color slots are cleared here too, since they were marked unchanged
                // without being compared.
                if ((defaultFlags & 2) != 0) {
                    dirty &= -113;
                }
                if ((defaultFlags & 4) != 0) {
                    dirty &= -897;
                }
            }
            composerImpl.endDefaults();
            PlainShape plainShape = BuildersKt.DEFAULT_MARKER;
            // Shifting by 3 drops this function's modifier slot, so the color, elevation and
            // padding slots line up with drawIndicator's first four. 221184 gives the shape and
            // insets slots both bits, modifier moves to bits 19-21 and content to 22-24.
            int shifted = dirty >> 3;
            drawIndicator(backgroundColor, contentColor, elevation, contentPadding, plainShape, initialState, modifier, content, composerImpl,
                    (shifted & 7168) | ((shifted & 14) | 221184 | (shifted & 112) | (shifted & 896)) | ((dirty << 18) & 3670016) | ((dirty << 6) & 29360128), 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composerImpl.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new SurfaceContentLambda(modifier, backgroundColor, contentColor, elevation, contentPadding,
                    content, changedFlags, defaultFlags));
        }
    }

    static {
        // The width calls below subtract strokeWidth from fixed values: 16 - 4 gives 12 and 72 - 4
        // gives 68.
        size = 56;
        strokeWidth = 4;
        Modifier composeContext = Modifier.Companion;
        LayoutModifiers.width(composeContext, 16 - strokeWidth);
        LayoutModifiers.width(androidx.compose.foundation.layout.OooO0OO.OooO0OO(composeContext, 1.0F), 72 - strokeWidth);
        initialState = ShortcutStubs.dpInsets(0);
    }
}
