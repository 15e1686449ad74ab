/*
 * Declares two ways to get a Typeface from an alignment and an integer style, one of which also
 * takes a ColorSpec.
 */
package app.ui.support;


import androidx.compose.ui.Alignment;
import android.graphics.Typeface;

public interface FontProvider {
    Typeface createDefaultTypeface(Alignment alignment, int style);

    Typeface resolveSansSerif(ColorSpec colorSpec, Alignment alignment, int style);
}
