/*
 * Static helpers that create a platform WindowInsets.Builder from existing insets and set its
 * stable, mandatory gesture, system gesture and tappable element insets in place.
 */
package app.ui.support;

import android.graphics.Insets;
import android.view.WindowInsets;

public abstract class InsetsBuilderHelper {
    /**
     * The new builder starts from a copy of every inset in the given insets, so only the types set
     * afterwards differ.
     */
    public static WindowInsets.Builder createBuilder(WindowInsets insets) {
        return new WindowInsets.Builder(insets);
    }

    public static void setStableInsets(WindowInsets.Builder builder, Insets inset) {
        builder.setStableInsets(inset);
    }

    public static void setMandatoryGestureInsets(WindowInsets.Builder builder, Insets inset) {
        builder.setMandatorySystemGestureInsets(inset);
    }

    public static void setSystemGestureInsets(WindowInsets.Builder builder, Insets inset) {
        builder.setSystemGestureInsets(inset);
    }

    public static void setTappableElementInsets(WindowInsets.Builder builder, Insets inset) {
        builder.setTappableElementInsets(inset);
    }
}
