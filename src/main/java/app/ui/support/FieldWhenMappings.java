/*
 * Builds two ordinal-to-case tables once, when the class is loaded. One array is sized by
 * FieldStyle and the other by FocusPhase, and they hold case numbers 1, 2, 3 by position. The
 * FocusPhase-sized array is the one published through the static field.
 */
package app.ui.support;

/** Ordinal lookup tables used by switch statements over the field enums. */
public abstract class FieldWhenMappings {
    public static final int[] $SwitchMap$app$ui$support$FieldStyle;

    static {
        // Slots that are not written keep 0, so a switch that reads them falls to its default
        // branch.
        int[] styleMap = new int[FieldStyle.values().length];
        // Each write sits in its own try that catches NoSuchFieldError. A missing enum constant
        // therefore leaves one slot at 0 instead of failing class initialisation.
        try {
            styleMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            FieldStyle style = FieldStyle.Filled;
            styleMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        int[] phaseMap = new int[FocusPhase.values().length];
        try {
            phaseMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            FocusPhase phase = FocusPhase.Focused;
            phaseMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            FocusPhase phase = FocusPhase.Focused;
            phaseMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$ui$support$FieldStyle = phaseMap;
    }
}
