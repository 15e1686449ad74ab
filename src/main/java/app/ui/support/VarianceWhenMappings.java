/*
 * Fills a TypeVariance ordinal table once, at class load, with case numbers 1, 2 and 3 in slots 0
 * to 2. Any slot left unwritten stays 0.
 */
package app.ui.support;

/** Ordinal lookup table used by switch statements over {@link TypeVariance}. */
public abstract class VarianceWhenMappings {
    public static final int[] $SwitchMap$app$ui$support$TypeVariance;

    static {
        int[] varianceMap = new int[TypeVariance.values().length];
        // Each write is guarded by a catch of NoSuchFieldError. If an enum constant is missing,
        // the table is still built, with that slot left at 0.
        try {
            TypeVariance variance = TypeVariance.INVARIANT;
            varianceMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            TypeVariance variance = TypeVariance.INVARIANT;
            varianceMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            TypeVariance variance = TypeVariance.INVARIANT;
            varianceMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$ui$support$TypeVariance = varianceMap;
    }
}
