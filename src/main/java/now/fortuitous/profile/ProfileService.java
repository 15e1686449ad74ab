/*
 * Runs the profile rule engine. onStart reads the feature flags, opens the variable, template and
 * alarm repos and the rule database, loads the rules, then registers the event subscribers. Facts
 * reach publishFacts from the subscribers, publishStringFact and onAlarm. The enabled rules are
 * copied from the rules set and evaluated on the server thread with the action handles added. Rule
 * edits write the database first, then ruleCache, rebuild rules under the ruleCache lock, and
 * notify listeners through execute. Alarms are re-set as a whole by scheduleAlarms whenever the
 * alarm repo changes and after each alarm fires.
 */
package now.fortuitous.profile;

import android.app.AlarmManager;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.RemoteCallbackList;
import android.os.RemoteException;
import android.os.UserHandle;

import java.io.File;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicReference;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.jeasy.rules.api.Fact;
import org.jeasy.rules.api.Facts;
import org.jeasy.rules.api.Rule;
import org.jeasy.rules.mvel.MVELAction;
import org.jeasy.rules.mvel.MVELRuleFactory;
import org.jeasy.rules.support.reader.JsonRuleDefinitionReader;
import org.jeasy.rules.support.reader.RuleDefinitionReader;
import org.jeasy.rules.support.reader.YamlRuleDefinitionReader;

import app.ui.support.Action;
import app.ui.support.AlarmCallback;
import app.ui.support.ClassContext;
import app.ui.support.AppLogger;
import app.ui.support.ActivityCreatedSubscriber;
import app.ui.support.BatteryEventSubscriber;
import app.ui.support.DaoCallbackFunction;
import app.ui.support.DataDirs;
import app.ui.support.FactSet;
import app.ui.support.FeatureKeys;
import app.ui.support.LineCache;
import app.ui.support.PlaybackState;
import app.ui.support.PowerConnectedSubscriber;
import app.ui.support.PowerDisconnectListener;
import app.ui.support.ProfileEventSubscriber;
import app.ui.support.ProfileEventSubscriber2;
import app.ui.support.TaskRemovedSubscriber;
import app.ui.support.TaskRemovedSubscriber2;
import app.ui.support.ProfileLog;
import app.ui.support.ProfileUiHandle;
import app.ui.support.ReceiverRegistry;
import app.ui.support.Rule2;
import app.ui.support.StartGuard;
import app.ui.support.StartGuardService;
import github.tornaco.android.thanos.core.alarm.Alarm;
import github.tornaco.android.thanos.core.alarm.AlarmRecord;
import github.tornaco.android.thanos.core.alarm.WeekDay;
import github.tornaco.android.thanos.core.app.ThanosManager;
import github.tornaco.android.thanos.core.app.event.IEventSubscriber;
import github.tornaco.android.thanos.core.persist.RepoFactory;
import github.tornaco.android.thanos.core.persist.StringMapRepo;
import github.tornaco.android.thanos.core.pm.Pkg;
import github.tornaco.android.thanos.core.profile.ConfigTemplate;
import github.tornaco.android.thanos.core.profile.DanmuUISettings;
import github.tornaco.android.thanos.core.profile.GlobalVar;
import github.tornaco.android.thanos.core.profile.ILogSink;
import github.tornaco.android.thanos.core.profile.IRuleAddCallback;
import github.tornaco.android.thanos.core.profile.IRuleChangeListener;
import github.tornaco.android.thanos.core.profile.IRuleCheckCallback;
import github.tornaco.android.thanos.core.profile.RuleInfo;
import github.tornaco.android.thanos.core.profile.state.BatteryState;
import github.tornaco.android.thanos.core.util.GsonUtils;
import github.tornaco.android.thanos.db.profile.RuleDao;
import github.tornaco.android.thanos.db.profile.RuleDb;
import github.tornaco.android.thanos.db.profile.RuleRecord;
import now.fortuitous.profile.fact.ThanoxFacts;
import github.tornaco.android.thanos.services.profile.engine.AlarmEngineRepo;

/**
 * The profile engine service: the event subscribers turn system events into facts
 * (ThanoxFacts) and publish them here, where every rule is evaluated against them on the server
 * thread, and the enabled rules that hold run their actions. Nothing is published while the
 * profile feature (FeatureKeys.profileEnabled) is off. The rules are kept in the rule database
 * (RuleDb); global variables, config templates and alarms in repo files.
 */
public final class ProfileService extends PlaybackState {
    /** Rule text formats: format 1 is YAML, any other value JSON (as the example loader picks them). */
    public static final int RULE_FORMAT_JSON = 0;
    /**
     * The format is stored with each rule record and handed back to parseRule on every load, so
     * changing these values changes how stored rules are read.
     */
    public static final int RULE_FORMAT_YAML = 1;

    /** Told about rule changes (Action kind 13 broadcasts to them). */
    public final RemoteCallbackList<IRuleChangeListener> ruleChangeListeners = new RemoteCallbackList<>();
    /** The console screens: each gets the lines executeAction logs. */
    public final RemoteCallbackList<ILogSink> consoleLogSinks = new RemoteCallbackList<>();
    /** The last battery state published, so an unchanged one is not published again. */
    public final AtomicReference<BatteryState> batteryState = new AtomicReference<>();
    /**
     * The enabled rules the facts are evaluated against, in priority order; rebuilt from ruleCache
     * on every rule change.
     */
    public final TreeSet<Rule2> rules = new TreeSet<>();
    /** Every stored rule by its record id, enabled or not, in load order. */
    public final LinkedHashMap<Integer, RuleInfoExt> ruleCache = new LinkedHashMap<>();
    /**
     * Set once the system is ready; the first USER_PRESENT after that clears it and runs the
     * system-ready tasks (Action kind 15).
     */
    public boolean systemReadyPending;
    /** Set once the service has finished its system-ready step; push messages wait for it. */
    public boolean serviceReady;

