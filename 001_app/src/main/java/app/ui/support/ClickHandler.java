package app.ui.support;

import android.content.Intent;

import androidx.preference.Preference;

import com.tencent.mmkv.MMKV;

import github.tornaco.android.thanox.module.notification.recorder.AppListActivity;

import java.io.Serializable;

/**
 * One class for several callbacks, chosen by mode and fixed at construction. Only the modes that
 * the start-up and the settings screens call are written here so far:
 * 16: change listener of a per-app feature switch (FeatureBinding.bind; target = the FeatureBinding).
 * 25: MMKV's native library loader (ThanosApp passes it to MMKV.initialize).
 * 29: click listener of the notification recorder's app entry (target = the
 * NotificationRecorderSettingsFragment).
 */
public final class ClickHandler implements MMKV.LibLoader, SerializablePredicate, PreferenceClickListener {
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
