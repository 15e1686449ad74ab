/*
 * Turns key events into new slider values sent to the callback. The handler is built with the
 * slider's current value, range, step count and direction, and reads the key action from the
 * wrapped event. For action 2 it computes a value for one of eight key groups, passes it to the
 * callback and returns TRUE. For action 1 the same eight groups return TRUE without calling the
 * callback, so both actions of a used key are consumed. Any other action or key returns FALSE.
 */
package app.ui.support;

import androidx.compose.ui.input.key.Key_androidKt;

import android.view.KeyEvent;

import app.ui.support.mc3;

public final class SliderKeyHandler implements mc3 {
    /**
     * Receives each computed value; when null, every event is left unhandled.
     */
    public final mc3 callback;
    public final boolean enabled;
    public final FloatRange range;
    public final boolean reversed;
    public final int steps;
    /**
     * Every computed value starts from this captured value, not from the last value sent, so
     * repeated events on one handler give the same result.
     */
    public final float value;

    public SliderKeyHandler(boolean z, mc3 function1, FloatRange floatRange, int i, boolean z2, float f) {
        this.enabled = z;
        this.callback = function1;
        this.range = floatRange;
        this.steps = i;
        this.reversed = z2;
        this.value = f;
    }

    /**
     * Returns FALSE, leaving the event unhandled, when disabled, when there is no callback, or for
     * a key this slider does not use.
     */
    @Override
    public final Object OooO0oO(Object obj) {
        KeyEvent keyEvent = ((KeyEventWrapper) obj).keyEvent;
        if (!this.enabled) {
            return Boolean.FALSE;
        }
        mc3 function1 = this.callback;
        if (function1 == null) {
            return Boolean.FALSE;
        }
        int keyAction = AnnotationMap.getKeyAction(keyEvent);
        if (keyAction == 2) {
            FloatRange floatRange = this.range;
            float f = floatRange.endInclusive;
            float f2 = floatRange.start;
            // abs keeps the width non-negative, so a range whose start is above its end still
            // yields a positive step.
            float abs = Math.abs(f - f2);
            int i = this.steps;
            // Step size is the range width over stepCount: range 0..10 with steps 4 gives 5 slots
            // of 2; steps 0 gives 100 slots of 0.1.
            int stepCount = i > 0 ? i + 1 : 100;
            float f3 = abs / stepCount;
            float f4 = this.value;
            // reversed flips the direction of the four single-step key groups only; the page keys
            // below ignore it.
            int i2 = this.reversed ? -1 : 1;
            // The key code is packed into a long so it can be compared with the KeyCodes constants
            // through sameValue.
            long packIntToLong = Key_androidKt.Key(keyEvent.getKeyCode());
            if (KeyCodes.sameValue(packIntToLong, KeyCodes.KEY_GROUP_2)) {
                // Groups 2 and 5 add one step and groups 3 and 4 subtract one: value 4 with step 2
                // gives 6, or 2 when reversed. Each result goes through coerceInRange with the
                // range.
                function1.OooO0oO(ScheduleActions.coerceInRange((i2 * f3) + f4, floatRange));
                return Boolean.TRUE;
            } else if (KeyCodes.sameValue(packIntToLong, KeyCodes.KEY_GROUP_3)) {
                function1.OooO0oO(ScheduleActions.coerceInRange(f4 - (i2 * f3), floatRange));
                return Boolean.TRUE;
            } else if (KeyCodes.sameValue(packIntToLong, KeyCodes.KEY_GROUP_5)) {
                function1.OooO0oO(ScheduleActions.coerceInRange((i2 * f3) + f4, floatRange));
                return Boolean.TRUE;
            } else if (KeyCodes.sameValue(packIntToLong, KeyCodes.KEY_GROUP_4)) {
                function1.OooO0oO(ScheduleActions.coerceInRange(f4 - (i2 * f3), floatRange));
                return Boolean.TRUE;
            } else if (KeyCodes.sameValue(packIntToLong, KeyCodes.KEY_GROUP_11)) {
                // Groups 11 and 12 send the range start or end directly, with no coerceInRange
                // call and whatever reversed is.
                function1.OooO0oO(Float.valueOf(f2));
                return Boolean.TRUE;
            } else if (KeyCodes.sameValue(packIntToLong, KeyCodes.KEY_GROUP_12)) {
                function1.OooO0oO(Float.valueOf(floatRange.endInclusive));
                return Boolean.TRUE;
            } else if (KeyCodes.sameValue(packIntToLong, KeyCodes.KEY_GROUP_13)) {
                // A page jump is stepCount/10 steps clamped to 1..10: 100 slots give 10 steps, 5
                // slots give 1.
                function1.OooO0oO(ScheduleActions.coerceInRange(f4 - (ScheduleActions.coerceInInt(stepCount / 10, 1, 10) * f3), floatRange));
                return Boolean.TRUE;
            } else if (KeyCodes.sameValue(packIntToLong, KeyCodes.KEY_GROUP_14)) {
                // Groups 13 and 14 move by a page in opposite directions. With range 0..10 and
                // steps 0, a page is 10 × 0.1 = 1.0, so 4.5 becomes 5.5 here.
                function1.OooO0oO(ScheduleActions.coerceInRange((ScheduleActions.coerceInInt(stepCount / 10, 1, 10) * f3) + f4, floatRange));
                return Boolean.TRUE;
            } else {
                return Boolean.FALSE;
            }
        } else if (keyAction == 1) {
            long packIntToLong2 = Key_androidKt.Key(keyEvent.getKeyCode());
            // No value is computed for action 1.
            if (KeyCodes.sameValue(packIntToLong2, KeyCodes.KEY_GROUP_2) || KeyCodes.sameValue(packIntToLong2, KeyCodes.KEY_GROUP_3) || KeyCodes.sameValue(packIntToLong2, KeyCodes.KEY_GROUP_5) || KeyCodes.sameValue(packIntToLong2, KeyCodes.KEY_GROUP_4) || KeyCodes.sameValue(packIntToLong2, KeyCodes.KEY_GROUP_11) || KeyCodes.sameValue(packIntToLong2, KeyCodes.KEY_GROUP_12) || KeyCodes.sameValue(packIntToLong2, KeyCodes.KEY_GROUP_13)) {
                return Boolean.TRUE;
            }
            if (KeyCodes.sameValue(packIntToLong2, KeyCodes.KEY_GROUP_14)) {
                return Boolean.TRUE;
            }
            return Boolean.FALSE;
        } else {
            // Actions other than 1 and 2 are never handled.
            return Boolean.FALSE;
        }
    }
}
