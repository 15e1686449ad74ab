/*
 * Gathers the parts of a RotatingFileLogger. logDir is fixed at construction, and the caller may
 * set the other fields before build. build fills any field still null with a default and hands the
 * builder itself to the logger.
 */
package app.ui.support;

/**
 * Collects the parts of a RotatingFileLogger. RotatingFileLogger reads every field once, in its
 * constructor, and casts each one to the type it needs, so the fields stay untyped here.
 */
public final class LoggerBuilder {
    public Object settings;
    public final Object logDir;
    // Names the log file from the current time (a ProgressLabel).
    public Object fileNamer;
    // RotatingFileLogger only checks that it is present; the 10 MiB limit is its own.
    public Object limiter;
    // Decides which files in logDir are deleted when a new file is opened (a FileMatcher).
    public Object fileFilter;
    // Turns one record into the line written to the file (a LongKeyStringResolver).
    public Object formatter;

    public LoggerBuilder(String logDir) {
        this.logDir = logDir;
    }

    /**
     * Fills the parts left unset, then creates the logger. Without a filter no file counts as
     * expired. The default formatter is an ArrangementHelper(14), the one PlatformFactory.createStore
     * prints with; the same kind of object fills the limiter, which is only checked for presence.
     */
    public final RotatingFileLogger build() {
        // Each default is set only when its field is null, so parts a caller set are kept.
        if (this.formatter == null) {
            this.formatter = new ArrangementHelper(14);
        }
        if (this.limiter == null) {
            this.limiter = new ArrangementHelper(14);
        }
        if (this.fileFilter == null) {
            this.fileFilter = (FileMatcher) file -> false;
        }
        // The logger's constructor reads the fields once, so changes made to this builder after
        // build do not reach that logger.
        return new RotatingFileLogger(this);
    }
}
