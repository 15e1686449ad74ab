/*
 * Builds a table from each LifecycleEvent ordinal to a fixed case number from 1 to 7, so switches
 * over it stay valid if the enum's constant order changes.
 */
package app.ui.support;

public abstract class LifecycleEventMapping {
    public static final int[] $SwitchMap$app$shared$core$impl$LifecycleEvent;

    static {
        int[] is = new int[LifecycleEvent.values().length];
        // A constant missing at runtime raises NoSuchFieldError, which is swallowed and leaves
        // that slot at 0; constants not listed here also stay 0.
        try {
            is[LifecycleEvent.ON_CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[LifecycleEvent.ON_STOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[LifecycleEvent.ON_START.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[LifecycleEvent.ON_PAUSE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[LifecycleEvent.ON_RESUME.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[LifecycleEvent.ON_DESTROY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[LifecycleEvent.ON_ANY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$shared$core$impl$LifecycleEvent = is;
    }
}
