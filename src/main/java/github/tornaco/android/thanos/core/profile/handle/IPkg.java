/*
 * Three calls keyed by package name: disable, enable, and ask whether the package is enabled.
 */
package github.tornaco.android.thanos.core.profile.handle;

/**
 * Profile rule handle "pkg": enabling and disabling packages of the system user.
 */
public interface IPkg {
    void disableApplication(String packageName);

    void enableApplication(String packageName);

    boolean isApplicationEnabled(String packageName);
}
