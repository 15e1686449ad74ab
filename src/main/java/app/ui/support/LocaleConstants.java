/*
 * Exposes a zero DEFAULT_VALUE, assigned once in the static initializer.
 */
package app.ui.support;

import java.util.Locale;

public abstract class LocaleConstants {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        new Locale("en", "XA");
        new Locale("ar", "XB");
    }
}
