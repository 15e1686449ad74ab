/*
 * Exposes a ProfileService through the IProfileManager binder interface, so callers in other
 * processes can reach rules, global rule variables, config templates, alarms, logging and feature
 * switches. Most methods pass their arguments straight to the same service object and hand back
 * its result. A few getters read a public service field instead, isLogEnabled reads a static flag,
 * dump writes nothing, and the two global variable writers always report true. The binder holds no
 * state beyond the service reference, so any change in behavior belongs in ProfileService.
 */
package app.ui.support;

import android.os.IBinder;
import android.os.ParcelFileDescriptor;

import github.tornaco.android.thanos.core.IPrinter;
import github.tornaco.android.thanos.core.alarm.Alarm;
import github.tornaco.android.thanos.core.pm.Pkg;
import github.tornaco.android.thanos.core.profile.ConfigTemplate;
import github.tornaco.android.thanos.core.profile.DanmuUISettings;
import github.tornaco.android.thanos.core.profile.GlobalVar;
import github.tornaco.android.thanos.core.profile.ILogSink;
import github.tornaco.android.thanos.core.profile.IProfileManager;
import github.tornaco.android.thanos.core.profile.IRuleAddCallback;
import github.tornaco.android.thanos.core.profile.IRuleChangeListener;
import github.tornaco.android.thanos.core.profile.IRuleCheckCallback;
import github.tornaco.android.thanos.core.profile.RuleInfo;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import now.fortuitous.profile.ProfileService;

public final class ProfileManagerBinder extends IProfileManager.Stub {
    /**
     * Set once in the constructor and shared by every call. Calls from other processes arrive on
     * binder pool threads, so several methods may run against this service at once.
     */
    public final ProfileService service;

    public ProfileManagerBinder(ProfileService service) {
        super();
        // A null service is rejected up front, so later calls can dereference it without checks.
        Intrinsics.checkNotNullParameter(service, "service");
        this.service = service;
    }

    @Override
    public final void addAlarmEngine(Alarm alarm) {
        // Adding, removing and enabling alarms all pass the Alarm object itself, and matching it
        // to one already held is left to the service.
        this.service.addAlarmEngine(alarm);
    }

    @Override
    public final boolean addConfigTemplate(ConfigTemplate configTemplate) {
        // Adding, deleting and applying config templates return the service's boolean as it is.
        return this.service.addConfigTemplate(configTemplate);
    }

    @Override
    public final void addConsoleLogSink(ILogSink iLogSink) {
        this.service.addConsoleLogSink(iLogSink);
    }

    @Override
    public final boolean addGlobalRuleVar(String name, String[] values) {
        this.service.addGlobalRuleVar(name, values);
        // Returns true whatever the service did, so a caller cannot learn from this result whether
        // the variable was stored.
        return true;
    }

    @Override
    public final void addRule(String author, int versionCode, String ruleString, IRuleAddCallback iRuleAddCallback, int format) {
        // Returns nothing, so the only way back to the caller is the callback handed to the
        // service.
        this.service.addRule(author, versionCode, ruleString, iRuleAddCallback, format);
    }

    /**
     * Unlike addRule, this asks the service to skip a rule whose name it already holds (the
     * callback then hears a failure). Arguments pass through unchanged: author, version code,
     * rule text, callback and the text's format.
     */
    @Override
    public final void addRuleIfNotExists(String author, int versionCode, String ruleString, IRuleAddCallback callback, int format) {
        service.addRuleIfNotExists(author, versionCode, ruleString, callback, format);
    }

    @Override
    public final boolean appendGlobalRuleVar(String name, String[] values) {
        this.service.appendGlobalRuleVar(name, values);
        // Like addGlobalRuleVar, this reports true even if the service appended nothing.
        return true;
    }

    @Override
    public final boolean applyConfigTemplateForPackage(Pkg pkg, ConfigTemplate configTemplate) {
        return this.service.applyConfigTemplateForPackage(pkg, configTemplate);
    }

    @Override
    public final IBinder asBinder() {
        IBinder asBinder = super.asBinder();
        // The null check turns a missing binder from the Stub into an immediate failure instead of
        // letting a null reach the framework.
        Intrinsics.checkNotNullExpressionValue(asBinder, "asBinder(...)");
        return asBinder;
    }

