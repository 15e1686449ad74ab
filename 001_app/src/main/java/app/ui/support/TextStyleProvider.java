package app.ui.support;


import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.text.TextStyle;
/**
 * Looks up text styles from the Typography supplied through theme in the current composition.
 */
public abstract class TextStyleProvider
{
    /**
     * Single shared holder. Every lookup here reads Typography through it.
     */
    public static final ThemeConfig theme = new ThemeConfig( new InitialState(6));

    /**
     * composer must be a ComposerImpl, otherwise the cast fails. A new TextStyleKind needs its own
     * case here.
     */
    public static final TextStyle getColorStyle(TextStyleKind kind, Composer composer) {
        Typography value = (Typography) ((ComposerImpl) composer).consume(theme);
        return switch (kind) {
            case DISPLAY_LARGE -> value.displayLarge;
            case DISPLAY_MEDIUM -> value.displayMedium;
            case DISPLAY_SMALL -> value.displaySmall;
            case HEADLINE_LARGE -> value.headlineLarge;
            case HEADLINE_MEDIUM -> value.headlineMedium;
            case HEADLINE_SMALL -> value.headlineSmall;
            case TITLE_LARGE -> value.titleLarge;
            case TITLE_MEDIUM -> value.titleMedium;
            case TITLE_SMALL -> value.titleSmall;
            case BODY_LARGE -> value.bodyLarge;
            case BODY_MEDIUM -> value.bodyMedium;
            case BODY_SMALL -> value.bodySmall;
            case LABEL_LARGE -> value.labelLarge;
            case LABEL_MEDIUM -> value.labelMedium;
            case LABEL_SMALL -> value.labelSmall;
            case CAPTION_LARGE -> value.captionLarge;
            case CAPTION_MEDIUM -> value.captionMedium;
            case CAPTION_SMALL -> value.captionSmall;
            case OVERLINE_LARGE -> value.overlineLarge;
            case OVERLINE_MEDIUM -> value.overlineMedium;
            case OVERLINE_SMALL -> value.overlineSmall;
            case SUBTITLE_LARGE -> value.subtitleLarge;
            case SUBTITLE_MEDIUM -> value.subtitleMedium;
            case SUBTITLE_SMALL -> value.subtitleSmall;
            case BUTTON_LARGE -> value.buttonLarge;
            case BUTTON_MEDIUM -> value.buttonMedium;
            case BUTTON_SMALL -> value.buttonSmall;
            case FOOTNOTE_LARGE -> value.footnoteLarge;
            case FOOTNOTE_MEDIUM -> value.footnoteMedium;
            case FOOTNOTE_SMALL -> value.footnoteSmall;
            // Reached by any kind without a case.
            default -> throw new IllegalOperationException();
        };
    }

}
