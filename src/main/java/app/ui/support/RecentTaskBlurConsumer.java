/*
 * Wraps two static hooks of RecentTaskBlurRegistryQ in a single Consumer type. The stored id
 * decides whether accept forwards the hook parameter to the task-enter or the task-exit handler,
 * always together with the stored registry.
 */
package app.ui.support;

import github.tornaco.android.thanos.services.xposed.ThanoxHookParam;
import github.tornaco.android.thanos.services.xposed.hooks.q.task.RecentTaskBlurRegistryQ;

import java.util.function.Consumer;

public final class RecentTaskBlurConsumer implements Consumer {
    public final int $r8$classId;
    public final RecentTaskBlurRegistryQ f$0;

    public RecentTaskBlurConsumer(RecentTaskBlurRegistryQ recentTaskBlurRegistryQ, int i) {
        this.$r8$classId = i;
        this.f$0 = recentTaskBlurRegistryQ;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        // Only id 0 selects onTaskEnter, and any other id, including a negative one, selects
        // onTaskExit. The argument is cast to ThanoxHookParam, so a value of another type throws
        // ClassCastException.
        switch (this.$r8$classId) {
            case 0:
                RecentTaskBlurRegistryQ.onTaskEnter(this.f$0, (ThanoxHookParam) obj);
                break;
            default:
                RecentTaskBlurRegistryQ.onTaskExit(this.f$0, (ThanoxHookParam) obj);
                break;
        }
    }
}
