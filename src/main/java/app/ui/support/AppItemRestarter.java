/*
 * Stores showAppItem's arguments so the Compose runtime can call the function again itself when
 * its scope must recompose.
 */
package app.ui.support;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import github.tornaco.android.thanos.core.pm.AppInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Restarts RunningProcessScreens.showAppItem with its arguments. mode is the value its caller
 * passes (0); it has no effect here.
 * It is the block RunningProcessScreens hands to ScopeUpdateScope.updateScope: the composer calls it with
 * a new composer when the function must run again, and it passes the caller's change flags with bit 0 set.
 */
public final class AppItemRestarter implements kotlin.jvm.functions.Function2 {
    public final AppInfo appInfo;
    public final Function1 onItemClick;
    public final int changed;
    public final int mode;

    public AppItemRestarter(AppInfo appInfo, Function1 onItemClick, int changed, int mode) {
        this.appInfo = appInfo;
        this.onItemClick = onItemClick;
        this.changed = changed;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        // The runtime passes the composer of this recomposition; the composer from the first call
        // is not reused.
        Composer composer = (Composer) composerArg;
        // The flags come from the captured changed value, not from changedArg, so a restart sees
        // the same inputs as the first call.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        RunningProcessScreens.showAppItem(appInfo, onItemClick, composer, flags);
        // Function2 must return an object; Unit.INSTANCE is Kotlin's unit value.
        return Unit.INSTANCE;
    }
}
