/*
 * Implements six listener interfaces in one class. Each method switches on mode, casts target to
 * what that mode needs and acts; for any mode it does not serve, it throws IllegalStateException
 * naming the mode. A handler therefore works only as the listener its mode belongs to. The app
 * switch modes fetch ThanosManager from the target context on each change and pass the new state
 * straight to one of its managers; the editor menu mode parses the edited text before storing it.
 */
package app.ui.support;

import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import androidx.preference.Preference;

import com.tencent.mmkv.MMKV;

import github.tornaco.android.thanos.R;
import github.tornaco.android.thanos.core.app.ThanosManager;
import github.tornaco.android.thanos.core.pm.AppInfo;
import github.tornaco.android.thanos.core.pm.Pkg;
import github.tornaco.android.thanos.core.profile.GlobalVar;
import github.tornaco.android.thanox.module.notification.recorder.AppListActivity;

import github.tornaco.thanos.android.module.profile.GlobalVarEditorActivity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One class for several callbacks, chosen by mode and fixed at construction. Only the modes that
 * the app's screens and the start-up call are written here so far:
 * 2: app switch of the app lock's list (LockerStartActivity.createClickHandler; target = the
 * activity): locks/unlocks the app.
 * 4: app switch of the notification recorder's app list (AppListActivity.createClickHandler;
 * target = the AppListActivity).
 * 6: active-op callback of the app-ops watcher (OpListener; target = the AppOpsServiceImpl).
 * 8: click listener of a global variable row (VarListItemBinding; target = the binding, whose
 * release() opens GlobalVarEditorActivity on the row's variable).
 * 12: app switch of the recent-task blur list (RecentTaskBlurListActivity; target = the activity).
 * 13: app switch of the clean-up-on-task-removal list (CleanUpOnTaskRemovedActivity; target = the
 * activity).
 * 16: change listener of a per-app feature switch (FeatureBinding.bind; target = the FeatureBinding).
 * 18: menu listener of the global variable editor's action toolbar (GlobalVarEditorActivity;
 * target = the activity): delete asks first (GlobalVarClickListener 1), save-and-apply stores the
 * edited list under the variable's name when the text parses and closes the editor.
 * 25: MMKV's native library loader (ThanosApp passes it to MMKV.initialize).
 * 29: click listener of the notification recorder's app entry (target = the
 * NotificationRecorderSettingsFragment).
 */
