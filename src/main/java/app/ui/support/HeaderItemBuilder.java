package app.ui.support;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import github.tornaco.android.thanos.core.pm.AppInfo;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Content lambdas of the process list, chosen by kind. 18 is the list's first item
 * (LazyListBuilder): the app-set filter (RunningProcessScreens.showProcessList) with its selection
 * callback. 19 is a not-running row inside its AnimatedVisibility (AppItemComposable): the app
 * (RunningProcessScreens.showAppItem) with its click callback. The first argument of invoke is the
 * scope (LazyItemScope or AnimatedVisibilityScope), which neither uses.
 */
public final class HeaderItemBuilder implements Function3 {
    public final int kind;
    public final Object value;
    public final Function1 callback;

    public HeaderItemBuilder(int kind, Object value, Function1 callback) {
        this.kind = kind;
        this.value = value;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        switch (this.kind) {
            case 18:
                if ((((Number) changed).intValue() & 17) == 16 && composerImpl.getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    RunningProcessScreens.showProcessList((ProcessManageState) this.value, this.callback, composerImpl, 0);
                }
                return kotlin.Unit.INSTANCE;
            case 19:
                RunningProcessScreens.showAppItem((AppInfo) this.value, this.callback, composerImpl, 0);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("HeaderItemBuilder kind " + this.kind + " is not written");
        }
    }
}
