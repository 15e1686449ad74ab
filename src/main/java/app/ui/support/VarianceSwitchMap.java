/*
 * Builds a table sized to the number of Variance constants. Slots 1, 0 and 2 get case labels 1, 2
 * and 3, and any other slot stays 0.
 */
package app.ui.support;


import kotlin.reflect.jvm.internal.impl.types.Variance;
public abstract class VarianceSwitchMap {
    // Lookup from Variance ordinal to switch case label.
    public static final int[] $SwitchMap$app$core$ui$support$Variance;

    static {
        int[] iArr = new int[Variance.values().length];
        // Each assignment has its own try block, so if one constant is missing at run time, its
        // NoSuchFieldError is caught and the remaining slots are still filled.
        try {
            Variance variance = Variance.INVARIANT;
            iArr[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            Variance variance = Variance.INVARIANT;
            iArr[0] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            Variance variance = Variance.INVARIANT;
            iArr[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$core$ui$support$Variance = iArr;
    }
}
