/*
 * A holder of two plain mutable statics. Its private constructor means it is never instantiated,
 * and readers get whatever value was last assigned to each field.
 */
package app.ui.support;

/**
 * Static home of the system-server side. startGuard is the services holder the xposed hooks
 * (ActivityStartHookRegistry, OpsServiceRegistryS/36) read. XposedHookEntry.systemServerLoaded
 * creates it before it loads the hook registries; outside system_server it stays null.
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