    /** The settings below mirror their FeatureKeys flags; loadFeatureSettings reads them. */
    public boolean profileEnabled;
    /**
     * These fields are cached copies; each setter writes the field and then the feature store, and
     * loadFeatureSettings overwrites all of them from the store.
     */
    public boolean profileEnginePushEnabled;
    public boolean profileEngineUiAutomationEnabled;
    public boolean shellSuSupportInstalled;
    public boolean autoApplyForNewInstalledAppsEnabled;
    public boolean autoConfigTemplateNotificationEnabled;
    /**
     * Null after setAutoConfigTemplateSelection(null).
     */
    public String autoConfigTemplateSelectionId;
    /** Null until the danmu settings screen stores some. */
    public DanmuUISettings danmuUISettings;

    /** The rule database; opened in onStart. */
    private RuleDao ruleDao;
    /** Global rule variables: name to the JSON array of its strings (GlobalVar.listToJson). */
    private StringMapRepo globalVarRepo;
    /** Config templates: id to the template as JSON. */
    private StringMapRepo configTemplateRepo;
    /** The alarms of the alarm engine and whether each is enabled. */
    private AlarmEngineRepo alarmRepo;
    /** The alarms set with the AlarmManager, and the host they are delivered through. */
    private final List<AlarmCallback> scheduledAlarms = new ArrayList<>();
    /**
     * Made once, on the first scheduleAlarms, around a handler on the main looper; every
     * AlarmCallback shares it, and its slotB, cast to Handler, is the delivery handler passed to
     * setExact.
     */
    private ClassContext alarmHost;

    /** The "ui" handle of the rule actions; made on first use. */
    private ProfileUiHandle uiHandle;

    /** The system events turned into facts, each with the broadcasts it follows. */
    private final IEventSubscriber screenSubscriber = new ProfileEventSubscriber2(this);
    /**
     * These are created once per service; onStop unregisters the same instances, so they must stay
     * the ones registered in onStart.
     */
    private final IEventSubscriber batterySubscriber = new BatteryEventSubscriber(this);
    private final IEventSubscriber powerConnectedSubscriber = new PowerConnectedSubscriber(this);
    private final IEventSubscriber powerDisconnectedSubscriber = new PowerDisconnectListener(this);
    private final IEventSubscriber frontActivitySubscriber = new ProfileEventSubscriber(this);
    private final IEventSubscriber activityCreatedSubscriber = new ActivityCreatedSubscriber(this);
    private final IEventSubscriber taskRemovedSubscriber = new TaskRemovedSubscriber2(this);

    public ProfileService(StartGuard server) {
        super(server);
    }

    @Override
    public void onStart() {
        // Order matters: settings and repos first, ruleDao before loadRules, and receivers last,
        // so no event is evaluated before the rules are in memory.
        super.onStart();
        loadFeatureSettings();
        // All of the profile's files live under the system user's base directory, whichever user
        // is active.
        File baseDir = DataDirs.getBaseDir(UserHandle.USER_SYSTEM);
        this.globalVarRepo = RepoFactory.get().getOrCreateStringMapRepo(new File(baseDir, "profile_global_vars.xml").getPath());
        this.configTemplateRepo = RepoFactory.get().getOrCreateStringMapRepo(new File(baseDir, "profile_config_templates.xml").getPath());
        this.alarmRepo = RepoFactory.get().getOrCreateJsonObjectSetRepo(new File(baseDir, "profile_alarms.json").getPath(), AlarmEngineRepo.class);
        this.ruleDao = RuleDb.getInstance(context(), new File(baseDir, "db")).ruleDao();
        loadRules();

        // One subscriber gets all three screen actions, so it must tell them apart by the intent's
        // action.
        IntentFilter screen = new IntentFilter(Intent.ACTION_SCREEN_ON);
        screen.addAction(Intent.ACTION_SCREEN_OFF);
        screen.addAction(Intent.ACTION_USER_PRESENT);
        ReceiverRegistry registry = ReceiverRegistry.getInstance();
        registry.register(screen, this.screenSubscriber);
        registry.register(new IntentFilter(Intent.ACTION_BATTERY_CHANGED), this.batterySubscriber);
        registry.register(new IntentFilter(Intent.ACTION_POWER_CONNECTED), this.powerConnectedSubscriber);
        registry.register(new IntentFilter(Intent.ACTION_POWER_DISCONNECTED), this.powerDisconnectedSubscriber);
        registry.register(new IntentFilter(ProfileEventSubscriber.ACTION), this.frontActivitySubscriber);
        registry.register(new IntentFilter(ActivityCreatedSubscriber.ACTION), this.activityCreatedSubscriber);
        registry.register(new IntentFilter(TaskRemovedSubscriber.ACTION), this.taskRemovedSubscriber);
    }

    @Override
    public void onStop() {
        // Only the receivers are dropped here; the repos, the rule database and any alarms already
        // set are left as they are.
        super.onStop();
        ReceiverRegistry registry = ReceiverRegistry.getInstance();
        registry.unregister(this.screenSubscriber);
        registry.unregister(this.batterySubscriber);
        registry.unregister(this.powerConnectedSubscriber);
        registry.unregister(this.powerDisconnectedSubscriber);
        registry.unregister(this.frontActivitySubscriber);
        registry.unregister(this.activityCreatedSubscriber);
        registry.unregister(this.taskRemovedSubscriber);
    }

    @Override
    public void onSystemReady() {
        super.onSystemReady();
        // Alarms are first set here, once the system is ready; later changes to the alarm repo
        // call scheduleAlarms again.
        this.systemReadyPending = true;
        this.serviceReady = true;
        scheduleAlarms();
    }

