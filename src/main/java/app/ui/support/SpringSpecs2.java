/*
 * Builds two ComposableContent constants at class load, each wrapping a different
 * AndroidViewSetter action under its own fixed key, with the flag set to false.
 */
package app.ui.support;

public abstract class SpringSpecs2 {
    public static final ComposableContent defaultSpring;
    public static final ComposableContent fastSpring;

    static {
        AndroidViewSetter defaultAction = AndroidViewSetter.APPLY_ACTION_20;
        defaultSpring = new ComposableContent(954879418, defaultAction, false);

        AndroidViewSetter fastAction = AndroidViewSetter.APPLY_ACTION_21;
        fastSpring = new ComposableContent(1918065384, fastAction, false);
    }
}
