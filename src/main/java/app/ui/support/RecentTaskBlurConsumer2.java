/*
 * Forwards each hook parameter to the registry: mode 0 goes to its task-snapshot getter hook, and
 * every other mode goes to its snapshot-controller hook.
 */
package app.ui.support;

import github.tornaco.android.thanos.services.xposed.ThanoxHookParam;
import github.tornaco.android.thanos.services.xposed.hooks.s.task.RecentTaskBlurRegistryT;

import java.util.function.Consumer;

public final class RecentTaskBlurConsumer2 implements Consumer {
   public final int mode;
   public final RecentTaskBlurRegistryT registry;

   public RecentTaskBlurConsumer2(RecentTaskBlurRegistryT that, int mode) {
      this.mode = mode;
      this.registry = that;
   }

   @Override
public final void accept(Object param) {
      // The argument is cast to the hook parameter type in both branches, so any other object
      // throws ClassCastException.
      switch (this.mode) {
         case 0:
            RecentTaskBlurRegistryT.access$invokeHookGetTaskSnapshot(this.registry, (ThanoxHookParam)param);
            return;
         default:
            RecentTaskBlurRegistryT.access$invokeHookTaskSnapshotController(this.registry, (ThanoxHookParam)param);
      }
   }
}
