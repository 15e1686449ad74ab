/*
 * Each public method hands a fixed dp value to gap, which emits one Spacer sized by
 * LayoutModifiers.size. rowGap and smallGap give the same 8, and sectionGap and blockGap give the
 * same 16.
 */
package app.ui.support;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * The app's fixed-size spacers between the parts of a row or column (a Spacer of a set size). The
 * sizes are not given by the callers; they follow the names: tiny 4, small and row 8, section and
 * block 16 (dp), in line with MenuItemParts' SmallSpacer (8dp).
 */
public final class Spacers {
    private Spacers() {
    }

    /**
     * Every gap goes through here, so a change to how a spacer is sized applies to all of them at
     * once.
     */
    private static void gap(float dp, Composer composer) {
        SpacerKt.Spacer(LayoutModifiers.size(Modifier.Companion, dp), composer, 0);
    }

    /** Gap between an icon and its label in a row. */
    public static void rowGap(int changed, Composer composer) {
        gap(8, composer);
    }

    public static void tinyGap(int changed, Composer composer) {
        gap(4, composer);
    }

    public static void smallGap(int changed, Composer composer) {
        gap(8, composer);
    }

    public static void sectionGap(int changed, Composer composer) {
        gap(16, composer);
    }

    public static void blockGap(int changed, Composer composer) {
        gap(16, composer);
    }
}
