/*
 * Two composable functions built as restartable groups. Panel wraps its content in a Box with a
 * remembered modifier capture, and PaddedBox draws a content box sized from the two shared
 * constants. Each packs per-parameter change states into a dirty mask, skips work when nothing
 * changed, and registers a restart lambda with its arguments.
 */
package app.ui.support;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public abstract class PanelComponents {
    public static final float baseSize = 25;
    /**
     * 50 / 2.4142137, about 20.71.
     */
    public static final float scaledSize = baseSize * 2.0F / 2.4142137F;

    public static final void Panel(
            PanelModifier panelModifier,
            Modifier modifier,
            long padding,
            Composer composer,
            int flags,
            int defaultFlags) {
        ComposerImpl compose = (ComposerImpl) composer;
        compose.startRestartGroup(1776202187);
        int dirty;
        // Slots in dirty: panelModifier 0x6 (bit 0x8 picks changedInstance), modifier 0x30,
        // padding 0x380. Low values (2, 16, 128) mean unchanged and high values (4, 32, 256) mean
        // changed. A defaulted panelModifier or modifier gets both slot bits, and a defaulted
        // padding counts as unchanged.
        if ((defaultFlags & 1) != 0) {
            dirty = flags | 6;
        } else if ((flags & 6) == 0) {
            dirty = (((flags & 8) == 0 ? compose.changed(panelModifier) : compose.changedInstance(panelModifier)) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((defaultFlags & 2) != 0) {
            dirty |= 0x30;
        } else if ((flags & 0x30) == 0) {
            dirty |= compose.changed(modifier) ? 32 : 16;
        }
        if ((flags & 0x180) == 0) {
            dirty |= (defaultFlags & 4) == 0 && compose.changed(padding) ? 256 : 128;
        }
        // Masking with 0x93 keeps bit 0 and each slot's low bit. The result is 146 (2 + 16 + 128)
        // only when all three low bits are set and bit 0 is clear, and only then may the group be
        // skipped.
        if (((dirty & 0x93) != 146 || !compose.getSkipping())) {
            compose.startDefaults();
            // With bit 0 of flags set and the composer not skipping, the defaults group is
            // skipped, so padding keeps the value passed in instead of being reset.
            if ((flags & 1) != 0 && !compose.getSkipping()) {
                compose.skipToGroupEnd();
                if ((defaultFlags & 4) != 0) {
                    dirty &= ~0x380;
                }
            } else if ((defaultFlags & 4) != 0) {
                dirty &= ~0x380;
                // both packed float halves are NaN
                padding = 9205357640488583168L;
            }
            compose.endDefaults();
            int providerFlags = dirty & 0xe;
            // The capture is rebuilt only when panelModifier's slot reads changed (4), when it is
            // instance-checked and differs, or when nothing is remembered yet. Otherwise the same
            // object is reused across recompositions.
            boolean providerChanged = providerFlags == 4 || ((dirty & 8) != 0 && compose.changedInstance(panelModifier));
            Object remembered = compose.rememberedValue();
            if (providerChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new ModifierCapture(panelModifier);
                compose.updateRememberedValue(remembered);
            }
            Modifier syncedModifier = ModifierSync.syncModifier(modifier, false, (Function1) remembered);
            // Passes panelModifier's own slot on, and marks Box's second and third slots with both
            // bits (0x30 and 0x180).
            ActiveCheck.Box(panelModifier, SharedConstants2.TOP_CENTER,
                    AppLogger.rememberLambda(-1653527038, new PanelContentLambda(padding, syncedModifier), compose),
                    compose, providerFlags | 0x1b0);
        } else {
            compose.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = compose.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new PanelRestartLambda(panelModifier, modifier, padding, flags, defaultFlags));
        }
    }

    public static final void PaddedBox(int flags, int defaultFlags, Composer composer, Modifier modifier) {
        ComposerImpl compose = (ComposerImpl) composer;
        compose.startRestartGroup(694251107);
        int defaultModifier = defaultFlags & 1;
        int dirty;
        if (defaultModifier != 0) {
            dirty = flags | 6;
        } else if ((flags & 6) == 0) {
            dirty = (compose.changed(modifier) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        // Runs unless the modifier slot reads unchanged (2) with bit 0 clear and the composer is
        // skipping.
        if (((dirty & 3) != 2 || !compose.getSkipping())) {
            if (defaultModifier != 0) {
                modifier = ModifierCompanion.INSTANCE;
            }
            UiHelpers2.ContentBox(compose,
                    ModifierExtensions.applyModifier(
                            androidx.compose.foundation.layout.OooO0OO.OooOOO0(modifier, scaledSize, baseSize),
                            PanelDefaults.DEFAULT_MODIFIER));
        } else {
            compose.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroupScope = compose.endRestartGroup();
        if (endRestartGroupScope != null) {
            // The restart lambda receives modifier after any default substitution, along with the
            // original flags.
            endRestartGroupScope.updateScope(new PlatformStubs(modifier, flags, defaultFlags));
        }
    }
}
