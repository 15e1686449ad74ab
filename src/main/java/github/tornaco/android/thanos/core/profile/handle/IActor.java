/*
 * Takes a delay in milliseconds and a key naming what to run.
 */
package github.tornaco.android.thanos.core.profile.handle;

/**
 * Profile rule handle "actor": runs the rule action stored under key after a delay.
 */
public interface IActor {
    void delayed(long ms, String key);
}
