/*
 * Adapts clicks to Kotlin function types. The one-argument invoke takes a ComponentSortItem and
 * calls owner.handleItemClick with it and its active flag. The no-argument invoke passes the
 * stored appInfo to onItemClick. The first constructor sets only owner, and the second only
 * onItemClick and appInfo.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
public final class ItemClickAction implements Function1, kotlin.jvm.functions.Function0 {
    public final int mode;
    public final AppViewModel2 owner;

    public final Function1 onItemClick;
    public final github.tornaco.android.thanos.core.pm.AppInfo appInfo;

    public ItemClickAction(AppViewModel2 owner, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.onItemClick = null;
        this.appInfo = null;
    }

    /**
     * The second shape: passes the row's app to onItemClick. Nothing builds it now
     * (RunningProcessScreens.showAppItem's row click is an IndexedClickLambda).
     */
    public ItemClickAction(Function1 onItemClick, github.tornaco.android.thanos.core.pm.AppInfo appInfo, int mode) {
        this.mode = mode;
        this.owner = null;
        this.onItemClick = onItemClick;
        this.appInfo = appInfo;
    }

    /**
     * Uses only onItemClick and appInfo, which only the second constructor sets.
     */
    @Override
    public final Object invoke() {
        this.onItemClick.invoke(this.appInfo);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p1) {
        // Both cases make the same call, so the result does not depend on mode.
        switch (mode) {
            case 0:
                ComponentSortItem item = (ComponentSortItem) p1;
                Intrinsics.checkNotNullParameter(item, "it");
                owner.handleItemClick(item, item.isActive());
                return Unit.INSTANCE;
            default:
                ComponentSortItem item2 = (ComponentSortItem) p1;
                Intrinsics.checkNotNullParameter(item2, "it");
                owner.handleItemClick(item2, item2.isActive());
                return Unit.INSTANCE;
        }
    }
}
