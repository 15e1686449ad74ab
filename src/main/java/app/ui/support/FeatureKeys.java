/*
 * Declares the app's catalogue of ThanosFeature settings as static constants, each built once in
 * the static initializer from a string key and a value of the feature's type parameter. The class
 * is never instantiated and acts only as a namespace; the constants are created when the class is
 * first initialized, on the first read of any field. Nothing here reads or writes a setting.
 * Callers pass these objects to the code that consults them, and must know each feature's value
 * type themselves, because every field is declared with the raw ThanosFeature type.
 */
package app.ui.support;

import github.tornaco.android.thanos.core.ThanosFeature;

/**
 * Declared abstract with no abstract members, so its fields are only ever reached statically
 * through the class name.
 */
public abstract class FeatureKeys {

    /**
     * Every field here is a blank static final, so the Java compiler requires exactly one
     * assignment to it in the static block below. A field added without an assignment there, or
     * assigned twice, fails to compile.
     */
    public static final ThanosFeature startBlockerEnabled;

    public static final ThanosFeature startRuleEnabled;
    public static final ThanosFeature smartFreezeEnabled;
    public static final ThanosFeature bgRestrictEnabled;

    /**
     * In the bgTaskCleanUp group, bgTaskCleanUpSkipForeground is the only Boolean given true.
     * bgTaskCleanUpDelayMills is a Long given 0L, so code reading its value must treat it as a
     * Long, not a Boolean.
     */
    public static final ThanosFeature bgTaskCleanUpSkipAudioFocused;

    public static final ThanosFeature bgTaskCleanUpSkipNotification;
    public static final ThanosFeature bgTaskCleanUpDelayMills;
    public static final ThanosFeature bgTaskCleanUpSkipWhenHasRecentTask;
    public static final ThanosFeature bgTaskCleanUpSkipForeground;
    public static final ThanosFeature showBgRestrictAppsNotificationEnabled;
    public static final ThanosFeature appLockVerifyOnScreenOff;
    public static final ThanosFeature appLockVerifyOnTaskRemoved;
    public static final ThanosFeature recentTaskBlurEnabled;
    public static final ThanosFeature cleanUpOnTaskRemoved;
    /**
     * Of the eight smartStandby fields declared from here on, only smartStandbyInactiveEnabled is
     * given true; the other seven are given false.
     */
    public static final ThanosFeature smartStandbyV2Enabled;
    public static final ThanosFeature smartStandbyStopServiceEnabled;
    public static final ThanosFeature smartStandbyUnbindServiceEnabled;
    public static final ThanosFeature smartStandbyInactiveEnabled;
    public static final ThanosFeature smartStandbyByPassIfHasNEnabled;
    public static final ThanosFeature smartStandbyByPassIfHasVisibleWindowsEnabled;
    public static final ThanosFeature smartStandbyByBlockBgServiceStartEnabled;
    public static final ThanosFeature smartStandbyRuleEnabled;
    public static final ThanosFeature netStatTrackerEnabled;
    /**
     * The smart-freeze features mix Booleans with smartFreezeScreenOffCheckDelayMills, a Long
     * given 0L. smartFreezeDolTipsEnabled and smartFreezeEnabledOnLaunchByDefault are given true,
     * as is smartFreezeEnabled declared further up; the remaining smart-freeze Booleans are given
     * false.
     */
    public static final ThanosFeature smartFreezeDolTipsEnabled;
    public static final ThanosFeature smartFreezeEnabledOnLaunchByDefault;
    public static final ThanosFeature smartFreezeScreenOffCheckEnabled;
    public static final ThanosFeature smartFreezeScreenOffCheckDelayMills;
    public static final ThanosFeature smartFreezeTipEnabled;
    public static final ThanosFeature smartFreezeHidePackageChangeEventEnabled;
    public static final ThanosFeature activityTrampolineEnabled;

    public static final ThanosFeature hideLockPatternLine;

    public final static ThanosFeature launchOtherAppBlocker;

    public final static ThanosFeature launchOtherAppRuleCascade;
    public final static ThanosFeature showCurrentActivityComponentEnabled;
    public final static ThanosFeature appLockEnabled;

