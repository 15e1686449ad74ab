/*
 * Immutable pair of a root File and a list of path segments, compared, hashed and printed by both
 * parts.
 */
package app.ui.support;

import java.io.File;
import java.util.List;

public final class FilePathComponents {
    public final File root;

    /**
     * Typed as Object although the constructor takes a List, so equality and hashing rely on the
     * list's own equals and hashCode, which compare elements in order.
     */
    public final Object segments;

    public FilePathComponents(File file, List list) {
        this.root = file;
        this.segments = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FilePathComponents) {
                FilePathComponents other = (FilePathComponents) obj;
                if (this.root.equals(other.root) && this.segments.equals(other.segments)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 31 * root hash + segments hash, consistent with the two fields equals compares.
        return this.segments.hashCode() + (this.root.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "FilePathComponents(root=" + this.root + ", segments=" + this.segments + ")";
    }
}
