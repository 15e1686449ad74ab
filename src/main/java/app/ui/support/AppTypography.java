/*
 * Exposes Defaults18.instance as DEFAULT, after reading Dispatchers2.defaults, which forces that
 * class to initialize first.
 */
package app.ui.support;

public abstract class AppTypography {
    public static final Defaults18 DEFAULT;

    static {
        DispatcherDefaults dispatchers2 = Dispatchers2.defaults;
        DEFAULT = Defaults18.instance;
    }

}
