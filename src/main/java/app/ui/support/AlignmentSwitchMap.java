/*
 * Builds a table indexed by Layout.Alignment ordinal in which ALIGN_CENTER maps to 1 and every
 * other alignment stays 0.
 */
package app.ui.support;

import android.text.Layout;

public abstract class AlignmentSwitchMap {
    public static final int[] $SwitchMap$android$text$Layout$Alignment;

    static {
        int[] map = new int[Layout.Alignment.values().length];
        // If the constant is missing at runtime, its slot stays 0 and class initialization still
        // completes.
        try {
            map[Layout.Alignment.ALIGN_CENTER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$android$text$Layout$Alignment = map;
    }
}
