/*
 * Error result carrying a list of files; equality, hash and string form all depend on that list
 * alone.
 */
package app.ui.support;

import java.util.List;

public final class StoragePermissionDenied extends ErrorResult3 {
    public final Object files;

    public StoragePermissionDenied(List list) {
        this.files = list;
    }

    public final boolean equals(Object obj) {
        // The same instance is equal at once. Otherwise the other object must be a
        // StoragePermissionDenied with an equal file list.
        if (this != obj) {
            if (!(obj instanceof StoragePermissionDenied)) {
                return false;
            }
            if (!this.files.equals(((StoragePermissionDenied) obj).files)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        return this.files.hashCode();
    }

    public final String toString() {
        return "StoragePermissionDenied(files=" + this.files + ")";
    }
}
