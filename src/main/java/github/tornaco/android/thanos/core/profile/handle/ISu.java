/*
 * Runs a command string and returns the outcome as a SuRes.
 */
package github.tornaco.android.thanos.core.profile.handle;

import github.tornaco.android.thanos.core.su.SuRes;

/**
 * Profile rule handle "su": runs a command as root.
 */
public interface ISu {
    SuRes exe(String command);
}
