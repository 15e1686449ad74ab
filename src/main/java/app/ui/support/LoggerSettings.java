package app.ui.support;

/**
 * The type of LoggerBuilder.settings. A RotatingFileLogger built with settings present skips
 * logging while ThanosHub.logLevel is 1 or 4. Neither ThanosApp nor ProfileLog sets it.
 */
public final class LoggerSettings {
}
