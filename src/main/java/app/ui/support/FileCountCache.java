/*
 * All state is static, so every caller in the process shares one count and its timing.
 */
package app.ui.support;

import android.os.SystemClock;

import java.io.File;

/**
 * The shared state of AndroidCompat.isReady: how many file descriptors the process has open,
 * counted from the entries of /proc/self/fd. callCount starts at 30 so the first call counts; until
 * a count says otherwise the process is taken to be below the limit.
 */
public final class FileCountCache {
    public static final Object lock = new Object();
    public static final File directory = new File("/proc/self/fd");
    public static int callCount = 30;
    /**
     * Set at class load from the uptime clock, which wall-clock changes do not move.
     */
    public static long lastCheckTime = SystemClock.uptimeMillis();
    public static boolean belowLimit = true;

    private FileCountCache() {}
}
