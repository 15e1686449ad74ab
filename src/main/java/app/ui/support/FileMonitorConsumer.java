/*
 * Forwards each accepted object to one of three static helpers chosen by kind. Each helper gets
 * the two values captured at construction followed by the accepted object. Kind 0 calls
 * FileAlterationObserver.OooO0Oo, kind 1 calls FileUtils.OooOOO, and every other kind calls
 * PhoneticEngine.OooO0O0.
 */
package app.ui.support;

import java.io.File;
import java.io.FilenameFilter;
import java.util.List;
import java.util.function.Consumer;

import org.apache.commons.codec.language.bm.PhoneticEngine;
import org.apache.commons.io.FileUtils;
import org.apache.commons.io.monitor.FileAlterationListener;
import org.apache.commons.io.monitor.FileAlterationObserver;
import org.apache.commons.io.monitor.FileEntry;

public final class FileMonitorConsumer implements Consumer {
    public final int kind;
    public final Object target;
    public final Object extra;

    public FileMonitorConsumer(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0:
                FileAlterationObserver.OooO0Oo((FileEntry) target, (File) extra, (FileAlterationListener) obj);
                break;
            case 1:
                FileUtils.OooOOO((List) target, (FilenameFilter) extra, (File) obj);
                break;
            // Any kind other than 0 or 1 lands here, so target and extra must then be a
            // PhoneticEngine and a StringBuilder, or the casts throw ClassCastException.
            default:
                PhoneticEngine.OooO0O0((PhoneticEngine) target, (StringBuilder) extra, (String) obj);
                break;
        }
    }
}
