/*
 * Profile logging sent to two callbacks, a ChunkedLogWriter and a rotating file under the system
 * user's log directory. The static initializer copies the global logger settings and then
 * overrides the level and the tag. logInfo and logFormatted write at WARN and logError writes at
 * ERROR, and all three do nothing while enabled is false, which is its starting value.
 */
package app.ui.support;

import com.elvishew.xlog.printer.file.clean.FileLastModifiedCleanStrategy;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import android.util.Log;
import android.os.UserHandle;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

public abstract class ProfileLog {
    /**
     * Starts false, so nothing is written until something sets it.
     */
    public static boolean enabled;
    public static final ConfigLogger logger;

    static {
        final ChunkedLogWriter logcatCallback2 = new ChunkedLogWriter();
        final LoggerBuilder logBuilder = new LoggerBuilder(new File(DataDirs.getBaseDir(UserHandle.USER_SYSTEM), "log").getAbsolutePath());
        logBuilder.fileNamer = new FileNamer("profile.log", 1);
        // Files not modified for 604800000 ms, which is seven days, are cleaned.
        logBuilder.limiter = new FileLastModifiedCleanStrategy(604800000L);
        logBuilder.formatter = new LogPattern();
        final RotatingFileLogger fileLoggerCallback2 = logBuilder.build();
        // Runs before defaultConfig is read, so the copy below starts from initialized settings.
        AppLogger.ensureLoggerInitialized();
        final LogDispatcher logDispatcher = new LogDispatcher(new Callback[]{logcatCallback2, fileLoggerCallback2});
        final ConfigLogger owner = new ConfigLogger();
        // The profile config starts as a copy of the global logger config.
        final LogConfig defaults = AppLogger.defaultConfig;
        final LogConfig config = new LogConfig(0);
        config.level = Integer.MIN_VALUE;
        config.tag = "ThanoxLog";
        config.level = defaults.level;
        config.tag = defaults.tag;
        config.enabled = defaults.enabled;
        config.verbose = defaults.verbose;
        config.stackTraceOrigin = defaults.stackTraceOrigin;
        config.stackTraceDepth = defaults.stackTraceDepth;
        config.debug = defaults.debug;
        config.rules = defaults.rules;
        config.store = defaults.store;
        config.dispatcher = defaults.dispatcher;
        config.index = defaults.index;
        // The collections are copied into new containers, so the profile config does not share
        // them with the defaults, and null ones keep their initial value.
        final HashMap formatters = defaults.bindings;
        if (formatters != null) {
            config.bindings = new HashMap<>(formatters);
        }
        final ArrayList interceptors = defaults.entries;
        if (interceptors != null) {
            config.entries = new ArrayList<>(interceptors);
        }
        // These are applied after the copy, so "[Profile]" replaces the global tag.
        config.level = Integer.MIN_VALUE;
        config.tag = "[Profile]";
        owner.config = config.copy();
        owner.dispatcher = logDispatcher;
        logger = owner;
    }

    public static File getLogFile() {
        // Uses the same directory and name that were given to the file logger.
        return new File(new File(DataDirs.getBaseDir(UserHandle.USER_SYSTEM), "log"), "profile.log");
    }

    public static final void logInfo(final String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        if (ProfileLog.enabled) {
            // Informational messages are written at WARN level.
            ProfileLog.logger.log(Log.WARN, message);
        }
    }

    public static final void logError(final String message, final Throwable t) {
        Intrinsics.checkNotNullParameter(message, "message");
        if (ProfileLog.enabled) {
            ProfileLog.logger.log(Log.ERROR, message, t);
        }
    }

    public static final void logFormatted(final String template, final Object... args) {
        if (!ProfileLog.enabled) {
            return;
        }
        try {
            final ConfigLogger logger = ProfileLog.logger;
            final String format = String.format(template, args);
            logger.log(Log.WARN, format);
        } catch (Throwable e) {
            // A format error, such as a missing argument, is kept as a failed result and dropped
            // rather than thrown to the caller.
            ResultKt.createFailure(e);
        }
    }
}
