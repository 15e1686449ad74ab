/*
 * Creates an IndexedKeyTable for a session from its id, pid, token and flags.
 */
package app.ui.support;

public interface SessionFactory {
    IndexedKeyTable createSession(int sessionId, int pid, long token, int flags);
}
