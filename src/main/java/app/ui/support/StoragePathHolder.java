/*
 * Holds one storage file's full path for passing around.
 */
package app.ui.support;

import com.anggrayudi.storage.file.FileFullPath;

public final class StoragePathHolder {
    public final FileFullPath path;

    public StoragePathHolder(FileFullPath path) {
        this.path = path;
    }
}
