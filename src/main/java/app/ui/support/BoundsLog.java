/*
 * Holds one log tag as a compile-time constant string, so Java uses of TAG are inlined at each
 * call site.
 */
package app.ui.support;

/**
 * Log tag of the window bounds lookup (MultiConverter.getWindowBounds), the simple name of the
 * window library's metrics calculator that does the same lookup.
 */
public final class BoundsLog {
    public static final String TAG = "WindowMetricsCalculatorCompat";

    private BoundsLog() {
    }
}
