/*
 * Stores the arguments of one UiHelpers2.AppLockVerifyPin call in final fields so that the call
 * can be replayed later with a composer supplied at invoke time. The constructor copies its three
 * int arguments as given. invoke passes every field back in the same order. Only the second flag
 * word is recomputed, through RecomposeScopeImplKt.updateChangedFlags.
 */
package app.ui.support;



import kotlin.jvm.functions.Function1;
import app.ui.support.Function2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import github.tornaco.android.thanos.core.pm.AppInfo;

/**
 * Holds the arguments of one AppLockVerifyPin call so it can be invoked again with a new composer.
 * Every field is passed through unchanged except changedFlags.
 */
public final class AppInfoInvoker implements Function2 {
    public final AppInfo appInfo;
    public final String label;
    public final String subtitle;
    public final Function1 onDismissRequest;
    public final Provider2 modifier;
    public final Provider2 onConfirmButtonClick;
    public final Provider2 content;
    /**
     * Despite its name, this holds the first changed word unconverted and is passed just before
     * the composer.
     */
    public final int updateChangedFlagsOrDefault;
    public final int changedFlags;
    public final int defaultFlags;

    public AppInfoInvoker(AppInfo appInfo, String label, String subtitle, Function1 onDismissRequest, Provider2 modifier, Provider2 onConfirmButtonClick, Provider2 content, int changed, int changed1, int changed2) {
        this.appInfo = appInfo;
        this.label = label;
        this.subtitle = subtitle;
        this.onDismissRequest = onDismissRequest;
        this.modifier = modifier;
        this.onConfirmButtonClick = onConfirmButtonClick;
        this.content = content;
        this.updateChangedFlagsOrDefault = changed;
        this.changedFlags = changed1;
        this.defaultFlags = changed2;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        // The Integer argument is unboxed but its value is not used, so the passed flags depend
        // only on stored fields.
        Composer composer = (Composer) o;
        ((Integer) o2).intValue();
        // Bit 0 of changedFlags is always set before the conversion.
        int i = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        UiHelpers2.AppLockVerifyPin(this.appInfo, this.label, this.subtitle, this.onDismissRequest, this.modifier, this.onConfirmButtonClick, this.content, this.updateChangedFlagsOrDefault, composer, i, this.defaultFlags);
        // Returns Unit.INSTANCE to satisfy the Function2 contract, since the call itself yields
        // nothing.
        return Unit.INSTANCE;
    }
}
