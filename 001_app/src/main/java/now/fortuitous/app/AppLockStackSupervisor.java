package now.fortuitous.app;

import java.util.concurrent.atomic.AtomicInteger;

import app.ui.support.FeatureKeys;
import app.ui.support.LineCache;
import app.ui.support.PlaybackState;
import app.ui.support.PrefChangeForwarder;
import app.ui.support.StartGuard;
import github.tornaco.android.thanos.core.ThanosFeature;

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

    private static boolean bool(ThanosFeature feature) {
        return (Boolean) feature.getDefaultValue();
    }
}