    /** Reads the profile settings from the feature store, each falling back to its default. */
    public final void loadFeatureSettings() {
        // A key missing from the store yields the feature's default value.
        LineCache preferences = this.server.featureSettings.preferences;
        this.profileEnabled = readBoolean(preferences, FeatureKeys.profileEnabled);
        this.profileEnginePushEnabled = readBoolean(preferences, FeatureKeys.profileEnginePushEnabled);
        this.profileEngineUiAutomationEnabled = readBoolean(preferences, FeatureKeys.profileEngineUiAutomationEnabled);
        this.shellSuSupportInstalled = readBoolean(preferences, FeatureKeys.profileSuEnabled);
        this.autoApplyForNewInstalledAppsEnabled = readBoolean(preferences, FeatureKeys.autoConfigNewInstalledAppsEnabled);
        this.autoConfigTemplateNotificationEnabled = readBoolean(preferences, FeatureKeys.templateNotificationEnabled);
        this.autoConfigTemplateSelectionId = preferences.getString(FeatureKeys.profileAutoConfigTemplateSelectionId.getKey(),
                (String) FeatureKeys.profileAutoConfigTemplateSelectionId.getDefaultValue());
        // The danmu settings are stored as JSON; an absent key leaves the field null rather than
        // holding default settings.
        String danmu = preferences.getString(FeatureKeys.profileDanmuUiSettings.getKey(), null);
        this.danmuUISettings = danmu == null ? null : GsonUtils.GSON.fromJson(danmu, DanmuUISettings.class);
        // ProfileLog.enabled is static, so this switches logging for every user of ProfileLog at
        // once.
        ProfileLog.enabled = readBoolean(preferences, FeatureKeys.profileLogEnabled);
    }

    private static boolean readBoolean(LineCache preferences, github.tornaco.android.thanos.core.ThanosFeature feature) {
        // The default is cast to Boolean, so a feature whose default is not a Boolean throws
        // ClassCastException here.
        return preferences.getBoolean(feature.getKey(), (Boolean) feature.getDefaultValue());
    }

    private void putBoolean(github.tornaco.android.thanos.core.ThanosFeature feature, boolean value) {
        this.server.featureSettings.putBoolean(feature.getKey(), value);
    }

    public final boolean isProfileEnabled() {
        // This reads the store on every call rather than the profileEnabled field;
        // setProfileEnabled writes both, so the two agree after it.
        return this.server.featureSettings.preferences.getBoolean(FeatureKeys.profileEnabled.getKey(),
                (Boolean) FeatureKeys.profileEnabled.getDefaultValue());
    }

    public final void setProfileEnabled(boolean enabled) {
        // The field is set before the store write, so code reading the field sees the new value
        // first.
        this.profileEnabled = enabled;
        putBoolean(FeatureKeys.profileEnabled, enabled);
    }

    public final void setProfileEnginePushEnabled(boolean enabled) {
        this.profileEnginePushEnabled = enabled;
        putBoolean(FeatureKeys.profileEnginePushEnabled, enabled);
    }

    public final void setProfileEngineUiAutomationEnabled(boolean enabled) {
        this.profileEngineUiAutomationEnabled = enabled;
        putBoolean(FeatureKeys.profileEngineUiAutomationEnabled, enabled);
    }

    public final void setShellSuSupportInstalled(boolean installed) {
        this.shellSuSupportInstalled = installed;
        putBoolean(FeatureKeys.profileSuEnabled, installed);
    }

    public final void setAutoApplyForNewInstalledAppsEnabled(boolean enabled) {
        this.autoApplyForNewInstalledAppsEnabled = enabled;
        putBoolean(FeatureKeys.autoConfigNewInstalledAppsEnabled, enabled);
    }

    public final void setAutoConfigTemplateNotificationEnabled(boolean enabled) {
        this.autoConfigTemplateNotificationEnabled = enabled;
        putBoolean(FeatureKeys.templateNotificationEnabled, enabled);
    }

    /** The template applied to new installed apps; null clears the selection. */
    public final void setAutoConfigTemplateSelection(String templateId) {
        this.autoConfigTemplateSelectionId = templateId;
        // A null id is written as-is, which clears the stored selection.
        this.server.featureSettings.preferences.putString(FeatureKeys.profileAutoConfigTemplateSelectionId.getKey(), templateId);
    }

    /** The su command the su handle runs; null while none is set. */
    public final String getCustomSuCommand() {
        // Falls back to the feature's default value when nothing is stored.
        return this.server.featureSettings.preferences.getString(FeatureKeys.profileCustomSu.getKey(),
                (String) FeatureKeys.profileCustomSu.getDefaultValue());
    }

    public final void setCustomSuCommand(String command) {
        this.server.featureSettings.preferences.putString(FeatureKeys.profileCustomSu.getKey(), command);
    }

    public final void setDanmuUISettings(DanmuUISettings settings) {
        this.danmuUISettings = settings;
        // Null settings are stored as a null string, so the next loadFeatureSettings reads them
        // back as null.
        this.server.featureSettings.preferences.putString(FeatureKeys.profileDanmuUiSettings.getKey(),
                settings == null ? null : GsonUtils.GSON.toJson(settings));
    }

    // ---- The profile log (ProfileLog writes it while enabled).

    public final void setLogEnabled(boolean enabled) {
        // The static flag takes effect at once; the store write keeps the setting for the next
        // loadFeatureSettings.
        ProfileLog.enabled = enabled;
        putBoolean(FeatureKeys.profileLogEnabled, enabled);
    }

    public final String getLogPath() {
        return ProfileLog.getLogFile().getAbsolutePath();
    }

    /** The log file opened for reading; null while there is none. */
    public final ParcelFileDescriptor getLogFD() {
        File file = ProfileLog.getLogFile();
        if (!file.exists()) {
            return null;
        }
        try {
            // The descriptor is read-only; an open failure is logged and reported as null, as for
            // a missing file.
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        } catch (Throwable e) {
            AppLogger.logError("getLogFD", e);
            return null;
        }
    }

    /** Deletes the log file; the logger starts a new one with the next line. */
    public final void clearLogs() {
        File file = ProfileLog.getLogFile();
        // A file that cannot be deleted is only logged, so the caller always returns normally.
        if (file.exists() && !file.delete()) {
            AppLogger.logError("clearLogs, can not delete " + file);
        }
    }

    public final void addConsoleLogSink(ILogSink sink) {
        // Null sinks are ignored rather than passed to RemoteCallbackList.
        if (sink != null) {
            this.consoleLogSinks.register(sink);
        }
    }

    public final void removeConsoleLogSink(ILogSink sink) {
        if (sink != null) {
            this.consoleLogSinks.unregister(sink);
        }
    }

