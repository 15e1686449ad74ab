/*
 * Carries one OutputFile in a final field; two events are equal when Checks.areEqual holds for
 * their files, and the hash code and text form come from the file.
 */
package app.ui.support;

/**
 * Event for a created file.
 */
public final class FileCreated extends FileEvent {
    public final OutputFile file;

    public FileCreated(OutputFile file) {
        this.file = file;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FileCreated)) {
            return false;
        }
        FileCreated other = (FileCreated) o;
        // The instanceof check is enough here because the class is final.
        if (!Checks.areEqual(file, other.file)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return file.hashCode();
    }

    @Override
    public final String toString() {
        return "Created(file=" + file + ")";
    }
}
