package app.ui.support;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A click handler that passes its item to a callback. kind is the index its builder gives it:
 * 28 in RunningProcessScreens.showRunningAppItem (the row's RunningAppState) and 0 in
 * showAppItem (the row's AppInfo); both pass the item to onItemClick.
 */
public final class IndexedClickLambda implements Function0 {
    public final int kind;
    public final Function1 onClick;
    public final Object item;

    public IndexedClickLambda(int kind, Function1 onClick, Object item) {
        this.kind = kind;
        this.onClick = onClick;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        this.onClick.invoke(this.item);
        return kotlin.Unit.INSTANCE;
    }
}
