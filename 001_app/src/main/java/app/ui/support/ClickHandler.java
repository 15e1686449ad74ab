package app.ui.support;

import android.content.Context;
import android.content.Intent;

import androidx.preference.Preference;

import com.tencent.mmkv.MMKV;

import github.tornaco.android.thanos.core.app.ThanosManager;
import github.tornaco.android.thanos.core.pm.AppInfo;
import github.tornaco.android.thanos.core.pm.Pkg;
import github.tornaco.android.thanox.module.notification.recorder.AppListActivity;

import java.io.Serializable;

/**
 * One class for several callbacks, chosen by mode and fixed at construction. Only the modes that
 * the start-up and the settings screens call are written here so far:
 * 4: app switch of the notification recorder's app list (AppListActivity.createClickHandler;
 * target = the AppListActivity).
 * 6: active-op callback of the app-ops watcher (OpListener; target = the AppOpsServiceImpl).
 * 16: change listener of a per-app feature switch (FeatureBinding.bind; target = the FeatureBinding).
 * 25: MMKV's native library loader (ThanosApp passes it to MMKV.initialize).
 * 29: click listener of the notification recorder's app entry (target = the
 * NotificationRecorderSettingsFragment).
 */
public final class ClickHandler implements MMKV.LibLoader, SerializablePredicate, PreferenceClickListener,
    AppItemSwitchListener {
  public final int mode;
  public final Object target;

  public ClickHandler(Object target, int mode) {
    this.mode = mode;
    this.target = target;
  }

  @Override
  public final void loadLibrary(String libName) {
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
      case 4:
        // The recorder records the notifications of the apps that are switched on.
        ThanosManager.from((Context) target).getNotificationManager()
            .setPkgNREnabled(Pkg.fromAppInfo(appInfo), checked);
        return;
      default:
        throw new IllegalStateException("ClickHandler mode " + mode + " is not an app switch listener");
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
        // The switch's new state goes to the feature; the change is always accepted.
        ((FeatureBinding) target).setActive((Boolean) value);
        return true;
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
        fragment.startActivity(new Intent(fragment.requireActivity(), AppListActivity.class));
        return;
      }
      default:
        throw new IllegalStateException("ClickHandler mode " + mode + " is not a click listener");
    }
  }
}
