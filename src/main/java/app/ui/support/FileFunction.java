/*
 * Turns one of two fixed three-argument calls into a one-argument Function. The first two
 * arguments are stored at construction and the third is passed to apply; kind selects the call.
 */
package app.ui.support;

import java.io.File;
import java.io.Serializable;
import java.util.Comparator;
import java.util.function.Function;

import org.apache.commons.io.comparator.CompositeFileComparator;
import org.apache.commons.io.monitor.FileAlterationObserver;
import org.apache.commons.io.monitor.FileEntry;

public final class FileFunction implements Function {
    public final int kind;
    public final Serializable first;
    public final Serializable second;

    public FileFunction(Serializable serializable, Serializable serializable2, int i) {
        this.kind = i;
        this.first = serializable;
        this.second = serializable2;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // Kind 0 treats the stored values as two Files and the argument as a Comparator. Every
        // other kind value treats them as a FileAlterationObserver, a FileEntry and a File.
        switch (this.kind) {
            case 0:
                return CompositeFileComparator.OooO0OO((File) this.first, (File) this.second, (Comparator) obj);
            default:
                return FileAlterationObserver.OooO0o0((FileAlterationObserver) this.first, (FileEntry) this.second, (File) obj);
        }
    }
}
