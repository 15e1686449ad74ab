/*
 * Builds, once at class load, a table indexed by PermState ordinal that gives each listed state a
 * case number from 1 to 5.
 */
package app.ui.support;

import github.tornaco.android.thanos.core.ops.PermState;

public abstract class PermStateMapping {
    public static final int[] $SwitchMap$github$daldetor$android$thanos$core$ops$PermState;

    static {
        // Slots for constants not assigned below stay 0.
        int[] is = new int[PermState.values().length];
        // Each assignment is guarded on its own, so a constant absent from PermState at run time
        // leaves only its slot at 0 instead of failing class initialization.
        try {
            is[PermState.ALLOW_ALWAYS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[PermState.ALLOW_FOREGROUND_ONLY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[PermState.DENY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[PermState.IGNORE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[PermState.ASK.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$github$daldetor$android$thanos$core$ops$PermState = is;
    }
}