    /** Writes the line to the profile log and to every console sink. */
    public final void logToConsole(String message) {
        ProfileLog.logInfo(message);
        // RemoteCallbackList allows only one broadcast at a time, so concurrent callers are
        // serialized on the list itself.
        synchronized (this.consoleLogSinks) {
            int count = this.consoleLogSinks.beginBroadcast();
            try {
                for (int i = 0; i < count; i++) {
                    try {
                        // A sink whose call throws, for example one in a dead process, is logged
                        // and skipped, so the remaining sinks still get the line.
                        this.consoleLogSinks.getBroadcastItem(i).log(message);
                    } catch (Throwable e) {
                        AppLogger.logError("logToConsole", e);
                    }
                }
            } finally {
                // finishBroadcast must run even after an error, or the next beginBroadcast would
                // fail.
                this.consoleLogSinks.finishBroadcast();
            }
        }
    }

    // ---- Rules.

    /**
     * Parses rule text into an easy-rules MVEL rule: name, description, priority, condition and
     * actions, in YAML for format 1 and JSON otherwise (one JSON object or an array whose first
     * element is taken). Throws on text that is not a rule.
     */
    public static Rule2 parseRule(String ruleString, int format) throws Exception {
        // ACCEPT_SINGLE_VALUE_AS_ARRAY lets Jackson read a lone JSON object where the reader
        // expects an array of definitions.
        RuleDefinitionReader reader = format == RULE_FORMAT_YAML ? new YamlRuleDefinitionReader()
                : new JsonRuleDefinitionReader(new ObjectMapper().enable(DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY));
        Rule rule = new MVELRuleFactory(reader).createRule(new StringReader(ruleString));
        // Wrapping the rule lets the rest of the service evaluate it against a FactSet and order
        // it in the rules TreeSet.
        return new MvelRuleAdapter(rule);
    }

    /** The rule as a RuleInfo (id 0, not stored, not enabled); null when the text is not a rule. */
    public final RuleInfo parseRuleOrNull(String ruleString, int format) {
        try {
            Rule2 rule = parseRule(ruleString, format);
            // The preview RuleInfo takes its name, description and priority from the text, and
            // gets id 0, an empty author, the current time, enabled false and versionCode 0.
            return new RuleInfo(0, rule.getName(), rule.getDescription(), ruleString, "", System.currentTimeMillis(), false, format, 0, rule.getPriority());
        } catch (Throwable e) {
            ProfileLog.logError("parseRuleOrNull", e);
            return null;
        }
    }

    /** Reads every stored rule into ruleCache; a record whose text no longer parses is logged and left out. */
    public final void loadRules() {
        // The database is read before the lock is taken, so readers of ruleCache wait only while
        // the map is refilled.
        List<RuleRecord> records = this.ruleDao.loadAll();
        synchronized (this.ruleCache) {
            this.ruleCache.clear();
            for (RuleRecord record : records) {
                try {
                    // Records are keyed by database id. A record whose text fails to parse stays
                    // in the database but not in the cache, so lookups by id or name do not find
                    // it.
                    this.ruleCache.put(record.getId(), toRuleInfoExt(record, parseRule(record.getRawJson(), record.getFormat())));
                } catch (Throwable e) {
                    AppLogger.logError("loadRules, can not parse rule " + record.getId(), e);
                }
            }
            // Called while ruleCache is held, which is rebuildEnabledRules' precondition.
            rebuildEnabledRules();
        }
    }

    private static RuleInfoExt toRuleInfoExt(RuleRecord record, Rule2 rule) {
        // The name, description and priority come from the parsed text; the id, author, time,
        // enabled flag, format and version come from the record.
        RuleInfo info = new RuleInfo(record.getId(), rule.getName(), rule.getDescription(), record.getRawJson(), record.getAuthor(),
                record.getLastUpdateTime(), record.isEnabled(), record.getFormat(), record.getVersionCode(), rule.getPriority());
        return new RuleInfoExt(info, rule);
    }

    /** Call with ruleCache held. */
    private void rebuildEnabledRules() {
        // The lock order is always ruleCache then rules; publishFacts takes only rules, so the two
        // locks never wait on each other in reverse.
        synchronized (this.rules) {
            this.rules.clear();
            for (RuleInfoExt ext : this.ruleCache.values()) {
                // Disabled rules stay in ruleCache but are left out here, so they are never
                // evaluated; the TreeSet keeps the survivors sorted by compareTo.
                if (ext.getRuleInfo().getEnabled()) {
                    this.rules.add(ext.getRule());
                }
            }
        }
    }

    /** Tells the rule change listeners, on the server thread; kind is a DaoCallbackFunction kind (4 add, 6 update, 7 remove). */
    private void notifyRuleChange(int ruleId, int kind) {
        // Going through execute means listeners hear about the change on the server thread, after
        // the database and cache writes have finished.
        execute(new Action(13, this, new DaoCallbackFunction(ruleId, kind)));
    }

    private static void onAddFail(IRuleAddCallback callback, String message) {
        ProfileLog.logInfo("onRuleAddFail: " + message);
        if (callback != null) {
            // The failure code is always 0; only the message varies.
            callback.onRuleAddFail(0, message);
        }
    }

    /** Stores a new rule, not enabled; the callback hears the result. */
    public final void addRule(String author, int versionCode, String ruleString, IRuleAddCallback callback, int format) {
        Rule2 rule;
        try {
            // Parsing first means text that is not a rule never reaches the database.
            rule = parseRule(ruleString, format);
        } catch (Throwable e) {
            onAddFail(callback, String.valueOf(e.getMessage()));
            return;
        }
        RuleRecord record = RuleRecord.builder().creationTime(System.currentTimeMillis()).lastUpdateTime(System.currentTimeMillis())
                .format(format).author(author).enabled(false).rawJson(ruleString).versionCode(versionCode).build();
        // The DAO's row id is narrowed to int to key ruleCache.
        int id = (int) this.ruleDao.insert(record);
        // The record is read back so the cached RuleInfo carries the fields as stored, including
        // the assigned id.
        RuleRecord stored = this.ruleDao.findById(id);
        synchronized (this.ruleCache) {
            // A new rule is stored disabled, so the enabled set does not need a rebuild here.
            this.ruleCache.put(id, toRuleInfoExt(stored != null ? stored : record, rule));
        }
        notifyRuleChange(id, 4);
        if (callback != null) {
            callback.onRuleAddSuccess();
        }
    }

