package app.ui.support;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
/**
 * Both modes do the same thing: they pass the item and its current isActive() value to
 * handleItemClick.
 */
public final class ItemClickAction implements Function1 {
    public final int mode;
    public final AppViewModel2 owner;

    public ItemClickAction(AppViewModel2 owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (mode) {
            case 0:
                ComponentSortItem b = (ComponentSortItem) p1;
                // A null item throws before handleItemClick is reached.
                Intrinsics.checkNotNullParameter(b, "it");
                owner.handleItemClick(b, b.isActive());
                return Unit.INSTANCE;
            default:
                ComponentSortItem b2 = (ComponentSortItem) p1;
                Intrinsics.checkNotNullParameter(b2, "it");
                owner.handleItemClick(b2, b2.isActive());
                return Unit.INSTANCE;
        }
    }
}
