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

/**
 * Tests one object against pattern with the comparison chosen by matchType; any type other than 0
 * to 5 falls through to a window-state match. Each case casts obj, so a mismatched type throws.
 */
public final class MatchPredicate implements Predicate {

    public final String pattern;
    public final int matchType;

    public MatchPredicate(String pattern, int i) {
        this.pattern = pattern;
        this.matchType = i;
    }

    @Override
    public boolean test(Object obj) {
        switch (this.matchType) {
            case 0:
                return ActivityManager.matchesAssistInfo(this.pattern, (ActivityAssistInfo) obj);
            case 1:
                String _pattern = this.pattern;
                // Exact, case-sensitive match; a null name throws.
                return ((NamedItem) obj).name.equals(_pattern);
            case 2:
                String _pattern2 = this.pattern;
                return FileSystemProviders.OooO00o(_pattern2, (FileSystemProvider) obj);
            case 3:
                String _pattern3 = this.pattern;
                // A null obj gives false rather than throwing.
                return _pattern3.equals((String) obj);
            case 4:
                String _pattern4 = this.pattern;
                return IOCase.OooO00o(_pattern4, (IOCase) obj);
            case 5:
                String _pattern5 = this.pattern;
                return WildcardFilter.OooO0O0(_pattern5, (String) obj);
            default:
                String _pattern6 = this.pattern;
                return WindowManager.matchesWindowState(_pattern6, (WindowState) obj);
        }
    }
}
