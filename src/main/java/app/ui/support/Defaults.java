package app.ui.support;

/**
 * DEFAULT_STYLE is set only after both default holders have loaded.
 */
public abstract class Defaults {
    public static final TargetHolder DEFAULT_STYLE;

    static {
        // Reading these makes sure their holders are initialized first.
        PrimaryTarget primary = PrimaryDefaults.DEFAULT;
        SecondaryTarget secondary = SecondaryDefaults.DEFAULT;
        DEFAULT_STYLE = AnimationSpecs.DEFAULT_SPEC;
    }
}