    /** Like addRule, but fails when a rule with the same name is stored. */
    public final void addRuleIfNotExists(String author, int versionCode, String ruleString, IRuleAddCallback callback, int format) {
        // Text that fails to parse skips the name check; addRule then parses it again and reports
        // the error to the callback.
        RuleInfo parsed = parseRuleOrNull(ruleString, format);
        if (parsed != null && getRuleByName(parsed.getName()) != null) {
            onAddFail(callback, "A rule named " + parsed.getName() + " already exists");
            return;
        }
        addRule(author, versionCode, ruleString, callback, format);
    }

    /** Replaces the text of a stored rule, keeping its id, author, version and enabled state. */
    public final void updateRule(int ruleId, String ruleString, IRuleAddCallback callback, int format) {
        Rule2 rule;
        try {
            rule = parseRule(ruleString, format);
        } catch (Throwable e) {
            onAddFail(callback, String.valueOf(e.getMessage()));
            return;
        }
        // Only the text, format and update time change; the author, version and enabled flag stay
        // as read from the database.
        RuleRecord record = this.ruleDao.findById(ruleId);
        if (record == null) {
            onAddFail(callback, "No rule with id " + ruleId);
            return;
        }
        record.setRawJson(ruleString);
        record.setFormat(format);
        record.setLastUpdateTime(System.currentTimeMillis());
        this.ruleDao.update(record);
        synchronized (this.ruleCache) {
            this.ruleCache.put(ruleId, toRuleInfoExt(record, rule));
            // The rebuild swaps the freshly parsed rule into rules when the rule is enabled;
            // otherwise the old parse would keep running.
            rebuildEnabledRules();
        }
        notifyRuleChange(ruleId, 6);
        if (callback != null) {
            callback.onRuleAddSuccess();
        }
    }

    /** Parses the rule and tells the callback whether it is valid; nothing is stored. */
    public final void checkRule(String ruleString, IRuleCheckCallback callback, int format) {
        // The outer catch is for RemoteException from either callback call; parse errors are
        // handled by the inner catch.
        try {
            Rule2 rule;
            try {
                rule = parseRule(ruleString, format);
            } catch (Throwable e) {
                // The invalid code is always 0; e.getMessage() may be null, and String.valueOf
                // turns that into "null".
                callback.onInvalid(0, String.valueOf(e.getMessage()));
                return;
            }
            callback.onValid(new RuleInfo(0, rule.getName(), rule.getDescription(), ruleString, "", System.currentTimeMillis(), false, format, 0, rule.getPriority()));
        } catch (RemoteException e) {
            AppLogger.logError("checkRule", e);
        }
    }

    public final void deleteRule(int ruleId) {
        RuleRecord record = this.ruleDao.findById(ruleId);
        // The database delete runs only for a found record, while the cache removal, rebuild and
        // notification run either way.
        if (record != null) {
            this.ruleDao.delete(record);
        }
        synchronized (this.ruleCache) {
            this.ruleCache.remove(ruleId);
            rebuildEnabledRules();
        }
        notifyRuleChange(ruleId, 7);
    }

    /** False when no rule has this id. */
    private boolean setRuleEnabled(int ruleId, boolean enabled) {
        RuleRecord record = this.ruleDao.findById(ruleId);
        if (record == null) {
            return false;
        }
        // The database is written before the cache, so a reload after this point gives the same
        // enabled state.
        record.setEnabled(enabled);
        this.ruleDao.update(record);
        synchronized (this.ruleCache) {
            RuleInfoExt ext = this.ruleCache.get(ruleId);
            if (ext != null) {
                // A rule whose text failed to parse at load has no cache entry, so only its stored
                // flag changes and it is still not evaluated.
                ext.getRuleInfo().setEnabled(enabled);
            }
            rebuildEnabledRules();
        }
        notifyRuleChange(ruleId, 6);
        return true;
    }

    public final boolean enableRule(int ruleId) {
        return setRuleEnabled(ruleId, true);
    }

    public final boolean disableRule(int ruleId) {
        return setRuleEnabled(ruleId, false);
    }

    public final boolean enableRuleByName(String name) {
        RuleInfo info = getRuleByName(name);
        // An unknown name returns false without touching the database.
        return info != null && setRuleEnabled(info.getId(), true);
    }

    public final boolean disableRuleByName(String name) {
        RuleInfo info = getRuleByName(name);
        return info != null && setRuleEnabled(info.getId(), false);
    }

    public final RuleInfo[] getAllRules() {
        synchronized (this.ruleCache) {
            List<RuleInfo> all = new ArrayList<>();
            for (RuleInfoExt ext : this.ruleCache.values()) {
                all.add(ext.getRuleInfo());
            }
            // The array is new, but its elements are the cached RuleInfo objects, in load order.
            return all.toArray(new RuleInfo[0]);
        }
    }

    public final RuleInfo[] getEnabledRules() {
        synchronized (this.ruleCache) {
            List<RuleInfo> enabled = new ArrayList<>();
            for (RuleInfoExt ext : this.ruleCache.values()) {
                if (ext.getRuleInfo().getEnabled()) {
                    enabled.add(ext.getRuleInfo());
                }
            }
            return enabled.toArray(new RuleInfo[0]);
        }
    }

    public final RuleInfo getRuleById(int ruleId) {
        synchronized (this.ruleCache) {
            RuleInfoExt ext = this.ruleCache.get(ruleId);
            return ext == null ? null : ext.getRuleInfo();
        }
    }

    /** The first stored rule with this name; null when there is none. */
    public final RuleInfo getRuleByName(String name) {
        synchronized (this.ruleCache) {
            for (RuleInfoExt ext : this.ruleCache.values()) {
                // Rules with a null name are skipped; with duplicate names, the earliest loaded or
                // added rule wins.
                if (ext.getRuleInfo().getName() != null && ext.getRuleInfo().getName().equals(name)) {
                    return ext.getRuleInfo();
                }
            }
            return null;
        }
    }

