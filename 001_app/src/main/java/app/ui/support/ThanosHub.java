package app.ui.support;

/**
 * Static home of the system-server side. startGuard is the services holder the xposed hooks
 * (ActivityStartHookRegistry, OpsServiceRegistryS/36) read; it stays null until the holder is
 * created in system_server, so a hook reading it earlier fails and is logged by XposedHookEntry.
 */
public final class ThanosHub {
    public static StartGuard startGuard;

    /**
     * Log level read by RotatingFileLogger when LoggerSettings are given; levels 1 and 4 turn
     * that logging off. Nothing sets it yet, so it keeps the default 0.
     */
    public static int logLevel;

    private ThanosHub() {
    }
}
