/*
 * Abstract base that hands its File straight to FileBase, adding nothing.
 */
package app.ui.support;

import java.io.File;

public abstract class FileStore extends FileBase {
    public FileStore(File file) {
        super(file);
    }
}
