/*
 * Walks one directory level for the owning FileTreeIterator. The first call to next returns the
 * root itself, later calls return its direct children one at a time, and null marks the end. The
 * child list is read lazily on the first child request and kept in children, with childIndex as
 * the cursor. If listing fails, the owner's onError handler, when one is set, receives a
 * FileSystemException, and the walk ends as it would for an empty directory.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
import java.io.File;

public final class FileWalkIterator extends FileWalkState {
    public boolean started;
    public File[] children;
    public int childIndex;
    public final FileTreeIterator owner;

    public FileWalkIterator(FileTreeIterator fileIterator, File file) {
        super(file);
        this.owner = fileIterator;
    }

    @Override
    public final File next() {
        FileTreeIterator fileIterator = this.owner;
        if (!this.started) {
            fileIterator.options.getClass();
            this.started = true;
            return this.root;
        } else {
            File[] fileArr = this.children;
            // A non-null list with the index at its length means every child has been returned;
            // for example, three children give indices 0, 1 and 2, and then null.
            if (fileArr != null && this.childIndex >= fileArr.length) {
                fileIterator.options.getClass();
                return null;
            } else {
                File file = this.root;
                if (fileArr == null) {
                    File[] listFiles = file.listFiles();
                    this.children = listFiles;
                    if (listFiles == null) {
                        ActionFunction2Adapter errorHandler = (ActionFunction2Adapter) fileIterator.options.onError;
                        if (errorHandler != null) {
                            errorHandler.invoke(file, new FileSystemException(file, null, "Cannot list files in a directory"));
                        }
                    }
                    File[] fileArr2 = this.children;
                    if (fileArr2 == null || fileArr2.length == 0) {
                        fileIterator.options.getClass();
                        return null;
                    }
                }
                File[] fileArr3 = this.children;
                Intrinsics.checkNotNull(fileArr3);
                int i2 = this.childIndex;
                this.childIndex = i2 + 1;
                return fileArr3[i2];
            }
        }
    }
}
