/*
 * A single Consumer whose behaviour is chosen by the kind field: each accepted value is cast to a
 * type fixed by its kind and combined with the three stored objects, which are plain Objects cast
 * per branch. Kinds 0, 2 and 5 turn an AppInfo, Fields or PackageSet into an AppItem2 appended to
 * a list. Other kinds format traffic lines, update an app's enable state, run an action and resync
 * a switch, forward an intent to push handlers, or remove a component replacement. A constructor
 * must store objects of the types its kind casts them to, or accept fails with a
 * ClassCastException.
 */
package app.ui.support;

import now.fortuitous.thanos.apps.PackageSetListActivity;
import github.tornaco.android.thanox.module.activity.trampoline.TrampolineViewModel;
import android.content.Context;
import android.content.Intent;
import android.os.RemoteCallbackList;
import android.text.format.Formatter;

import androidx.preference.SwitchPreferenceCompat;

import github.tornaco.android.thanos.core.app.ThanosManager;
import github.tornaco.android.thanos.core.app.activity.ActivityStackSupervisor;
import github.tornaco.android.thanos.core.app.component.ComponentReplacement;
import github.tornaco.android.thanos.core.app.infinite.InfiniteZManager;
import github.tornaco.android.thanos.core.net.UidStats;
import github.tornaco.android.thanos.core.pm.AppInfo;
import github.tornaco.android.thanos.core.pm.ComponentNameBrief;
import github.tornaco.android.thanos.core.pm.PackageSet;
import github.tornaco.android.thanos.core.pm.Pkg;
import github.tornaco.android.thanos.core.push.IChannelHandler;
import github.tornaco.android.thanos.core.push.PushChannel;
import github.tornaco.android.thanos.core.secure.PrivacyManager;
import github.tornaco.android.thanos.core.secure.field.Fields;
import github.tornaco.android.thanos.core.util.PkgUtils;
import github.tornaco.android.thanos.module.common.R$drawable;
// import github.tornaco.android.thanos.picker.AppPickerActivity; (stands only as a name, see kind 1)
import github.tornaco.android.thanos.res.R$string;
import github.tornaco.android.thanox.module.notification.recorder.AppListActivity;

import java.util.ArrayList;

// import now.fortuitous.thanos.infinite.InfiniteZActivity; (stands only as a name, see kind 3)

import util.Consumer;

public final class ConsumerAction implements Consumer {
   /**
    * The four fields are untyped, and which object sits where depends on the kind; for example,
    * kind 4 keeps a SpeedViewController as target, a one-element boolean array as collection and a
    * StringBuilder as extra.
    */
   public final Object target;
   public final Object collection;
   public final int kind;
   public final Object extra;

   /**
    * General constructor for kinds that have no typed constructor, such as 0, 4, 5, 6 and the
    * default branch; the caller must pass arguments whose types match that kind's casts.
    */
   public ConsumerAction(Object target, Object collection, int kind, Object extra) {
      this.kind = kind;
      this.target = target;
      this.collection = collection;
      this.extra = extra;
   }

   /**
    * Builds kind 7: each accept runs the action, then sets the switch from the manager's
    * suspend-freeze setting.
    */
   public ConsumerAction(Action action, SwitchPreferenceCompat preference, ThanosManager manager) {
      this.kind = 7;
      this.collection = action;
      this.extra = preference;
      this.target = manager;
   }

   /**
    * Kind 10 (PushService handleNewIntent, Action case 16): target is the service, extra the
    * intent every stored channel is offered.
    */
   public ConsumerAction(int kind, Intent intent, PushService service) {
      // The kind comes from the caller, so a value other than 10 would send this intent and
      // service into another branch's casts.
      this.kind = kind;
      this.target = service;
      this.extra = intent;
      this.collection = null;
   }

   /**
    * Builds kind 2: holder.value must be a Context for the summary strings, and items receives one
    * AppItem2 for each accepted Fields.
    */
   public ConsumerAction(DispatchHolder holder, PrivacyManager privacyManager, ArrayList items) {
      this.kind = 2;
      this.target = holder;
      this.extra = privacyManager;
      this.collection = items;
   }