    public final boolean isRuleExists(int ruleId) {
        synchronized (this.ruleCache) {
            return this.ruleCache.containsKey(ruleId);
        }
    }

    public final boolean isRuleEnabled(int ruleId) {
        RuleInfo info = getRuleById(ruleId);
        // An id not in the cache, including one whose text failed to parse, counts as not enabled.
        return info != null && info.getEnabled();
    }

    public final void registerRuleChangeListener(IRuleChangeListener listener) {
        if (listener != null) {
            this.ruleChangeListeners.register(listener);
        }
    }

    public final void unRegisterRuleChangeListener(IRuleChangeListener listener) {
        if (listener != null) {
            this.ruleChangeListeners.unregister(listener);
        }
    }

    /**
     * Publishes one fact, named key, whose value is the payload (an empty array for none). type and
     * value only go to the log: no rule in the tree reads them.
     */
    public final void publishStringFact(int type, String key, long value, String[] payload) {
        // The store is read at every publish, so turning the feature off stops string facts at
        // once; a null key is dropped.
        if (!isProfileEnabled() || key == null) {
            return;
        }
        // Beside the event's flags, all unset, so rules that test them still evaluate.
        FactSet facts = new ThanoxFacts().compose();
        // A null payload is published as an empty array, so rules can read the fact without a null
        // check.
        facts.putFact(key, payload == null ? new String[0] : payload);
        // For example, type 3, key "x", value 5 is logged as "stringFact type 3, x = 5".
        publishFacts(facts, "stringFact type " + type + ", " + key + " = " + value);
    }

    /** Runs one MVEL action on the server thread; the console sinks hear how it went. */
    public final void executeAction(String action) {
        // The action runs on the server thread, in order with fact publishing, and the console
        // sinks see a start line followed by either a done line or the error.
        execute(() -> {
            logToConsole("executeAction: " + action);
            try {
                // The facts hold only the handles, not the facts of any event, so the action can
                // use "ui", "sh" and the other handles but no event facts.
                new MVELAction(action).execute(MvelRuleAdapter.toFacts(withHandles(new FactSet())));
                logToConsole("executeAction done");
            } catch (Throwable e) {
                logToConsole("executeAction error: " + e);
            }
        });
    }

    /**
     * Adds the handles the rule actions and the console call to the facts: "ui" (toasts, danmu),
     * "thanos" (the ThanosManager over the published services), "data" (mobile data), "sh" (a
     * shell), "input" (keys), "task" (recent and background tasks) and "su" (a root shell).
     */
    private FactSet withHandles(FactSet facts) {
        // The ui handle is created once and reused by every publish; the other handles below are
        // new on each call.
        if (this.uiHandle == null) {
            this.uiHandle = new ProfileUiHandle(this);
        }
        facts.putFact("ui", this.uiHandle);
        facts.putFact("thanos", ThanosManager.from(context()));
        facts.putFact("data", new app.ui.support.SubscriptionDataController(context()));
        facts.putFact("sh", new app.ui.support.ShellExecutor());
        // DispatchHolder's input role reads the services holder's key tracker, whatever its kind.
        facts.putFact("input", new app.ui.support.DispatchHolder(this.server, 0));
        // One TaskSuController answers to both "task" and "su", so within one evaluation both
        // names reach the same object.
        app.ui.support.TaskSuController taskSu = new app.ui.support.TaskSuController(context(), this.server);
        facts.putFact("task", taskSu);
        facts.putFact("su", taskSu);
        return facts;
    }

    // ---- Global rule variables.

