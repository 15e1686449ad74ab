package app.ui.support;

public final class WorkProgressLogTag {
    static {
        // Runs once, when the class is first loaded; the tag is not kept.
        WorkLogger.createTag("WorkProgressUpdater");
    }
}
