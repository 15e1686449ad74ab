/*
 * Holds the arguments of one section-header call so that the call can be repeated. invoke takes
 * the new composer, derives change flags from the stored ones and, depending on mode, calls the
 * matching RunningProcessScreens header function with the stored count, expanded flag and setter.
 */
package app.ui.support;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Restarts one of the three section headers of the process screen; mode picks it: 0 the running
 * section, 1 the background (cached) section, 4 the not-running section.
 * It is the block RunningProcessScreens hands to ScopeUpdateScope.updateScope: the composer calls it with
 * a new composer when the function must run again, and it passes the caller's change flags with bit 0 set.
 */
public final class SectionHeaderRestarter implements kotlin.jvm.functions.Function2 {
    public final int processCount;
    public final boolean expanded;
    public final Function1 setExpand;
    public final int changed;
    public final int mode;

    public SectionHeaderRestarter(int processCount, boolean expanded, Function1 setExpand, int changed, int mode) {
        this.processCount = processCount;
        this.expanded = expanded;
        this.setExpand = setExpand;
        this.changed = changed;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The flags come from the stored changed, not from changedArg: for changed 6, changed | 1
        // is 7, and 7 goes through updateChangedFlags before it reaches the header.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        switch (mode) {
            case 0:
                RunningProcessScreens.showRunningSectionHeader(processCount, expanded, setExpand, composer, flags);
                break;
            case 1:
                RunningProcessScreens.showBackgroundSectionHeader(processCount, expanded, setExpand, composer, flags);
                break;
            case 4:
                RunningProcessScreens.showNotRunningHeader(processCount, expanded, setExpand, composer, flags);
                break;
            default:
                // A mode other than 0, 1 or 4 fails here, when the header is recomposed, not when
                // the restarter is built.
                throw new IllegalStateException("mode " + mode);
        }
        return Unit.INSTANCE;
    }
}
