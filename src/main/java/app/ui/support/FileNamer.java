/*
 * Acts as the logger's name source through ProgressLabel: formatTime hands back the stored name
 * whatever time it gets.
 */
package app.ui.support;

/**
 * Names a RotatingFileLogger's file with one fixed name (ProfileLog's "profile.log"), so the logger
 * keeps writing to the same file and getLogFile can find it.
 */
public final class FileNamer implements ProgressLabel {
    public final String fileName;
    // The role number the callers pass; 1, the fixed name, is the only one built.
    public final int kind;

    public FileNamer(String fileName, int kind) {
        this.fileName = fileName;
        this.kind = kind;
    }

    /**
     * The name never changes, so the logger computes it only once, for the first record.
     */
    @Override
    public final boolean isVisible() {
        return false;
    }

    @Override
    public final String formatTime(long time) {
        // The time is ignored, so every record maps to the same file.
        return fileName;
    }
}