    /** Sets the variable's list to values (none: an empty list), replacing any earlier one. */
    public final boolean addGlobalRuleVar(String name, String[] values) {
        // The values are copied into a new list, so later changes to the caller's array do not
        // reach the stored JSON.
        List<String> list = values == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(values));
        this.globalVarRepo.put(name, new GlobalVar(name, list).listToJson());
        // Always true; the result does not report whether a variable was replaced.
        return true;
    }

    /** Adds the values to the end of the variable's list, creating it when absent. */
    public final boolean appendGlobalRuleVar(String name, String[] values) {
        List<String> list = new ArrayList<>();
        // For example, if the variable holds ["a"] and values is ["b","c"], the stored list
        // becomes ["a","b","c"].
        String[] existing = getGlobalRuleVarByName(name);
        if (existing != null) {
            list.addAll(Arrays.asList(existing));
        }
        if (values != null) {
            list.addAll(Arrays.asList(values));
        }
        this.globalVarRepo.put(name, new GlobalVar(name, list).listToJson());
        return true;
    }

    /** Null when there is no variable with this name. */
    public final String[] getGlobalRuleVarByName(String name) {
        String json = this.globalVarRepo.get(name);
        if (json == null) {
            return null;
        }
        List<String> list = GlobalVar.listFromJson(json);
        // JSON that yields no list gives an empty array, which callers can tell apart from null
        // for an absent variable.
        return list == null ? new String[0] : list.toArray(new String[0]);
    }

    public final boolean isGlobalRuleVarByNameExists(String name) {
        return this.globalVarRepo.get(name) != null;
    }

    public final boolean removeGlobalRuleVar(String name) {
        // True only when a stored value was removed.
        return this.globalVarRepo.remove(name) != null;
    }

    public final String[] getAllGlobalRuleVarNames() {
        return this.globalVarRepo.keySet().toArray(new String[0]);
    }

    public final GlobalVar[] getAllGlobalRuleVar() {
        List<GlobalVar> vars = new ArrayList<>();
        for (String name : this.globalVarRepo.keySet()) {
            // Each name is read and parsed again through getGlobalRuleVarByName, so an unparsable
            // entry becomes an empty list.
            String[] values = getGlobalRuleVarByName(name);
            vars.add(new GlobalVar(name, values == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(values))));
        }
        return vars.toArray(new GlobalVar[0]);
    }

    // ---- Config templates.

    public final boolean addConfigTemplate(ConfigTemplate template) {
        // The id is the repo key, so it is required; a template with an existing id replaces the
        // earlier one.
        if (template == null || template.getId() == null) {
            return false;
        }
        this.configTemplateRepo.put(template.getId(), GsonUtils.GSON.toJson(template));
        return true;
    }

    public final boolean deleteConfigTemplate(ConfigTemplate template) {
        return template != null && template.getId() != null && this.configTemplateRepo.remove(template.getId()) != null;
    }

    public final ConfigTemplate getConfigTemplateById(String id) {
        String json = id == null ? null : this.configTemplateRepo.get(id);
        // A null id or an unknown id gives null rather than throwing.
        return json == null ? null : GsonUtils.GSON.fromJson(json, ConfigTemplate.class);
    }

    public final List<ConfigTemplate> getAllConfigTemplates() {
        List<ConfigTemplate> templates = new ArrayList<>();
        // The list follows the repo's value order, and each entry is a new object parsed from its
        // JSON.
        for (String json : this.configTemplateRepo.values()) {
            templates.add(GsonUtils.GSON.fromJson(json, ConfigTemplate.class));
        }
        return templates;
    }

    /**
     * Copies the settings stored under the template's dummy package (app details of the template
     * set them, for the system user) to pkg: its start block, background restriction, clean-up on
     * task removal, recent-task blur and exclude setting, smart standby and resident settings.
     * False when there is no package or template to apply.
     */
    public final boolean applyConfigTemplateForPackage(Pkg pkg, ConfigTemplate template) {
        if (pkg == null || template == null || template.getDummyPackageName() == null) {
            return false;
        }
        // The dummy package is always looked up for the system user, whatever user pkg belongs to.
        Pkg dummy = Pkg.systemUserPkg(template.getDummyPackageName());
        StartGuardService am = this.server.activityManager;
        // Each setting is read from the dummy and written to pkg, overwriting what pkg had; a
        // throw part way leaves the earlier settings already copied.
        am.setPkgStartBlockEnabled(pkg, am.isPkgStartBlocking(dummy));
        am.setPkgBgRestrictEnabled(pkg, am.isPkgBgRestricted(dummy));
        am.setPkgCleanUpOnTaskRemovalEnabled(pkg, am.isPkgCleanUpOnTaskRemovalEnabled(dummy));
        am.setPkgRecentTaskBlurEnabled(pkg, am.isPkgRecentTaskBlurEnabled(dummy));
        am.setRecentTaskExcludeSettingForPackage(pkg, am.getRecentTaskExcludeSettingForPackage(dummy));
        am.setPkgSmartStandByEnabled(pkg, am.isPkgSmartStandByEnabled(dummy));
        am.setPkgResident(pkg, am.isPkgResident(dummy));
        AppLogger.logInfo("applyConfigTemplateForPackage: " + template.getId() + " to " + pkg);
        return true;
    }

    // ---- Alarms of the alarm engine: each enabled alarm is set with the AlarmManager for its next
    // time; when it goes off (AlarmCallback, EventTask kind 11) the alarm fact is published, and the
    // alarm is set again for its next day, or disabled when it repeats on none.

    public final List<AlarmRecord> getAllAlarms() {
        // The list is a new one, so changes to it do not reach the repo.
        return new ArrayList<>(this.alarmRepo.getAll());
    }

    private AlarmRecord findAlarm(Alarm alarm) {
        for (AlarmRecord record : this.alarmRepo.getAll()) {
            // Alarms are matched with Alarm.equals, and the first matching record is returned.
            if (record.getAlarm() != null && record.getAlarm().equals(alarm)) {
                return record;
            }
        }
        return null;
    }

    /** Keeps the alarm, enabled, and sets it; an alarm already kept is left as it is. */
    public final void addAlarmEngine(Alarm alarm) {
        // A null alarm or one already kept is ignored, and nothing is rescheduled for it.
        if (alarm != null && findAlarm(alarm) == null) {
            this.alarmRepo.add(new AlarmRecord(alarm, true));
            scheduleAlarms();
        }
    }

    public final void removeAlarmEngine(Alarm alarm) {
        AlarmRecord record = alarm == null ? null : findAlarm(alarm);
        if (record != null) {
            this.alarmRepo.remove(record);
            scheduleAlarms();
        }
    }

    public final void setAlarmEnabled(Alarm alarm, boolean enabled) {
        AlarmRecord record = alarm == null ? null : findAlarm(alarm);
        if (record != null) {
            // The record is replaced by a new one carrying the flag, then every alarm is set
            // again.
            this.alarmRepo.remove(record);
            this.alarmRepo.add(new AlarmRecord(alarm, enabled));
            scheduleAlarms();
        }
    }

    /** Cancels the alarms set before and sets every enabled one for its next time. */
    public final void scheduleAlarms() {
        // Every change clears all the set alarms and sets them anew, so scheduledAlarms holds
        // exactly the callbacks now registered.
        AlarmManager alarmManager = context().getSystemService(AlarmManager.class);
        synchronized (this.scheduledAlarms) {
            for (AlarmCallback callback : this.scheduledAlarms) {
                alarmManager.cancel(callback);
            }
            this.scheduledAlarms.clear();
            if (this.alarmHost == null) {
                this.alarmHost = new ClassContext(this, new Handler(Looper.getMainLooper()));
            }
            // One now is used for every alarm, so all next times are computed from the same
            // moment.
            long now = System.currentTimeMillis();
            for (AlarmRecord record : this.alarmRepo.getAll()) {
                if (record.isEnabled() && record.getAlarm() != null) {
                    Alarm alarm = record.getAlarm();
                    // The label goes through String.valueOf here and in onAlarm, so a null label
                    // matches as "null".
                    AlarmCallback callback = new AlarmCallback(this.alarmHost, String.valueOf(alarm.getLabel()));
                    // RTC_WAKEUP uses wall-clock time and wakes the device; the callback runs on
                    // the host's handler.
                    alarmManager.setExact(AlarmManager.RTC_WAKEUP, nextAlarmTime(alarm, now), "profile-alarm",
                            callback, (Handler) this.alarmHost.slotB);
                    // The callbacks are kept so the next call can cancel them.
                    this.scheduledAlarms.add(callback);
                }
            }
        }
    }

    /** The first time after now at the alarm's hour and minute on one of its days (any day for none). */
    public static long nextAlarmTime(Alarm alarm, long now) {
        // Calendar.getInstance uses the default time zone and locale, so the alarm's hour and
        // minute are read as local time.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(now);
        calendar.set(Calendar.HOUR_OF_DAY, alarm.getHour());
        calendar.set(Calendar.MINUTE, alarm.getMinute());
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // With null or empty days, the loop below stops at the first time after now on any day.
        List<WeekDay> days = alarm.getRepeatDays();
        // Calendar counts the days from Sunday (1), WeekDay from Monday.
        while (calendar.getTimeInMillis() <= now || (days != null && !days.isEmpty()
                && !days.contains(WeekDay.values()[(calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7]))) {
            // Example: now is Wednesday 10:00 and the alarm is 08:00 on Monday only. Today's 08:00
            // is not after now, so a day is added; Thursday to Sunday are skipped because
            // (DAY_OF_WEEK + 5) % 7 maps Sunday's 1 to 6, and Monday's 2 gives 0. The result is
            // Monday 08:00.
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        return calendar.getTimeInMillis();
    }

    /** An alarm went off: the enabled alarm with this label is published as the alarm fact. */
    public final void onAlarm(String label) {
        // The loop does not stop at a match, so with duplicate labels the last enabled record
        // wins.
        AlarmRecord fired = null;
        for (AlarmRecord record : this.alarmRepo.getAll()) {
            if (record.isEnabled() && record.getAlarm() != null && label.equals(String.valueOf(record.getAlarm().getLabel()))) {
                fired = record;
            }
        }
        // When no enabled alarm has the label, nothing is published or set again.
        if (fired == null) {
            return;
        }
        ThanoxFacts facts = new ThanoxFacts();
        facts.setAlarmFired(true);
        facts.setAlarm(fired.getAlarm());
        // With the profile feature off, the fact is not published, but the alarm is still disabled
        // or set again below.
        if (isProfileEnabled()) {
            publishFacts(facts.compose(), "alarm " + label);
        }
        List<WeekDay> days = fired.getAlarm().getRepeatDays();
        if (days == null || days.isEmpty()) {
            // A one-shot alarm is disabled here; setAlarmEnabled in turn calls scheduleAlarms,
            // which then leaves it out.
            setAlarmEnabled(fired.getAlarm(), false);
        } else {
            // Next times are strictly after now, so a repeating alarm is not set again for the
            // moment that just fired.
            scheduleAlarms();
        }
    }

    // ---- Facts.

    /**
     * Evaluates every enabled rule against the facts on the server thread and runs those that
     * hold. A failing rule is logged and the others still run. reason names the event, for the log.
     */
    public final void publishFacts(FactSet facts, String reason) {
        execute(() -> {
            AppLogger.logInfo("publishFacts: " + reason);
            // The handles are added to the caller's FactSet itself, on the server thread, before
            // any rule reads it.
            withHandles(facts);
            List<Rule2> enabled;
            synchronized (this.rules) {
                // The copy is taken under the lock so rule edits can rebuild the set while
                // evaluation runs; iteration follows the TreeSet's priority order.
                enabled = new ArrayList<>(this.rules);
            }
            for (Rule2 rule : enabled) {
                try {
                    // evaluate and execute see the same facts, so an action that changes a fact
                    // also changes what later rules see.
                    if (rule.evaluate(facts)) {
                        rule.execute(facts);
                    }
                } catch (Throwable e) {
                    // This catch mostly sees errors from evaluate, since MvelRuleAdapter.execute
                    // already catches Exception from actions.
                    AppLogger.logError("publishFacts, rule " + rule.getName() + " failed", e);
                }
            }
        });
    }

    public final void execute(Runnable task) {
        // Every rule evaluation, action and listener notification goes through this, so they run
        // one after another on the server thread.
        postToServerThread(task);
    }

    public final void executeDelayed(Runnable task, long delayMillis) {
        postDelayed(task, delayMillis);
    }

    /**
     * A parsed easy-rules rule seen as a Rule2: the FactSet is handed over as easy-rules Facts.
     * Ordered like easy-rules rules: by priority, then by name.
     */
    static final class MvelRuleAdapter implements Rule2 {
        private final Rule rule;

        MvelRuleAdapter(Rule rule) {
            this.rule = rule;
        }

        private static Facts toFacts(FactSet factSet) {
            Facts facts = new Facts();
            // Each element must be an easy-rules Fact, or the cast throws; a new Facts is built on
            // every call.
            for (Object fact : factSet) {
                facts.add((Fact<?>) fact);
            }
            return facts;
        }

        @Override
        public boolean evaluate(FactSet facts) {
            return this.rule.evaluate(toFacts(facts));
        }

        @Override
        public void execute(FactSet facts) {
            try {
                ProfileLog.logInfo("execute rule: " + this.rule.getName());
                // Action exceptions are logged to the profile log and swallowed here; Errors still
                // reach publishFacts' catch.
                this.rule.execute(toFacts(facts));
            } catch (Exception e) {
                ProfileLog.logError("execute rule " + this.rule.getName() + " error", e);
            }
        }

        @Override
        public String getName() {
            return this.rule.getName();
        }

        @Override
        public String getDescription() {
            return this.rule.getDescription();
        }

        @Override
        public int getPriority() {
            return this.rule.getPriority();
        }

        @Override
        public int compareTo(Object other) {
            // The other object must be a Rule2, or the cast throws ClassCastException.
            Rule2 that = (Rule2) other;
            int byPriority = Integer.compare(getPriority(), that.getPriority());
            // Example: priority 1 comes before priority 2; with equal priorities, "alarm" comes
            // before "battery" by String.compareTo.
            return byPriority != 0 ? byPriority : getName().compareTo(that.getName());
        }

        @Override
        public String toString() {
            return this.rule.getName();
        }
    }
}
