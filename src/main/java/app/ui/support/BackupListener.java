/*
 * A callback pair for the end of a components backup. On failure, error carries the cause.
 */
package app.ui.support;

/**
 * Told how a components backup ended (ComponentsBackupRunner): exactly one of the two is called, on
 * the main thread.
 */
public interface BackupListener {
    void onBackupSuccess();

    void onBackupFailure(Throwable error);
}
