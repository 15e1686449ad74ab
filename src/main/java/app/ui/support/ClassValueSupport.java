/*
 * Holds one int constant, and its static initializer checks with Class.forName whether
 * java.lang.ClassValue can be loaded.
 */
package app.ui.support;

public abstract class ClassValueSupport {
    public static final int MODE_DEFAULT;

    static {
        MODE_DEFAULT = 0;
        // Probes whether java.lang.ClassValue is available; the outcome is not kept
        Object result;
        try {
            result = Class.forName("java.lang.ClassValue");
        } catch (Throwable e) {
            // Any Throwable, linkage errors included, becomes a failure value and does not escape
            // class initialization.
            result = ResultUtils.createFailure(e);
        }
        if (!(result instanceof ResultFailure)) {
            Class found = (Class) result;
            result = Boolean.TRUE;
        }
        Boolean fallback = Boolean.FALSE;
        // A failed lookup maps to false and a successful one to true.
        Boolean hasClassValue = (Boolean) (result instanceof ResultFailure ? fallback : result);
    }
}