   /**
    * Nothing follows the switch, so a branch that returns and a branch that breaks end the same
    * way. badge is never reassigned, so kinds 0 and 2 always add items without a badge, and kind 5
    * falls back to it.
    */
   @Override
   public final void accept(Object value) {
      String badge = null;
      Object extra = this.extra;
      Object collection = this.collection;
      Object target = this.target;
      switch(this.kind) {
      case 0: {
         AppInfo info = (AppInfo)value;
         int mode = AppListActivity.initialMode;
         // Preselects the app when notification recording is enabled for its package, then adds it
         // with a subtitle built by the AppTextHelper held in extra.
         info.setSelected(((ThanosManager)target).getNotificationManager().isPkgNREnabled(Pkg.fromAppInfo(info)));
         ((ArrayList)collection).add(new AppItem2(info, (String)null, ((AppTextHelper)extra).buildSubtitle(info)));
         return;
      }
      case 1: {
         AppInfo info = (AppInfo)value;
         // AppPickerActivity (the app picker screen) stands only as a name and nothing builds this
         // kind, so its lines are left out:
         // AppPickerActivity activity = (AppPickerActivity)target;
         // Excluded packages are skipped entirely; the rest are preselected by package name.
         // if (!activity.excludedPkgs.contains(Pkg.fromAppInfo(info))) {
         //    info.setSelected(activity.selectedPkgs.containsKey(info.getPkgName()));
         //    ((ArrayList)collection).add(new AppItem2(info, (String)null, ((AppTextHelper)extra).buildSubtitle(info)));
         //    return;
         // }
         break;
      }
      case 2: {
         Fields fields = (Fields)value;
         DispatchHolder holder = (DispatchHolder)target;
         // getClass serves as a null check, so a null holder throws here before anything is built.
         holder.getClass();
         AppInfo info = new AppInfo();
         // The fields id is used as both the package name and the object, so the row is keyed by
         // the profile id rather than by an installed package.
         info.setPkgName(fields.getId());
         info.setObj(fields.getId());
         int icon = R$drawable.module_common_ic_nothing;
         info.setIconDrawable(icon);
         info.setAppLabel(fields.getLabel());
         String fieldsId = fields.getId();
         // The usage count is stored in arg1 and also picks the summary: zero gives the no-op
         // text, while a count of 3, for example, formats the usage string with "3".
         int usageCount = ((PrivacyManager)extra).getUsageForFieldsProfile(fieldsId);
         info.setArg1(usageCount);
         // FieldsTemplateListActivity stands only as a name: Context context = (FieldsTemplateListActivity)holder.value;
         Context context = (Context)holder.value;
         String summary;
         if (usageCount == 0) {
            summary = context.getString(R$string.priv_title_fields_usage_count_noop);
         } else {
            summary = context.getString(R$string.priv_title_fields_usage_count, new Object[]{String.valueOf(usageCount)});
         }

         ((ArrayList)collection).add(new AppItem2(info, badge, summary));
         return;
      }
      case 3: {
         AppInfo info = (AppInfo)value;
         // InfiniteZActivity (the app-clone screen) and its add callback stand only as names and
         // nothing builds this kind, so its lines are left out:
         // int mode = InfiniteZActivity.initialMode;
         // InfiniteZActivity activity = (InfiniteZActivity)target;
         // String pkgName = info.getPkgName();
         // Callback4 callback = (Callback4)extra;
         // InfiniteAddCallback addCallback = new InfiniteAddCallback(activity, callback);
         // ((InfiniteZManager)collection).addPackage(pkgName, addCallback);
         return;
      }
      case 4: {
         Pkg pkg = (Pkg)value;
         SpeedViewController controller = (SpeedViewController)target;
         ApplicationStateProvider provider = controller.listener.applicationProvider;
         String pkgName = pkg.getPkgName();
         AppInfo info = provider.findAppInfo(pkg.getUserId(), pkgName);
         if (info != null) {
            UidStats uidStats = controller.trafficStats.getUidStats(info.getUid());
            if (uidStats != null) {
               // An app whose last tx and rx byte counts sum to zero adds no line.
               if (uidStats.lastTxBytes + uidStats.lastRxBytes != 0L) {
                  // The shared one-element array records whether a line has been written yet, so a
                  // line separator goes only between entries and never before the first one.
                  boolean[] firstLine = (boolean[])collection;
                  boolean isFirst = firstLine[0];
                  StringBuilder builder = (StringBuilder)extra;
                  if (!isFirst) {
                     builder.append(System.lineSeparator());
                  }

                  firstLine[0] = false;
                  // Each entry reads as "Label: ↓ <rx>/S ↑ <tx>/S", with both sizes formatted by
                  // the Android Formatter using the controller's context.
                  builder.append(info.getAppLabel()).append(": ").append("↓").append(" ");
                  long rxBytes = uidStats.lastRxBytes;
                  Context context = controller.context;
                  builder.append(Formatter.formatFileSize(context, rxBytes)).append("/S").append(" ");
                  builder.append("↑").append(" ").append(Formatter.formatFileSize(context, uidStats.lastTxBytes)).append("/S");
               }
            }
         }
         break;
      }
      case 5: {
         PackageSet set = (PackageSet)value;
         int mode = PackageSetListActivity.FLAG;
         Context activity = (Context)target;
         activity.getClass();
         AppInfo info = new AppInfo();
         info.setPkgName(set.getId());
         info.setObj(set.getId());
         int icon = R$drawable.module_common_ic_nothing;
         info.setIconDrawable(icon);
         info.setAppLabel(set.getLabel());
         // Creation time goes to arg3, the prebuilt flag to selected, and the package count to
         // arg1.
         info.setArg3(set.getCreateAt());
         info.setSelected(set.isPrebuilt());
         int packageCount = set.getPackageCount();
         info.setArg1(packageCount);
         String countText = activity.getString(R$string.title_package_count_set, new Object[]{String.valueOf(packageCount)});
         String summary = countText;
         // A description adds a second line: a set of 4 packages described as "Work" gives the
         // count text, a newline, then "Work".
         if (set.getDescription() != null) {
            summary = new StringBuilder().append(countText).append("\n").append(set.getDescription()).toString();
         }

         // Only prebuilt sets carry a badge, the string held in extra; other sets get the null
         // badge.
         String setBadge = set.isPrebuilt() ? (String)extra : badge;
         ((ArrayList)collection).add(new AppItem2(info, setBadge, summary));
         return;
      }
      case 6: {
         AppInfo info = (AppInfo)value;
         ApplicationStateProvider provider = (ApplicationStateProvider)target;
         provider.getClass();

         try {
            // Marks the app enabled or disabled from the provider; any failure in the query falls
            // through to the catch.
            info.setState(provider.getApplicationEnableState(Pkg.fromAppInfo(info)) ? AppInfo.STATE_ENABLED : AppInfo.STATE_DISABLED);
            return;
         } catch (Throwable e) {
            AppLogger.logError("getInstalledPkgs, getApplicationEnableState error", e);
            // After a failure, an app that is no longer installed is dropped from both the list
            // and the PkgPool in extra; an app that is still installed keeps its state unchanged.
            if (!PkgUtils.isPkgInstalled(provider.context, info.getPkgName())) {
               AppLogger.logWarn("getInstalledPkgs, pkg not installed, remove it.");
               ((ArrayList)collection).remove(info);
               String pkgName = info.getPkgName();
               ((PkgPool)extra).removeApp(pkgName);
               return;
            }
         }
         break;
      }
      case 7: {
         Boolean enabled = (Boolean)value;
         ((Action)collection).run();
         // The switch shows the inverse of the suspend-freeze setting, read after run so that any
         // change the action made is seen.
         boolean checked = ((ThanosManager)target).getPkgManager().isFreezePkgWithSuspendEnabled() ^ true;
         ((SwitchPreferenceCompat)extra).setChecked(checked);
         break;
      }
      case 10: {
         PushChannel channel = (PushChannel)value;
         Intent intent = (Intent)extra;
         PushService service = (PushService)target;
         // A channel gets the intent only when it listens for its action.
         if (!kotlin.collections.ArraysKt.contains(channel.getActions(), intent.getAction())) {
            return;
         }
         // Handlers are registered with a cookie (registerChannelHandler); the channel's id is
         // the cookie its handlers are registered under. One broadcast at a time per list.
         RemoteCallbackList handlers = service.callbackList;
         synchronized (handlers) {
            // beginBroadcast returns the handler count, and finishBroadcast in finally closes the
            // broadcast even if the loop throws; a failing handler is only logged, so later
            // handlers still receive the intent.
            int count = handlers.beginBroadcast();
            try {
               for (int i = 0; i < count; i++) {
                  if (channel.getChannelId().equals(handlers.getBroadcastCookie(i))) {
                     try {
                        ((IChannelHandler)handlers.getBroadcastItem(i)).onMessageArrive(intent);
                     } catch (Throwable th) {
                        AppLogger.logError("PushService onMessageArrive error", th);
                     }
                  }
               }
            } finally {
               handlers.finishBroadcast();
            }
         }
         return;
      }
      default: {
         // Any unlisted kind, including 8 and 9, lands here: value is the manager, target the view
         // model, and collection and extra the from and to components.
         ThanosManager manager = (ThanosManager)value;
         TrampolineViewModel viewModel = (TrampolineViewModel)target;
         viewModel.getClass();
         ActivityStackSupervisor supervisor = manager.getActivityStackSupervisor();
         ComponentNameBrief from = (ComponentNameBrief)collection;
         ComponentNameBrief to = (ComponentNameBrief)extra;
         // Removes the from-to replacement; the view model is then refreshed so the view
         // reflects it.
         supervisor.removeComponentReplacement(new ComponentReplacement(from, to, (String)null));
         viewModel.refresh();
      }
      }

   }
}
