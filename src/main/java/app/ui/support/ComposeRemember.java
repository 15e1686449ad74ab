/*
 * Supplies the column measure policy for an arrangement and alignment during composition. The
 * default pair reuses one shared policy; any other pair is remembered in the composer slot and
 * rebuilt only when an argument changes.
 */
package app.ui.support;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.Alignment;

public abstract class ComposeRemember {
    public static final ColumnMeasurePolicy cachedDefault = new ColumnMeasurePolicy(Arrangements.DEFAULT, SharedConstants2.VERTICAL_MIN);

    public static final ColumnMeasurePolicy remember(Arrangement.Vertical placement, Alignment.Horizontal alignment, Composer $composer, int $changed) {
        // The default branch still opens and closes an empty replace group, so each call records a
        // group in the composer.
        if(Intrinsics.areEqual(placement, Arrangements.DEFAULT) && alignment.equals(SharedConstants2.VERTICAL_MIN))
        {
            ComposerImpl composerImpl = (ComposerImpl) $composer;
            composerImpl.startReplaceGroup(346089448);
            composerImpl.endReplaceGroup();
            return cachedDefault;
        }
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        composerImpl.startReplaceGroup(346143295);
        boolean invalid = false;
        // The caller's $changed bits decide whether to ask the composer. With 0, (0 ^ 6) = 6 > 4,
        // so changed(placement) is consulted; with 4, (4 & 6) == 4 marks it changed without
        // asking. Mask 0x70 does the same for alignment.
        if ((($changed & 0xE ^ 6) > 4 && composerImpl.changed(placement)) || ($changed & 6) == 4)
            invalid = true;
        if ((($changed & 0x70 ^ 0x30) > 32 && composerImpl.changed(alignment)) || ($changed & 0x30) == 32)
            invalid = true;
        Object rememberedValue = composerImpl.rememberedValue();
        // An empty slot on first composition also builds a policy.
        if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new ColumnMeasurePolicy(placement, alignment);
            composerImpl.updateRememberedValue(rememberedValue);
        }
        ColumnMeasurePolicy policy = (ColumnMeasurePolicy) rememberedValue;
        composerImpl.endReplaceGroup();
        return policy;}
}
