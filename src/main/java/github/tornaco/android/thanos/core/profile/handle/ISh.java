/*
 * Runs a command string and returns an untyped Object to the caller.
 */
package github.tornaco.android.thanos.core.profile.handle;

/**
 * Profile rule handle "sh": runs a shell command.
 */
public interface ISh {
    Object exe(String command);
}
