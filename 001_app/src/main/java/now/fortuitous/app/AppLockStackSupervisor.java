package now.fortuitous.app;

import android.app.ActivityManager;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import app.ui.support.FeatureKeys;
import app.ui.support.LineCache;
import app.ui.support.PlaybackState;
import app.ui.support.PrefChangeForwarder;
import app.ui.support.StartGuard;
import github.tornaco.android.thanos.core.ThanosFeature;
import github.tornaco.android.thanos.core.pm.Pkg;

/**
 * The activity stack supervisor service: app lock, activity start checks and the front app. The
 * app lock settings are FeatureKeys flags, read again whenever a feature setting changes.
 */
public final class AppLockStackSupervisor extends PlaybackState {
    /** The shared counter WorkHandlerCallback reads; nothing here advances it. */
    public static final AtomicInteger counter = new AtomicInteger();

    public boolean appLockEnabled;
    public int lockMethod;
    public String lockPin;
    public String lockPattern;
    public String lockCustomHint;
    public String lockTimeFormula;
    public boolean verifyOnAppSwitchEnabled;
    public boolean verifyOnScreenOffEnabled;
    public boolean verifyOnTaskRemovedEnabled;
    public boolean lockPatternLineHidden;

    public AppLockStackSupervisor(StartGuard server) {
        super(server);
    }

    /** Loads the app lock settings and reloads them on every feature setting change. */
    @Override
    public void onStart() {
        super.onStart();
        loadFeatureSettings();
        this.server.featureSettings.registerSettingsChangeListener(new PrefChangeForwarder(this));
    }

    /** Every app lock flag, each falling back to its FeatureKeys default. */
    public final void loadFeatureSettings() {
        LineCache preferences = this.server.featureSettings.preferences;
        this.appLockEnabled = preferences.getBoolean(FeatureKeys.appLockEnabled.getKey(), bool(FeatureKeys.appLockEnabled));
        this.lockMethod = preferences.getInt(FeatureKeys.appLockMethod.getKey(), (Integer) FeatureKeys.appLockMethod.getDefaultValue());
        this.lockPin = preferences.getString(FeatureKeys.appLockPin.getKey(), (String) FeatureKeys.appLockPin.getDefaultValue());
        this.lockPattern = preferences.getString(FeatureKeys.appLockPattern.getKey(), (String) FeatureKeys.appLockPattern.getDefaultValue());
        this.lockCustomHint = preferences.getString(FeatureKeys.appLockCustomHint.getKey(), (String) FeatureKeys.appLockCustomHint.getDefaultValue());
        this.lockTimeFormula = preferences.getString(FeatureKeys.appLockTimeFormula.getKey(), (String) FeatureKeys.appLockTimeFormula.getDefaultValue());
        this.verifyOnAppSwitchEnabled = preferences.getBoolean(FeatureKeys.appLockVerifyOnAppSwitch.getKey(), bool(FeatureKeys.appLockVerifyOnAppSwitch));
        this.verifyOnScreenOffEnabled = preferences.getBoolean(FeatureKeys.appLockVerifyOnScreenOff.getKey(), bool(FeatureKeys.appLockVerifyOnScreenOff));
        this.verifyOnTaskRemovedEnabled = preferences.getBoolean(FeatureKeys.appLockVerifyOnTaskRemoved.getKey(), bool(FeatureKeys.appLockVerifyOnTaskRemoved));
        this.lockPatternLineHidden = preferences.getBoolean(FeatureKeys.hideLockPatternLine.getKey(), bool(FeatureKeys.hideLockPatternLine));
    }

    // The setters store the flag and read the settings back, so the fields follow at once.

    public final void setAppLockEnabled(boolean enabled) {
        putBoolean(FeatureKeys.appLockEnabled, enabled);
    }

    public final void setLockMethod(int method) {
        putString(FeatureKeys.appLockMethod, String.valueOf(method));
    }

    public final void setLockPin(String pin) {
        putString(FeatureKeys.appLockPin, pin);
    }

    public final void setLockPattern(String pattern) {
        putString(FeatureKeys.appLockPattern, pattern);
    }

    public final void setLockCustomHint(String hint) {
        putString(FeatureKeys.appLockCustomHint, hint);
    }

    public final void setLockTimeFormula(String formula) {
        putString(FeatureKeys.appLockTimeFormula, formula);
    }

    public final void setVerifyOnAppSwitchEnabled(boolean enabled) {
        putBoolean(FeatureKeys.appLockVerifyOnAppSwitch, enabled);
    }

    public final void setVerifyOnScreenOffEnabled(boolean enabled) {
        putBoolean(FeatureKeys.appLockVerifyOnScreenOff, enabled);
    }

    public final void setVerifyOnTaskRemovedEnabled(boolean enabled) {
        putBoolean(FeatureKeys.appLockVerifyOnTaskRemoved, enabled);
    }

    public final void setLockPatternLineHidden(boolean hidden) {
        putBoolean(FeatureKeys.hideLockPatternLine, hidden);
    }

    private void putBoolean(ThanosFeature feature, boolean value) {
        this.server.featureSettings.putBoolean(feature.getKey(), value);
        loadFeatureSettings();
    }

    private void putString(ThanosFeature feature, String value) {
        this.server.featureSettings.preferences.putString(feature.getKey(), value);
        loadFeatureSettings();
    }

    /** The package of the front task's top activity, or null when there is none. */
    public final String getCurrentFrontApp() {
        Pkg front = getCurrentFrontPkg();
        return front == null ? null : front.getPkgName();
    }

    /**
     * The front task's top activity package with the task's user, or null when there is none.
     * Read with the caller's identity cleared, so binder callers see every task.
     */
    public final Pkg getCurrentFrontPkg() {
        return runClearCallingIdentify(() -> {
            List<ActivityManager.RunningTaskInfo> tasks =
                    requireContext().getSystemService(ActivityManager.class).getRunningTasks(1);
            if (tasks == null || tasks.isEmpty() || tasks.get(0).topActivity == null) {
                return null;
            }
            ActivityManager.RunningTaskInfo top = tasks.get(0);
            return new Pkg(top.topActivity.getPackageName(), top.userId);
        });
    }

    private static boolean bool(ThanosFeature feature) {
        return (Boolean) feature.getDefaultValue();
    }
}
