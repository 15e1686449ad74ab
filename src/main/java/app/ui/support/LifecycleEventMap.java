/*
 * Maps each LifecycleEvent ordinal to a case number from 1 to 7, for switch statements. Any
 * ordinal not assigned below keeps the default 0.
 */
package app.ui.support;

public abstract class LifecycleEventMap {
    public static final int[] $SwitchMap$app$ui$support$LifecycleEvent;

    static {
        // The array is sized from values() at run time, so every existing ordinal is a valid
        // index.
        int[] is = new int[LifecycleEvent.values().length];
        // If a constant is missing at run time, NoSuchFieldError leaves its slot at 0 instead of
        // failing class setup.
        try {
            is[LifecycleEvent.ON_CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[LifecycleEvent.ON_START.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[LifecycleEvent.ON_RESUME.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[LifecycleEvent.ON_PAUSE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[LifecycleEvent.ON_STOP.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[LifecycleEvent.ON_DESTROY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[LifecycleEvent.ON_ANY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$ui$support$LifecycleEvent = is;
    }
}