    @Override
    public final void checkRule(String rule, IRuleCheckCallback callback, int format) {
        // No result is returned here, so any outcome of the check can only travel through the
        // callback.
        service.checkRule(rule, callback, format);
    }

    @Override
    public final void clearLogs() {
        this.service.clearLogs();
    }

    @Override
    public final boolean deleteConfigTemplate(ConfigTemplate configTemplate) {
        return this.service.deleteConfigTemplate(configTemplate);
    }

    @Override
    public final void deleteRule(int ruleId) {
        // Reports no result, so a caller that wants confirmation has to query afterwards, for
        // example through isRuleExists.
        service.deleteRule(ruleId);
    }

    @Override
    public final boolean disableRule(int ruleId) {
        // Rules are addressed either by numeric id or by name, and both variants hand back the
        // service's boolean unchanged.
        return service.disableRule(ruleId);
    }

    @Override
    public final boolean disableRuleByName(String name) {
        return service.disableRuleByName(name);
    }

    @Override
    public final void dump(IPrinter iPrinter) {
        // Nothing is written to the printer.
        this.service.getClass();
    }

    @Override
    public final boolean enableRule(int ruleId) {
        return service.enableRule(ruleId);
    }

    @Override
    public final boolean enableRuleByName(String name) {
        return service.enableRuleByName(name);
    }

    @Override
    public final void executeAction(String action) {
        this.service.executeAction(action);
    }

    @Override
    public final List getAllAlarms() {
        // The list type is raw, so nothing here checks element types at compile time.
        return this.service.getAllAlarms();
    }

    @Override
    public final List getAllConfigTemplates() {
        return this.service.getAllConfigTemplates();
    }

    @Override
    public final GlobalVar[] getAllGlobalRuleVar() {
        // Global variable reads come as arrays straight from the service, and this layer neither
        // sorts nor copies them.
        return this.service.getAllGlobalRuleVar();
    }

    @Override
    public final String[] getAllGlobalRuleVarNames() {
        return this.service.getAllGlobalRuleVarNames();
    }

    @Override
    public final RuleInfo[] getAllRules() {
        return this.service.getAllRules();
    }

    @Override
    public final String getAutoConfigTemplateSelectionId() {
        // Read straight from a service field, so the value is whatever the service last stored,
        // with no locking at this layer.
        return this.service.autoConfigTemplateSelectionId;
    }

    @Override
    public final ConfigTemplate getConfigTemplateById(String id) {
        return this.service.getConfigTemplateById(id);
    }

    @Override
    public final String getCustomSuCommand() {
        return this.service.getCustomSuCommand();
    }

    @Override
    public final DanmuUISettings getDanmuUISettings() {
        // This layer makes no copy and returns the object held in the service field.
        return this.service.danmuUISettings;
    }

    @Override
    public final RuleInfo[] getEnabledRules() {
        return this.service.getEnabledRules();
    }

    @Override
    public final String[] getGlobalRuleVarByName(String name) {
        return this.service.getGlobalRuleVarByName(name);
    }

    @Override
    public final ParcelFileDescriptor getLogFD() {
        return this.service.getLogFD();
    }

    @Override
    public final String getLogPath() {
        return this.service.getLogPath();
    }

    @Override
    public final RuleInfo getRuleById(int ruleId) {
        // Lookups by id and by name return the service's RuleInfo directly, so a miss yields
        // whatever the service returns for it.
        return service.getRuleById(ruleId);
    }

    @Override
    public final RuleInfo getRuleByName(String name) {
        return service.getRuleByName(name);
    }

    @Override
    public final boolean isAutoApplyForNewInstalledAppsEnabled() {
        // This getter and the other flag getters read fields directly, while their setters call
        // service methods, so anything that must happen when a flag changes belongs in those
        // service setters.
        return this.service.autoApplyForNewInstalledAppsEnabled;
    }

    @Override
    public final boolean isAutoConfigTemplateNotificationEnabled() {
        return this.service.autoConfigTemplateNotificationEnabled;
    }

    @Override
    public final boolean isGlobalRuleVarByNameExists(String name) {
        return this.service.isGlobalRuleVarByNameExists(name);
    }

