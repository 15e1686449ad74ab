/*
 * Adapts one FileAlterationObserver to a Consumer. The kind fixed at construction picks which of
 * three static observer methods gets each accepted value. Kind 0 casts the value to FileEntry, and
 * every other kind casts it to FileAlterationListener. A value of the wrong type throws
 * ClassCastException.
 */
package app.ui.support;

import java.util.function.Consumer;

import org.apache.commons.io.monitor.FileAlterationListener;
import org.apache.commons.io.monitor.FileAlterationObserver;
import org.apache.commons.io.monitor.FileEntry;

public final class FileObserverDispatcher implements Consumer {
    // selects which observer callback is invoked
    public final int kind;
    public final FileAlterationObserver observer;

    public FileObserverDispatcher(FileAlterationObserver fileAlterationObserver, int kind) {
        this.kind = kind;
        this.observer = fileAlterationObserver;
    }

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 0:
                FileAlterationObserver.OooO00o(this.observer, (FileEntry) value);
                return;
            case 1:
                FileAlterationObserver.OooO0O0(this.observer, (FileAlterationListener) value);
                return;
            // Every kind other than 0 and 1, negative ones included, ends up here.
            default:
                FileAlterationObserver.OooO0OO(this.observer, (FileAlterationListener) value);
                return;
        }
    }
}
