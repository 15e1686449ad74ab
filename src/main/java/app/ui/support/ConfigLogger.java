/*
 * A level-gated logger: each call compares the level with config.level, builds one text from the
 * message and any throwable, and hands it with config.tag to dispatcher. Both fields are public
 * and are read on every call.
 */
package app.ui.support;

import android.util.Log;

/**
 * A logger with its own config and printer, beside the app-wide AppLogger: ProfileLog builds one
 * from a copy of AppLogger's config with its own tag and level, printing to logcat and its file.
 */
public final class ConfigLogger {
    // Gives the level gate and the tag of every record; set before the first record.
    public LogConfig config;
    // Receives every record that passes the level gate.
    public Callback dispatcher;

    /**
     * Records below the config's level are dropped.
     */
    public final void log(int level, String message) {
        // A level equal to config.level passes; only lower levels are dropped.
        if (level < config.level) {
            return;
        }
        // A null message is sent as the text "null", so dispatcher never receives null.
        dispatcher.onEvent(level, config.tag, message == null ? "null" : message);
    }

    /**
     * The throwable follows the message on its own lines, formatted by the config's throwable
     * formatter when it has one.
     */
    public final void log(int level, String message, Throwable t) {
        if (level < config.level) {
            return;
        }
        String text = message == null ? "null" : message;
        if (t != null) {
            // config.dispatcher is the config's throwable formatter, not this logger's dispatcher;
            // without one, Log's stack trace text is used.
            String trace = config.dispatcher != null ? config.dispatcher.format(t) : Log.getStackTraceString(t);
            // Example: message "boom" gives "boom", a line separator and then the trace; an empty
            // message gives the trace alone.
            text = text.isEmpty() ? trace : text + System.lineSeparator() + trace;
        }
        dispatcher.onEvent(level, config.tag, text);
    }
}
