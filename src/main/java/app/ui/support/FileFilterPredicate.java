/*
 * A Predicate over IOFileFilter values that passes its stored file and name, together with the
 * tested filter, to a static helper chosen by mode.
 */
package app.ui.support;

import java.io.File;
import java.util.function.Predicate;

import org.apache.commons.io.filefilter.AndFileFilter;
import org.apache.commons.io.filefilter.IOFileFilter;
import org.apache.commons.io.filefilter.OrFileFilter;

public final class FileFilterPredicate implements Predicate {
    public final int mode;
    public final File file;
    public final String name;

    public FileFilterPredicate(File file, int i, String str) {
        this.mode = i;
        this.file = file;
        this.name = str;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        int i = this.mode;
        // A value that is not an IOFileFilter fails this cast with ClassCastException.
        IOFileFilter iOFileFilter = (IOFileFilter) obj;
        // Mode 0 picks the AndFileFilter helper; every other mode, negative ones included, picks
        // the OrFileFilter helper.
        switch (i) {
            case 0:
                return AndFileFilter.OooO00o(this.file, this.name, iOFileFilter);
            default:
                return OrFileFilter.OooO0OO(this.file, this.name, iOFileFilter);
        }
    }
}