    /**
     * appLockMethod is an Integer feature given 0; what each number selects is decided by the code
     * that reads it.
     */
    public final static ThanosFeature appLockMethod;

    /**
     * appLockPattern, appLockPin, appLockCustomHint and appLockTimeFormula are String features
     * given an empty string, while the profile String features further down are given null. Code
     * that reads both groups in the same way must therefore handle both an empty string and null.
     */
    public final static ThanosFeature appLockPattern;

    public final static ThanosFeature appLockPin;

    public final static ThanosFeature appLockCustomHint;

    public final static ThanosFeature appLockTimeFormula;

    public final static ThanosFeature appLockVerifyOnAppSwitch;

    public final static ThanosFeature privacyEnabled;

    /**
     * sensorOffEnabled and screenOnNotificationEnabled are given false, and so are all three
     * cleanUpOnTaskRemoved skip options.
     */
    public final static ThanosFeature sensorOffEnabled;
    public final static ThanosFeature screenOnNotificationEnabled;
    public final static ThanosFeature cleanUpOnTaskRemovedSkipNotification;
    public final static ThanosFeature cleanUpOnTaskRemovedSkipAudioFocused;
    public final static ThanosFeature cleanUpOnTaskRemovedSkipVpn;

    public final static ThanosFeature persistOnNewNotificationEnabled;

    public final static ThanosFeature persistAllPkgEnabled;

    public final static ThanosFeature showToastAppInfoEnabled;

    /**
     * nrNEnabled, nrTEnabled and nrClipEnabled are all given true, as is loggingEnabled below.
     */
    public final static ThanosFeature nrNEnabled;

    public final static ThanosFeature nrTEnabled;

    public final static ThanosFeature nrClipEnabled;

    public final static ThanosFeature loggingEnabled;

    public final static ThanosFeature autoConfigNewInstalledAppsEnabled;

    /**
     * profileAutoConfigTemplateSelectionId, profileCustomSu and profileDanmuUiSettings hold String
     * values and are given null. The Boolean profile switches that follow, including
     * profileHasMigrated, are all given false.
     */
    public final static ThanosFeature profileAutoConfigTemplateSelectionId;

    public final static ThanosFeature profileCustomSu;

    public final static ThanosFeature profileDanmuUiSettings;

    public final static ThanosFeature profileEnabled;

    public final static ThanosFeature profileLogEnabled;

    public final static ThanosFeature profileSuEnabled;

    public final static ThanosFeature profileEngineUiAutomationEnabled;

    public final static ThanosFeature profileEnginePushEnabled;

    /**
     * profileHasMigrated and opsHasMigrateToAndroidS are Boolean flags given false, like the
     * switches around them.
     */
    public final static ThanosFeature profileHasMigrated;

    public final static ThanosFeature opsEnabled;

    public final static ThanosFeature settingsAccessRecordEnabled;

    public final static ThanosFeature opsHasMigrateToAndroidS;

    /**
     * firstActivate is one of the Boolean features given true; its key is built by concatenation
     * in the static block instead of being written as one literal.
     */
    public final static ThanosFeature firstActivate;

    /**
     * protectedWhiteListEnabled, freezeOnOnekeyBoost and templateNotificationEnabled are given
     * true; powerSaveEnabled, wakelockBlockerEnabled and freezePkgUseSuspend are given false.
     */
    public final static ThanosFeature protectedWhiteListEnabled;

    public final static ThanosFeature powerSaveEnabled;

    public final static ThanosFeature wakelockBlockerEnabled;

    public final static ThanosFeature freezePkgUseSuspend;

    public final static ThanosFeature freezeOnOnekeyBoost;

    public final static ThanosFeature templateNotificationEnabled;

    /**
     * appStabilityUpkeepEnabled is declared last but assigned near the top of the static block,
     * with true.
     */
    public final static ThanosFeature appStabilityUpkeepEnabled;

