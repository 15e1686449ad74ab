/*
 * Holds every argument for one app row and, when invoked with a Composer and an Integer, forwards
 * them to AppActions.appItemRow and returns Unit. The constructor sets all fields once, and invoke
 * only reads them, so every call passes the same captured values. Two of the three resource
 * integers are converted before the call, and iconRes is not.
 */
package app.ui.support;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import github.tornaco.android.thanos.core.pm.AppInfo;

import java.util.List;

/**
 * Because all fields are final, changing what a row shows means building a new instance.
 */
public final class AppItemRow implements Provider2 {
    public final int titleRes;
    public final int subtitleRes;
    public final int iconRes;
    public final AppInfo appInfo;
    public final boolean isFrozen;
    public final boolean isHidden;
    public final boolean isLocked;
    public final boolean isSelected;
    public final NoArgFunction onClick;
    public final NoArgFunction onLongClick;
    public final ComposableLambda iconState;
    public final ComposableLambda subtitleState;
    public final ComposableLambda titleState;
    public final List items;

    /**
     * The flag parameters map in the order selected, locked, hidden, frozen, which differs from
     * the field declaration order.
     */
    public AppItemRow(AppInfo appInfo, boolean z, boolean z2, boolean z3, boolean z4, NoArgFunction onClick, NoArgFunction onLongClick, List list, ComposableLambda titleState, ComposableLambda subtitleState, ComposableLambda iconState, int i, int i2, int i3) {
        this.appInfo = appInfo;
        this.isSelected = z;
        this.isLocked = z2;
        this.isHidden = z3;
        this.isFrozen = z4;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.items = list;
        this.titleState = titleState;
        this.subtitleState = subtitleState;
        this.iconState = iconState;
        this.titleRes = i;
        this.subtitleRes = i2;
        this.iconRes = i3;
    }

    @Override // app.ui.support.Provider2
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a Composer throws ClassCastException. The second argument
        // is cast to Integer, and a null there throws, yet its value is never used.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The low bit of titleRes is forced on before interleaving. subtitleRes is interleaved
        // unchanged, and iconRes is passed through raw.
        int r1 = RecomposeScopeImplKt.updateChangedFlags(this.titleRes | 1);
        // For example, titleRes 4 becomes 5 before conversion, while subtitleRes 4 stays 4.
        int r2 = RecomposeScopeImplKt.updateChangedFlags(this.subtitleRes);
        ComposableLambda iconState = this.iconState;
        int iconRes = this.iconRes;
        // The flags go out in the same selected, locked, hidden, frozen order the constructor
        // takes, and the composer comes just before the two converted values.
        AppActions.appItemRow(this.appInfo, this.isSelected, this.isLocked, this.isHidden, this.isFrozen, this.onClick, this.onLongClick, this.items, this.titleState, this.subtitleState, iconState, composer, r1, r2, iconRes);
        return Unit.INSTANCE;
    }
}
