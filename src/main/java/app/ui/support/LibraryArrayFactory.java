/*
 * Implements IntFunction by passing the size to one of three commons-io static methods, chosen by
 * the kind fixed at construction.
 */
package app.ui.support;

import java.util.function.IntFunction;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.comparator.CompositeFileComparator;
import org.apache.commons.io.monitor.FileAlterationObserver;

public final class LibraryArrayFactory implements IntFunction<Object> {

    public final int kind;

    public LibraryArrayFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(int size) {
        switch (kind) {
            case 0:  return CompositeFileComparator.OooO0O0(size);
            case 1:  return FileAlterationObserver.OooO0oO(size);
            // Any kind other than 0 or 1, including negative values, reaches this branch.
            default: return FileUtils.OooOOO0(size);
        }
    }
}
