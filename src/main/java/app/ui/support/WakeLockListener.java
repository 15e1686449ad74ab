/*
 * Function1 adapter that applies one of three wake-lock screen actions to a WakeLockHost, chosen
 * by mode. Mode 0 toggles the blocker, mode 1 applies a filter item and starts a refresh, and any
 * other mode sets every item of a group in one pass. Every path returns Unit.INSTANCE.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.functions.Function1;
import java.util.ArrayList;
import java.util.Iterator;

public final class WakeLockListener implements Function1 {
    public final int mode;
    public final WakeLockHost owner;

    public WakeLockListener(WakeLockHost wakeLockHost, int mode) {
        this.mode = mode;
        this.owner = wakeLockHost;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (mode) {
            case 0: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                WakeLockHost host = owner;
                // The blocker setting is written through the power manager first, and only then is
                // onBlockerChanged called on the host.
                host.getManager().getPowerManager().setWakeLockBlockerEnabled(booleanValue);
                host.onBlockerChanged();
                return Unit.INSTANCE;
            }
            case 1: {
                AppSetFilterItem item = (AppSetFilterItem) obj;
                Intrinsics.checkNotNullParameter(item, "it");
                WakeLockHost host = owner;
                FlowTransform flowTransform = host.uiState;
                // The current screen state is copied with the new filter item, and only after that
                // is a WakeLockRefreshJob launched in the view model scope, so the refresh runs
                // asynchronously after the state update.
                flowTransform.updateState(null, ScreenState.copy((ScreenState) flowTransform.getValue(), false, false, null, null, item, false, 47));
                StdlibHelpers.launch(ViewModelKt.getViewModelScope(host), null, null, new WakeLockRefreshJob(host, null), 3);
                return Unit.INSTANCE;
            }
            default: {
                ItemGroup group = (ItemGroup) obj;
                Intrinsics.checkNotNullParameter(group, "it");
                WakeLockHost host = owner;
                ArrayList list = group.items;
                boolean allDisabled;
                // allDisabled ends up true when the list is empty or every item is blocked, and
                // false as soon as one unblocked item is found.
                check:
                {
                    scan:
                    {
                        if (!list.isEmpty()) {
                            Iterator it = list.iterator();
                            do {
                                // Running out of items without finding an unblocked one leaves the
                                // scan and reaches the allDisabled = true assignment.
                                if (!it.hasNext()) break scan;
                            } while (((WakeLockItem) it.next()).blocked);
                            allDisabled = false;
                            break check;
                        }
                    }
                    allDisabled = true;
                }
                // Example: items [blocked, unblocked] give allDisabled false and forced true, so
                // both items are set with true. Items [blocked, blocked] give forced false, so
                // both are set with false.
                boolean forced = !allDisabled;
                Iterator it2 = list.iterator();
                while (it2.hasNext()) {
                    host.setItemState((WakeLockItem) it2.next(), forced, false);
                }
                // onItemsChanged runs once, after every item has been updated, and it runs even
                // for an empty group.
                host.onItemsChanged();
                return Unit.INSTANCE;
            }
        }
    }
}
