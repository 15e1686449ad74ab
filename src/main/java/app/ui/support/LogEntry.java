/*
 * Pairs a LogSource with an int level; both fields are final, so an entry never changes once
 * built.
 */
package app.ui.support;

/**
 * The result of one successful authentication, as DelegatingAdapter.postLog passes it on: the
 * crypto object the authentication unlocked (null when none was given) and how the user
 * authenticated (-1 unknown, 2 biometric).
 */
public final class LogEntry {
    public final LogSource source;
    public final int level;

    public LogEntry(LogSource source, int level) {
        this.source = source;
        this.level = level;
    }
}