public final class ClickHandler implements MMKV.LibLoader, SerializablePredicate, PreferenceClickListener,
    AppItemSwitchListener, View.OnClickListener, Toolbar.OnMenuItemClickListener {
  /**
   * Fixed for the handler's life; no method changes it, so one instance serves exactly one of the
   * callbacks.
   */
  public final int mode;
  /**
   * Cast on every call to the type its mode needs; a target of any other type fails with
   * ClassCastException.
   */
  public final Object target;

  public ClickHandler(Object target, int mode) {
    this.mode = mode;
    this.target = target;
  }

  @Override
  public final void loadLibrary(String libName) {
    // Only mode 25 loads libraries; any other mode throws here instead of loading.
    switch (mode) {
      case 25:
        // Loaded the way MMKV loads it when no loader is given.
        System.loadLibrary(libName);
        return;
      default:
        throw new IllegalStateException("ClickHandler mode " + mode + " is not a library loader");
    }
  }

  @Override
  public final void onAppItemSwitchStateChange(AppInfo appInfo, boolean checked) {
    switch (mode) {
      case 2:
        // Locks by the plain package name, while the other switch modes pass a Pkg built from the
        // AppInfo.
        ThanosManager.from((Context) target).getActivityStackSupervisor()
            .setPackageLocked(appInfo.getPkgName(), checked);
        return;
      case 4:
        // The recorder records the notifications of the apps that are switched on.
        ThanosManager.from((Context) target).getNotificationManager()
            .setPkgNREnabled(Pkg.fromAppInfo(appInfo), checked);
        return;
      case 12:
        ThanosManager.from((Context) target).getActivityManager()
            .setPkgRecentTaskBlurEnabled(Pkg.fromAppInfo(appInfo), checked);
        return;
      case 13:
        ThanosManager.from((Context) target).getActivityManager()
            .setPkgCleanUpOnTaskRemovalEnabled(Pkg.fromAppInfo(appInfo), checked);
        return;
      default:
        throw new IllegalStateException("ClickHandler mode " + mode + " is not an app switch listener");
    }
  }

  @Override
  public final void onClick(View view) {
    switch (mode) {
      case 8:
        ((Releasable) target).release();
        return;
      default:
        throw new IllegalStateException("ClickHandler mode " + mode + " is not a view click listener");
    }
  }

  @Override
  public final boolean onMenuItemClick(MenuItem item) {
    switch (mode) {
      case 18: {
        GlobalVarEditorActivity activity = (GlobalVarEditorActivity) target;
        if (item.getItemId() == R.id.action_delete) {
          // The dialog is titled with the variable's name; Cancel has no listener, so it only
          // closes the dialog.
          AlertDialogBuilder builder = new AlertDialogBuilder(activity);
          builder.setTitle(activity.globalVar.getName());
          builder.setPositiveButton(android.R.string.ok, new GlobalVarClickListener(activity, 1));
          builder.setNegativeButton(android.R.string.cancel, null);
          builder.show();
          // Returns true at once; the variable is deleted, if at all, by the dialog's OK listener.
          return true;
        }
        if (item.getItemId() == R.id.action_save_apply) {
          // Parses the editor's current text, not the stored variable, so unsaved edits are what
          // get applied.
          ArrayList<String> list = GlobalVar.listFromJson(activity.getEditorText());
          // Text that does not parse is not saved; the red icon already says so.
          if (list == null) {
            return true;
          }
          // The parsed list is stored as an array under the name the editor was opened with.
          ThanosManager.from(activity).getProfileManager()
              .addGlobalRuleVar(activity.globalVar.getName(), list.toArray(new String[0]));
          // The editor closes only after the store call; text that does not parse keeps it open.
          activity.finish();
          return true;
        }
        // Any other menu item is not handled here; returning false lets Android pass it on.
        return false;
      }
      default:
        throw new IllegalStateException("ClickHandler mode " + mode + " is not a menu listener");
    }
  }

  /**
   * Mode 6: an op became active or inactive. A start goes to the service as an op start, an end
   * as an op finish; the watcher has no client token, so the binder is null.
   */
  public final void onOpActiveChanged(int op, int uid, String packageName, boolean active) {
    switch (mode) {
      case 6: {
        AppOpsServiceImpl service = (AppOpsServiceImpl) target;
        if (active) {
          service.onStartOp(null, op, uid, packageName);
        } else {
          service.onFinishOp(null, op, uid, packageName);
        }
        return;
      }
      default:
        throw new IllegalStateException("ClickHandler mode " + mode + " is not an active-op listener");
    }
  }

  @Override
  public final boolean onPreferenceChange(Serializable value) {
    switch (mode) {
      case 16:
        // The switch's new state goes to the feature; the switch takes it only if the feature now
        // holds it (an app-lock change refused for want of a licence leaves the switch as stored).
        ((FeatureBinding) target).setActive((Boolean) value);
        // Example: turning the switch on calls setActive(true); if isEnabled() then reads false,
        // false is returned and the switch stays off.
        return ((FeatureBinding) target).isEnabled() == (Boolean) value;
      default:
        throw new IllegalStateException("ClickHandler mode " + mode + " is not a change listener");
    }
  }

  @Override
  public final void onPreferenceClick(Preference preference) {
    switch (mode) {
      case 29: {
        // Opens the recorder's app picker, where the recorded apps are chosen.
        NotificationRecorderSettingsFragment fragment = (NotificationRecorderSettingsFragment) target;
        // requireActivity throws IllegalStateException if the fragment is no longer attached to an
        // activity.
        fragment.startActivity(new Intent(fragment.requireActivity(), AppListActivity.class));
        return;
      }
      default:
        throw new IllegalStateException("ClickHandler mode " + mode + " is not a click listener");
    }
  }
}
