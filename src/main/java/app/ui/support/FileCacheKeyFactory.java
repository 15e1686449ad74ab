/*
 * Builds a string cache key from a File: its path alone, or its path plus its modification time
 * when includeLastModified is set.
 */
package app.ui.support;

import java.io.File;

public final class FileCacheKeyFactory implements KeyFactory2 {
    public final boolean includeLastModified;

    public FileCacheKeyFactory(boolean z) {
        this.includeLastModified = z;
    }

    @Override
    public final String createKey(Object obj, KeyOptions keyOptions) {
        // Any argument that is not a File throws ClassCastException, and keyOptions is never read.
        File file = (File) obj;
        if (!this.includeLastModified) {
            return file.getPath();
        }
        // For example "/sdcard/a.png" becomes "/sdcard/a.png:0" when the file does not exist,
        // since File.lastModified returns 0 then; any write that changes the time yields a new
        // key.
        return file.getPath() + ":" + file.lastModified();
    }
}
