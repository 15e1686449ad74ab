/*
 * Tests an object against a stored pattern, with matchType choosing how the object is cast and
 * compared.
 */
package app.ui.support;

import github.tornaco.android.thanos.core.app.ActivityAssistInfo;
import github.tornaco.android.thanos.core.app.ActivityManager;
import github.tornaco.android.thanos.core.wm.WindowManager;
import github.tornaco.android.thanos.core.wm.WindowState;

import java.nio.file.spi.FileSystemProvider;
import java.util.function.Predicate;

import org.apache.commons.io.IOCase;
import org.apache.commons.io.file.spi.FileSystemProviders;
import org.apache.commons.io.filefilter.WildcardFilter;
import org.jeasy.rules.api.Fact;

public final class MatchPredicate implements Predicate {

    public final String pattern;
    public final int matchType;

    public MatchPredicate(String pattern, int matchType) {
        this.pattern = pattern;
        this.matchType = matchType;
    }

    /**
     * Type 0 defers to ActivityManager, 1 compares a Fact's name exactly, and 3 compares a String
     * exactly. Every other type, including 2, 4 and 5, defers to WindowManager. An object of the
     * wrong class for its type throws ClassCastException.
     */
    @Override
    public boolean test(Object obj) {
        switch (this.matchType) {
            case 0:
                return ActivityManager.matchesAssistInfo(this.pattern, (ActivityAssistInfo) obj);
            case 1:
                String _pattern = this.pattern;
                return ((Fact) obj).getName().equals(_pattern);
            // kind 2: library-internal, out of the build (notes/library-cases)
            case 3:
                String _pattern3 = this.pattern;
                // A null argument returns false here, but a null pattern throws.
                return _pattern3.equals((String) obj);
            // kind 4: library-internal, out of the build (notes/library-cases)
            // kind 5: library-internal, out of the build (notes/library-cases)
            default:
                return WindowManager.matchesWindowState(this.pattern, (WindowState) obj);
        }
    }
}
