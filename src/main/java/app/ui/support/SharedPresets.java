/*
 * Holds two shared ComposableLambda instances, each built from a fixed numeric key, an action and
 * a false flag.
 */
package app.ui.support;

public abstract class SharedPresets {
    public static final ComposableLambda FIRST_PRESET = new ComposableLambda(-918193799, ScreenActions.LockerPinTitle, false);
    public static final ComposableLambda SECOND_PRESET = new ComposableLambda(902666416, PresetActions.DefaultAction, false);
}