    @Override
    public final boolean isLogEnabled() {
        // The getClass call only throws if service is null. The returned flag comes from the
        // static ProfileLog.enabled, not from a field on the service.
        this.service.getClass();
        return ProfileLog.enabled;
    }

    @Override
    public final boolean isProfileEnabled() {
        return this.service.profileEnabled;
    }

    @Override
    public final boolean isProfileEnginePushEnabled() {
        return this.service.profileEnginePushEnabled;
    }

    @Override
    public final boolean isProfileEngineUiAutomationEnabled() {
        return this.service.profileEngineUiAutomationEnabled;
    }

    @Override
    public final boolean isRuleEnabled(int ruleId) {
        return service.isRuleEnabled(ruleId);
    }

    @Override
    public final boolean isRuleExists(int ruleId) {
        return service.isRuleExists(ruleId);
    }

    @Override
    public final boolean isShellSuSupportInstalled() {
        return this.service.shellSuSupportInstalled;
    }

    @Override
    public final RuleInfo parseRuleOrNull(String ruleString, int format) {
        return this.service.parseRuleOrNull(ruleString, format);
    }

    @Override
    public final void publishStringFact(int type, String key, long value, String[] payload) {
        service.publishStringFact(type, key, value, payload);
    }

    @Override
    public final void registerRuleChangeListener(IRuleChangeListener iRuleChangeListener) {
        // Registration and removal are separate calls, and the service decides how repeated or
        // unknown listeners are handled.
        this.service.registerRuleChangeListener(iRuleChangeListener);
    }

    @Override
    public final void removeAlarmEngine(Alarm alarm) {
        this.service.removeAlarmEngine(alarm);
    }

    @Override
    public final void removeConsoleLogSink(ILogSink iLogSink) {
        // Console log sinks are added and removed by object, and this layer keeps no list of its
        // own.
        this.service.removeConsoleLogSink(iLogSink);
    }

    @Override
    public final boolean removeGlobalRuleVar(String name) {
        return this.service.removeGlobalRuleVar(name);
    }

    @Override
    public final void setAlarmEnabled(Alarm alarm, boolean enabled) {
        this.service.setAlarmEnabled(alarm, enabled);
    }

    @Override
    public final void setAutoApplyForNewInstalledAppsEnabled(boolean enabled) {
        this.service.setAutoApplyForNewInstalledAppsEnabled(enabled);
    }

    @Override
    public final void setAutoConfigTemplateNotificationEnabled(boolean enabled) {
        this.service.setAutoConfigTemplateNotificationEnabled(enabled);
    }

    @Override
    public final void setAutoConfigTemplateSelection(String configTemplateSelectionId) {
        // The selection id is passed on as given, with no check against existing template ids at
        // this layer.
        this.service.setAutoConfigTemplateSelection(configTemplateSelectionId);
    }

    @Override
    public final void setCustomSuCommand(String command) {
        // This layer passes the command text on untouched.
        this.service.setCustomSuCommand(command);
    }

    @Override
    public final void setDanmuUISettings(DanmuUISettings danmuUISettings) {
        this.service.setDanmuUISettings(danmuUISettings);
    }

    @Override
    public final void setLogEnabled(boolean enabled) {
        // Writes go through the service while reads come from a static flag, so the two stay in
        // step only if the service updates ProfileLog.enabled.
        this.service.setLogEnabled(enabled);
    }

    @Override
    public final void setProfileEnabled(boolean enabled) {
        this.service.setProfileEnabled(enabled);
    }

    @Override
    public final void setProfileEnginePushEnabled(boolean enabled) {
        this.service.setProfileEnginePushEnabled(enabled);
    }

    @Override
    public final void setProfileEngineUiAutomationEnabled(boolean enabled) {
        this.service.setProfileEngineUiAutomationEnabled(enabled);
    }

    @Override
    public final void setShellSuSupportInstalled(boolean installed) {
        this.service.setShellSuSupportInstalled(installed);
    }

    @Override
    public final void unRegisterRuleChangeListener(IRuleChangeListener iRuleChangeListener) {
        this.service.unRegisterRuleChangeListener(iRuleChangeListener);
    }

    /**
     * The last argument is the rule text's format, passed through as given.
     */
    @Override
    public final void updateRule(int ruleId, String rule, IRuleAddCallback callback, int format) {
        service.updateRule(ruleId, rule, callback, format);
    }
}
