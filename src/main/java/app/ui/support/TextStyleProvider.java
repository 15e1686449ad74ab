package app.ui.support;


import androidx.compose.material3.TypographyKt;
import androidx.compose.material3.tokens.TypographyKeyTokens;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.text.TextStyle;
/**
 * Looks up text styles from the Typography supplied through theme in the current composition.
 */
public abstract class TextStyleProvider
{
    /**
     * material3's LocalTypography, the single shared holder that MaterialTheme provides. Every
     * lookup here reads Typography through it.
     */
    public static final ProvidableCompositionLocal<androidx.compose.material3.Typography> theme = TypographyKt.getLocalTypography();

    /**
     * composer must be a ComposerImpl, otherwise the cast fails. The style of each kind is the one
     * material3 maps its typography token to (TypographyKt.fromToken).
     */
    public static final TextStyle getColorStyle(TypographyKeyTokens kind, Composer composer) {
        return TypographyKt.fromToken(((ComposerImpl) composer).consume(theme), kind);
    }

}
