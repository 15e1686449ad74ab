/*
 * Injects single key codes and reports the latest key and its time as a long.
 */
package github.tornaco.android.thanos.core.profile.handle;

/**
 * Profile rule handle "input": key injection and the last key pressed.
 */
public interface IInput {
    boolean injectKey(int keyCode);

    int getLastKey();

    long getLastKeyTime();
}
