/*
 * Routes values delivered by several UI callbacks to one SyncController. Each value becomes a
 * coroutine launched in that controller's view-model scope. The branch number fixed at
 * construction chooses which job is built from the argument, and each call to invoke handles one
 * delivered value. Because the work is handed to a coroutine, the caller never blocks on it.
 */
package app.ui.support;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;
import android.content.Intent;

import androidx.activity.result.ActivityResult;

import java.util.ArrayList;
import java.util.List;

/**
 * One callback class serves several sources. Branch picks the behavior, and obj must have that
 * branch's type.
 */
public final class ActivityCallbackRouter implements Function1 {
    /**
     * Set once in the constructor. Branch 0 expects an ActivityResult, 1 a String, 2 a List, 3 a
     * MenuItem2, and 4, 5 and every other value a Boolean.
     */
    public final int branch;
    /**
     * Supplies the scope for every launch and is passed into each job, so jobs act on this
     * controller.
     */
    public final SyncController owner;

    public ActivityCallbackRouter(SyncController syncController, int i) {
        this.branch = i;
        this.owner = syncController;
    }

    /**
     * Every branch launches a coroutine in the owner's scope and returns Unit without waiting.
     */
    @Override
    public final Object invoke(Object obj) {
        // Declared before the switch so that both arms of the null check in case 0 can assign it.
        ArrayList parcelableArrayListExtra;
        switch (this.branch) {
            case 0:
                ActivityResult activityResult = (ActivityResult) obj;
                // A null result throws here, before the result code is read.
                Intrinsics.checkNotNullParameter(activityResult, "result");
                // -1 is RESULT_OK. Cancelled results and a missing "result" extra launch nothing.
                if (activityResult.getResultCode() == -1) {
                    Intent data = activityResult.getData();
                    if (data != null) {
                        // The list is read from the "result" extra. A null Intent takes the else
                        // arm and leaves the list null, so nothing is launched.
                        parcelableArrayListExtra = data.getParcelableArrayListExtra("result");
                    } else {
                        parcelableArrayListExtra = null;
                    }
                    if (parcelableArrayListExtra != null) {
                        SyncController syncController = this.owner;
                        // Every branch passes the same null arguments and flag 3, so only the job
                        // object differs between branches.
                        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(syncController), null, null, new LoadAppListCoroutine(parcelableArrayListExtra, null, syncController), 3);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                String s = (String) obj;
                Intrinsics.checkNotNullParameter(s, "it");
                SyncController syncController2 = this.owner;
                // The string goes straight into the job without any other check.
                CoroutineBuilders.launch(ViewModelKt.getViewModelScope(syncController2), null, null, new CreateSmartFreezePkgSetJob(syncController2, s, null), 3);
                return Unit.INSTANCE;
            case 2:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "it");
                SyncController syncController3 = this.owner;
                // The list is handed over as delivered; it is not copied.
                CoroutineBuilders.launch(ViewModelKt.getViewModelScope(syncController3), null, null, new UpdateListCoroutine(list, null, syncController3), 3);
                return Unit.INSTANCE;
            case 3:
                MenuItem2 menuItem = (MenuItem2) obj;
                Intrinsics.checkNotNullParameter(menuItem, "it");
                SyncController syncController4 = this.owner;
                // Only the menu item's id is passed on, not the item itself.
                String id = menuItem.id;
                CoroutineBuilders.launch(ViewModelKt.getViewModelScope(syncController4), null, null, new MenuItemCoroutine(syncController4, id, null), 3);
                return Unit.INSTANCE;
            case 4:
                // A null or non-Boolean obj throws here before anything is launched.
                boolean enabled = ((Boolean) obj).booleanValue();
                SyncController syncController5 = this.owner;
                CoroutineBuilders.launch(ViewModelKt.getViewModelScope(syncController5), null, null, new EnabledUpdateContinuation(syncController5, enabled, null), 3);
                return Unit.INSTANCE;
            case 5:
                // A null or non-Boolean obj throws before launch, as in case 4.
                boolean toggled = ((Boolean) obj).booleanValue();
                SyncController syncController6 = this.owner;
                CoroutineBuilders.launch(ViewModelKt.getViewModelScope(syncController6), null, null, new ToggleUpdateCoroutine(syncController6, toggled, null), 3);
                return Unit.INSTANCE;
            // Any branch value not listed above, including negatives, takes this path.
            default:
                boolean state = ((Boolean) obj).booleanValue();
                SyncController syncController7 = this.owner;
                // Even an out-of-range branch launches this job rather than failing.
                CoroutineBuilders.launch(ViewModelKt.getViewModelScope(syncController7), null, null, new DolStateUpdateCoroutine(syncController7, state, null), 3);
                return Unit.INSTANCE;
        }
    }
}
