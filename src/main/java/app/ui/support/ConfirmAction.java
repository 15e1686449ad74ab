package app.ui.support;



import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.runtime.State;
import github.tornaco.android.thanos.core.pm.AppInfo;

import java.util.List;

public final class ConfirmAction implements Provider2 {
   public final List $list;
   public final AppListViewModel this$0;
   public final AppInfo $appInfo;
   public final State $settingsState$delegate;

   public ConfirmAction(List list, AppListViewModel viewModel, AppInfo appInfo, State settingsState) {
      super();
      this.$list = list;
      this.this$0 = viewModel;
      this.$appInfo = appInfo;
      this.$settingsState$delegate = settingsState;
   }

   @Override
   public final Object invoke() {
      // Unless activated (licence state), three or more entries block any toggle here, including
      // removing an entry that is already in the list.
      boolean unlimited = ((LicenseState.Status)this.$settingsState$delegate.getValue()).activated;
      var list = this.$list;
      // Not activated: at most three entries may be selected.
      if (!unlimited && list.size() >= 3) {
         ToastHelper.INSTANCE.show();
      } else {
         AppInfo appInfo = this.$appInfo;
         // True when the app is not yet in the list, so each call flips its membership.
         boolean select = list.contains(appInfo) ^ true;
         AppListViewModel viewModel = this.this$0;
         viewModel.getClass();
         BuildersKt.launch(AbstractInputStream.scopeOf(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AppInfoAction2(appInfo, select, viewModel, null));
      }

      return Unit.INSTANCE;
   }
}
