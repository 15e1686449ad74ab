/*
 * Implementations take over all core log output: while one is set, Logger no longer calls
 * android.util.Log.
 */
package github.tornaco.android.thanos.core;

/**
 * Receives every line a {@link Logger} writes once it is set with {@code setLogAdapter}. priority takes
 * the android.util.Log levels (Log.INFO, Log.WARN, Log.ERROR).
 */
public interface LogAdapter {
    void println(int priority, String tag, String message);
}
