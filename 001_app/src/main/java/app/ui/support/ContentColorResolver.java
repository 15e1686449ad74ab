package app.ui.support;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public abstract class ContentColorResolver {
    public static final StateHolderFactory LocalContentColor = new StateHolderFactory(Initializer.DEFAULT);

    /**
     * Maps a content color to its container color in the current scheme, e.g. a color equal to the
     * error content color yields the error color.
     */
    public static final long resolveColor(long color, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // startGroup must stay paired with the endGroup below; every branch reaches it.
        composerImpl.startReplaceableGroup(-702388415);
        ColorScheme colorScheme = (ColorScheme) composerImpl.consume(LocalContentColor);
        long sameColorI;
        // Tests run in order and the first match wins, so a color equal to two scheme entries
        // resolves by the earlier test.
        if ((color == colorScheme.getPrimaryColor())) {
            sameColorI = ((ColorValue) ((MutableState) colorScheme.primaryState).getValue()).value;
        } else if ((color == ((ColorValue) ((MutableState) colorScheme.primaryContentState).getValue()).value)) {
            sameColorI = ((ColorValue) ((MutableState) colorScheme.primaryState).getValue()).value;
        } else {
            if ((color == ((ColorValue) ((MutableState) colorScheme.secondaryContentState).getValue()).value)) {
                sameColorI = ((ColorValue) ((MutableState) colorScheme.secondaryState).getValue()).value;
            } else if ((color == ((ColorValue) ((MutableState) colorScheme.tertiaryContentState).getValue()).value)) {
                sameColorI = ((ColorValue) ((MutableState) colorScheme.secondaryState).getValue()).value;
            } else if ((color == ((ColorValue) ((MutableState) colorScheme.disabledContentState).getValue()).value)) {
                sameColorI = ((ColorValue) ((MutableState) colorScheme.disabledState).getValue()).value;
            } else if ((color == colorScheme.getSecondaryColor())) {
                sameColorI = colorScheme.getDisabledColor();
            } else if ((color == ((ColorValue) ((MutableState) colorScheme.errorContentState).getValue()).value)) {
                sameColorI = ((ColorValue) ((MutableState) colorScheme.errorState).getValue()).value;
            } else {
                sameColorI = ColorValue.UNSPECIFIED;
            }
        }
        // An unresolved color falls back to the value provided for DEFAULT_CONFIG
        if (sameColorI == 16) {
            sameColorI = ((ColorValue) composerImpl.consume(Defaults2.DEFAULT_CONFIG)).value;
        }
        composerImpl.endReplaceableGroup();
        return sameColorI;
    }
}
