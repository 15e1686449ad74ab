/*
 * Maps an input color to a paired color from the ColorScheme supplied through LocalContentColor,
 * inside a replaceable composition group. The comparisons run in a fixed order and the first match
 * wins, so if two scheme entries hold the same value the earlier branch decides. A color that
 * matches none yields ColorValue.UNSPECIFIED before the fallback below.
 */
package app.ui.support;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public abstract class ContentColorResolver {
    public static final StateHolderFactory LocalContentColor = new StateHolderFactory(Initializer.DEFAULT);

    public static final long resolveColor(long color, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // This must stay balanced with endReplaceableGroup below. No branch returns early, so the
        // group always closes unless a read throws.
        composerImpl.startReplaceableGroup(-702388415);
        ColorScheme colorScheme = (ColorScheme) composerImpl.consume(LocalContentColor);
        long sameColorI;
        // The primary color and the primary content color both resolve to primaryState's current
        // value, read at call time.
        if ((color == colorScheme.getPrimaryColor())) {
            sameColorI = ColorValue.unbox(((MutableState) colorScheme.primaryState).getValue());
        } else if ((color == ColorValue.unbox(((MutableState) colorScheme.primaryContentState).getValue()))) {
            sameColorI = ColorValue.unbox(((MutableState) colorScheme.primaryState).getValue());
        } else {
            // The secondary and tertiary content colors both map to secondaryState's value.
            if ((color == ColorValue.unbox(((MutableState) colorScheme.secondaryContentState).getValue()))) {
                sameColorI = ColorValue.unbox(((MutableState) colorScheme.secondaryState).getValue());
            } else if ((color == ColorValue.unbox(((MutableState) colorScheme.tertiaryContentState).getValue()))) {
                sameColorI = ColorValue.unbox(((MutableState) colorScheme.secondaryState).getValue());
            } else if ((color == ColorValue.unbox(((MutableState) colorScheme.disabledContentState).getValue()))) {
                sameColorI = ColorValue.unbox(((MutableState) colorScheme.disabledState).getValue());
            } else if ((color == colorScheme.getSecondaryColor())) {
                sameColorI = colorScheme.getDisabledColor();
            } else if ((color == ColorValue.unbox(((MutableState) colorScheme.errorContentState).getValue()))) {
                sameColorI = ColorValue.unbox(((MutableState) colorScheme.errorState).getValue());
            } else {
                sameColorI = ColorValue.UNSPECIFIED;
            }
        }
        // An unresolved color falls back to the value provided for DEFAULT_CONFIG
        if (sameColorI == 16) {
            sameColorI = ColorValue.unbox(composerImpl.consume(Defaults2.DEFAULT_CONFIG));
        }
        composerImpl.endReplaceableGroup();
        return sameColorI;
    }
}