    static {
        new ThanosFeature<Boolean>("PREF_BY_PASS_SYSTEM_APPS_ENABLED", true);
        // Assignments run in this order when the class initializes, which differs from the
        // declaration order above. Each statement passes only literal arguments and reads no other
        // field of this class.
        appStabilityUpkeepEnabled = new ThanosFeature<Boolean>("PREF_APP_STABILITY_UPKEEP_ENABLED", true);
        startBlockerEnabled = new ThanosFeature<Boolean>("PREF_START_BLOCKER_ENABLED", false);
        startRuleEnabled = new ThanosFeature<Boolean>("PREF_START_RULE_ENABLED", false);
        bgRestrictEnabled = new ThanosFeature<Boolean>("PREF_BG_RESTRICT_ENABLED", false);
        bgTaskCleanUpSkipAudioFocused = new ThanosFeature<Boolean>("PREF_BG_TASK_CLEAN_UP_SKIP_AUDIO_FOCUSED", false);
        bgTaskCleanUpSkipNotification = new ThanosFeature<Boolean>("PREF_BG_TASK_CLEAN_UP_SKIP_NOTIFICATION", false);
        // The Long features are given the long literal 0L, which matches their Long type argument.
        bgTaskCleanUpDelayMills = new ThanosFeature<Long>("PREF_BG_TASK_CLEAN_UP_DELAY_MILLS", 0L);
        bgTaskCleanUpSkipWhenHasRecentTask = new ThanosFeature<Boolean>("PREF_BG_TASK_CLEAN_UP_SKIP_WHEN_HAS_RECENT_TASK", false);
        bgTaskCleanUpSkipForeground = new ThanosFeature<Boolean>("PREF_BG_TASK_CLEAN_UP_SKIP_FOREGROUND", true);
        cleanUpOnTaskRemoved = new ThanosFeature<Boolean>("PREF_CLEAN_UP_ON_TASK_REMOVED", false);
        cleanUpOnTaskRemovedSkipNotification = new ThanosFeature<Boolean>("PREF_CLEAN_UP_ON_TASK_REMOVED_SKIP_NOTIFICATION", false);
        cleanUpOnTaskRemovedSkipAudioFocused = new ThanosFeature<Boolean>("PREF_CLEAN_UP_ON_TASK_REMOVED_SKIP_AUDIO_FOCUSED", false);
        cleanUpOnTaskRemovedSkipVpn = new ThanosFeature<Boolean>("PREF_CLEAN_UP_ON_TASK_REMOVED_SKIP_VPN", false);
        showBgRestrictAppsNotificationEnabled = new ThanosFeature<Boolean>("PREF_SHOW_BG_RESTRICT_APPS_NOTIFICATION_ENABLED", false);
        recentTaskBlurEnabled = new ThanosFeature<Boolean>("PREF_RECENT_TASK_BLUR_ENABLED", false);
        new ThanosFeature<Boolean>("PREF_SMART_STANDBY_ENABLED", false);
        smartStandbyV2Enabled = new ThanosFeature<Boolean>("PREF_SMART_STANDBY_V2_ENABLED", false);
        smartStandbyStopServiceEnabled = new ThanosFeature<Boolean>("PREF_SMART_STANDBY_STOP_SERVICE_ENABLED", false);
        smartStandbyUnbindServiceEnabled = new ThanosFeature<Boolean>("PREF_SMART_STANDBY_UNBIND_SERVICE_ENABLED", false);
        smartStandbyInactiveEnabled = new ThanosFeature<Boolean>("PREF_SMART_STANDBY_INACTIVE_ENABLED", true);
        smartStandbyByPassIfHasNEnabled = new ThanosFeature<Boolean>("PREF_SMART_STANDBY_BY_PASS_IF_HAS_N_ENABLED", false);
        smartStandbyByPassIfHasVisibleWindowsEnabled = new ThanosFeature<Boolean>("PREF_SMART_STANDBY_BY_PASS_IF_HAS_VISIBLE_WINDOWS_ENABLED", false);
        smartStandbyByBlockBgServiceStartEnabled = new ThanosFeature<Boolean>("PREF_SMART_STANDBY_BY_BLOCK_BG_SERVICE_START_ENABLED", false);
        smartStandbyRuleEnabled = new ThanosFeature<Boolean>("PREF_SMART_STANDBY_RULE_ENABLED", false);
        netStatTrackerEnabled = new ThanosFeature<Boolean>("PREF_NET_STAT_TRACKER_ENABLED", false);
        smartFreezeEnabled = new ThanosFeature<Boolean>("PREF_SMART_FREEZE_ENABLED", true);
        smartFreezeDolTipsEnabled = new ThanosFeature<Boolean>("PREF_SMART_FREEZE_DOL_TIPS_ENABLED", true);
        smartFreezeEnabledOnLaunchByDefault = new ThanosFeature<Boolean>("PREF_SMART_FREEZE_ENABLED_ON_LAUNCH_BY_DEFAULT", true);
        smartFreezeScreenOffCheckEnabled = new ThanosFeature<Boolean>("PREF_SMART_FREEZE_SCREEN_OFF_CHECK_ENABLED", false);
        smartFreezeTipEnabled = new ThanosFeature<Boolean>("PREF_SMART_FREEZE_TIP_ENABLED", false);
        smartFreezeHidePackageChangeEventEnabled = new ThanosFeature<Boolean>("PREF_SMART_FREEZE_HIDE_PACKAGE_CHANGE_EVENT_ENABLED", false);
        smartFreezeScreenOffCheckDelayMills = new ThanosFeature<Long>("PREF_SMART_FREEZE_SCREEN_OFF_CHECK_DELAY_MILLS", 0L);
        activityTrampolineEnabled = new ThanosFeature<Boolean>("PREF_ACTIVITY_TRAMPOLINE_ENABLED", false);
        // hideLockPatternLine, both launch-other-app features and
        // showCurrentActivityComponentEnabled are all given false.
        hideLockPatternLine = new ThanosFeature<Boolean>("PREF_HIDE_LOCK_PATTERN_LINE", false);
        launchOtherAppBlocker = new ThanosFeature<Boolean>("PREF_LAUNCH_OTHER_APP_BLOCKER", false);
        launchOtherAppRuleCascade = new ThanosFeature<Boolean>("PREF_LAUNCH_OTHER_APP_RULE_CASCADE", false);
        showCurrentActivityComponentEnabled = new ThanosFeature<Boolean>("PREF_SHOW_CURRENT_ACTIVITY_COMPONENT_ENABLED", false);
        appLockEnabled = new ThanosFeature<Boolean>("PREF_APP_LOCK_ENABLED", false);
        appLockMethod = new ThanosFeature<Integer>("PREF_APP_LOCK_METHOD", 0);
        appLockPattern = new ThanosFeature<String>("PREF_APP_LOCK_PATTERN", "");
        appLockPin = new ThanosFeature<String>("PREF_APP_LOCK_PIN", "");
        appLockCustomHint = new ThanosFeature<String>("PREF_APP_LOCK_CUSTOM_HINT", "");
        appLockTimeFormula = new ThanosFeature<String>("PREF_APP_LOCK_TIME_FORMULA", "");
        // appLockVerifyOnScreenOff and appLockVerifyOnTaskRemoved are given true, and
        // appLockVerifyOnAppSwitch is given false. Fields are matched to values only through these
        // assignments, so declaring the first two apart from the other appLock fields changes
        // nothing.
        appLockVerifyOnScreenOff = new ThanosFeature<Boolean>("PREF_APP_LOCK_VERIFY_ON_SCREEN_OFF", true);
        appLockVerifyOnAppSwitch = new ThanosFeature<Boolean>("PREF_APP_LOCK_VERIFY_ON_APP_SWITCH", false);
        appLockVerifyOnTaskRemoved = new ThanosFeature<Boolean>("PREF_APP_LOCK_VERIFY_ON_TASK_REMOVED", true);
        new ThanosFeature<Boolean>("PREF_APP_LOCK_FP_ENABLED", false);
        new ThanosFeature<Boolean>("PREF_APP_LOCK_WORKAROUND_ENABLED", false);
        privacyEnabled = new ThanosFeature<Boolean>("PREF_PRIVACY_ENABLED", false);
        sensorOffEnabled = new ThanosFeature<Boolean>("PREF_SENSOR_OFF_ENABLED", false);
        screenOnNotificationEnabled = new ThanosFeature<Boolean>("PREF_SCREEN_ON_NOTIFICATION_ENABLED", false);
        persistOnNewNotificationEnabled = new ThanosFeature<Boolean>("PREF_PERSIST_ON_NEW_NOTIFICATION_ENABLED", false);
        persistAllPkgEnabled = new ThanosFeature<Boolean>("PREF_PERSIST_ALL_PKG_ENABLED", true);
        showToastAppInfoEnabled = new ThanosFeature<Boolean>("PREF_SHOW_TOAST_APP_INFO_ENABLED", false);
        nrNEnabled = new ThanosFeature<Boolean>("PREF_NR_N_ENABLED", true);
        nrTEnabled = new ThanosFeature<Boolean>("PREF_NR_T_ENABLED", true);
        nrClipEnabled = new ThanosFeature<Boolean>("PREF_NR_CLIP_ENABLED", true);
        loggingEnabled = new ThanosFeature<Boolean>("PREF_LOGGING_ENABLED", true);
        autoConfigNewInstalledAppsEnabled = new ThanosFeature<Boolean>("PREF_AUTO_CONFIG_NEW_INSTALLED_APPS_ENABLED", false);
        profileAutoConfigTemplateSelectionId = new ThanosFeature<String>("PREF_PROFILE_AUTO_CONFIG_TEMPLATE_SELECTION_ID", null);
        profileCustomSu = new ThanosFeature<String>("PREF_PROFILE_CUSTOM_SU", null);
        profileDanmuUiSettings = new ThanosFeature<String>("PREF_PROFILE_DANMU_UI_SETTINGS", null);
        profileEnabled = new ThanosFeature<Boolean>("PREF_PROFILE_ENABLED", false);
        profileLogEnabled = new ThanosFeature<Boolean>("PREF_PROFILE_LOG_ENABLED", false);
        profileSuEnabled = new ThanosFeature<Boolean>("PREF_PROFILE_SU_ENABLED", false);
        profileEngineUiAutomationEnabled = new ThanosFeature<Boolean>("PREF_PROFILE_ENGINE_UI_AUTOMATION_ENABLED", false);
        profileEnginePushEnabled = new ThanosFeature<Boolean>("PREF_PROFILE_ENGINE_PUSH_ENABLED", false);
        profileHasMigrated = new ThanosFeature<Boolean>("PREF_PROFILE_HAS_MIGRATED", false);
        opsEnabled = new ThanosFeature<Boolean>("PREF_OPS_ENABLED", false);
        settingsAccessRecordEnabled = new ThanosFeature<Boolean>("PREF_SETTINGS_ACCESS_RECORD_ENABLED", false);
        opsHasMigrateToAndroidS = new ThanosFeature<Boolean>("PREF_OPS_HAS_MIGRATE_TO_ANDROID_S", false);
        // Both operands are string constants, so the Java compiler folds them into one constant
        // key; the result is the same as writing a single literal.
        firstActivate = new ThanosFeature<Boolean>("PREF_FIRST_ACTIVATE_" + "sample@example:2b405a0d35f3b41f", true);
        protectedWhiteListEnabled = new ThanosFeature<Boolean>("PREF_PROTECTED_WHITE_LIST_ENABLED", true);
        powerSaveEnabled = new ThanosFeature<Boolean>("PREF_POWER_SAVE_ENABLED", false);
        wakelockBlockerEnabled = new ThanosFeature<Boolean>("PREF_WAKELOCK_BLOCKER_ENABLED", false);
        freezePkgUseSuspend = new ThanosFeature<Boolean>("PREF_FREEZE_PKG_USE_SUSPEND", false);
        freezeOnOnekeyBoost = new ThanosFeature<Boolean>("PREF_FREEZE_ON_ONEKEY_BOOST", true);
        templateNotificationEnabled = new ThanosFeature<Boolean>("PREF_TEMPLATE_NOTIFICATION_ENABLED", true);
    }
}
