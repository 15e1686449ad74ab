/*
 * Client side of the profile service. Every method checks for a service, forwards its arguments,
 * and on RemoteException logs under the method's name and returns the default for its type.
 * Wrapper types such as LogSink, RuleAddCallback and RuleCheckCallback are converted to their
 * stubs before the call, with null passed on as null, so the service only sees binder interfaces.
 * Rule adds, updates and checks return their results through those callbacks, not through return
 * values.
 */
package github.tornaco.android.thanos.core.profile;

import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import github.tornaco.android.thanos.core.IPrinter;
import github.tornaco.android.thanos.core.Logger;
import github.tornaco.android.thanos.core.alarm.Alarm;
import github.tornaco.android.thanos.core.alarm.AlarmRecord;
import github.tornaco.android.thanos.core.pm.Pkg;
import java.util.Collections;
import java.util.List;

/**
 * Profile rules, config templates, global vars and the profile engine settings.
 * Calls go to the service's IProfileManager; without the service (server null) setters do nothing and
 * queries return false, 0, an empty list or null. A failed call is logged and answered the same way.
 */
public class ProfileManager {
    /**
     * One logger serves every method; each catch passes the method name as the message, so a log
     * entry shows which call failed.
     */
    private static final Logger LOGGER = new Logger("ProfileManager");

    /**
     * Final and possibly null. Because it is fixed for the object's lifetime, a ProfileManager
     * built without a service stays inert and has to be replaced once a service exists.
     */
    private final IProfileManager server;

    public ProfileManager(IProfileManager server) {
        this.server = server;
    }

    /**
     * false can mean the service answered false, there is no service, or the call failed; the
     * caller cannot tell these apart.
     */
    public boolean addConfigTemplate(ConfigTemplate configTemplate) {
        if (server == null) {
            return false;
        }
        try {
            return server.addConfigTemplate(configTemplate);
        } catch (RemoteException e) {
            LOGGER.e(e, "addConfigTemplate");
            return false;
        }
    }

    public void addAlarmEngine(Alarm alarm) {
        // A missing service returns at once without logging; only a RemoteException leaves a log
        // entry.
        if (server == null) {
            return;
        }
        try {
            server.addAlarmEngine(alarm);
        } catch (RemoteException e) {
            LOGGER.e(e, "addAlarmEngine");
        }
    }

    public void addConsoleLogSink(LogSink iLogSink) {
        if (server == null) {
            return;
        }
        try {
            // getStub returns the same stub every time, so calling removeConsoleLogSink with the
            // same LogSink passes the service the very binder added here.
            server.addConsoleLogSink(iLogSink == null ? null : iLogSink.getStub());
        } catch (RemoteException e) {
            LOGGER.e(e, "addConsoleLogSink");
        }
    }

    public boolean addGlobalRuleVar(String name, String[] values) {
        if (server == null) {
            return false;
        }
        try {
            return server.addGlobalRuleVar(name, values);
        } catch (RemoteException e) {
            LOGGER.e(e, "addGlobalRuleVar");
            return false;
        }
    }

    /**
     * Void, so with no service or a failed call the callback is never invoked; a caller waiting on
     * it cannot count on an answer arriving.
     */
    public void addRule(String author, int versionCode, String ruleString, RuleAddCallback callback, int format) {
        if (server == null) {
            return;
        }
        try {
            // callback.getStub gives the IRuleAddCallback form that IProfileManager.addRule
            // accepts.
            server.addRule(author, versionCode, ruleString, callback == null ? null : callback.getStub(), format);
        } catch (RemoteException e) {
            LOGGER.e(e, "addRule");
        }
    }

    /**
     * Same shape as addRule; rule, targetPackageUid, fromWho and times reach the service
     * unchanged.
     */
    public void addRuleIfNotExists(String rule, int targetPackageUid, String fromWho, RuleAddCallback callback, int times) {
        if (server == null) {
            return;
        }
        try {
            server.addRuleIfNotExists(rule, targetPackageUid, fromWho, callback == null ? null : callback.getStub(), times);
        } catch (RemoteException e) {
            LOGGER.e(e, "addRuleIfNotExists");
        }
    }

    /**
     * pkg and configTemplate are handed over as given; a null for either is left to the service.
     */
    public boolean applyConfigTemplateForPackage(Pkg pkg, ConfigTemplate configTemplate) {
        if (server == null) {
            return false;
        }
        try {
            return server.applyConfigTemplateForPackage(pkg, configTemplate);
        } catch (RemoteException e) {
            LOGGER.e(e, "applyConfigTemplateForPackage");
            return false;
        }
    }

    /**
     * The outcome comes only through callback, and nothing arrives when the service is absent or
     * the call fails.
     */
    public void checkRule(String ruleString, RuleCheckCallback callback, int format) {
        if (server == null) {
            return;
        }
        try {
            server.checkRule(ruleString, callback == null ? null : callback.getStub(), format);
        } catch (RemoteException e) {
            LOGGER.e(e, "checkRule");
        }
    }

    /**
     * Void, so whether the logs were cleared is not reported back.
     */
    public void clearLogs() {
        if (server == null) {
            return;
        }
        try {
            server.clearLogs();
        } catch (RemoteException e) {
            LOGGER.e(e, "clearLogs");
        }
    }

    /**
     * Void on the service side as well, so this call cannot tell whether ruleId existed;
     * IProfileManager.isRuleExists is the query for that.
     */
    public void deleteRule(int ruleId) {
        if (server == null) {
            return;
        }
        try {
            server.deleteRule(ruleId);
        } catch (RemoteException e) {
            LOGGER.e(e, "deleteRule");
        }
    }

    /**
     * With no service, enableRule and disableRule both answer false, the same as a false from the
     * service.
     */
    public boolean disableRule(int ruleId) {
        if (server == null) {
            return false;
        }
        try {
            return server.disableRule(ruleId);
        } catch (RemoteException e) {
            LOGGER.e(e, "disableRule");
            return false;
        }
    }

    public boolean enableRule(int ruleId) {
        if (server == null) {
            return false;
        }
        try {
            return server.enableRule(ruleId);
        } catch (RemoteException e) {
            LOGGER.e(e, "enableRule");
            return false;
        }
    }

    /**
     * action is forwarded as a plain string; nothing checks or parses it here.
     */
    public void executeAction(String action) {
        if (server == null) {
            return;
        }
        try {
            server.executeAction(action);
        } catch (RemoteException e) {
            LOGGER.e(e, "executeAction");
        }
    }

    /**
     * The fallback is Collections.emptyList, which is immutable, so adding to a fallback result
     * throws UnsupportedOperationException.
     */
    public List<ConfigTemplate> getAllConfigTemplates() {
        if (server == null) {
            return Collections.emptyList();
        }
        try {
            return server.getAllConfigTemplates();
        } catch (RemoteException e) {
            LOGGER.e(e, "getAllConfigTemplates");
            return Collections.emptyList();
        }
    }

    /**
     * Uses the same immutable empty-list fallback as getAllConfigTemplates.
     */
    public List<AlarmRecord> getAllAlarms() {
        if (server == null) {
            return Collections.emptyList();
        }
        try {
            return server.getAllAlarms();
        } catch (RemoteException e) {
            LOGGER.e(e, "getAllAlarms");
            return Collections.emptyList();
        }
    }

    /**
     * Each fallback builds a new zero-length array, which callers can loop over without a null
     * check.
     */
    public GlobalVar[] getAllGlobalRuleVar() {
        if (server == null) {
            return new GlobalVar[0];
        }
        try {
            return server.getAllGlobalRuleVar();
        } catch (RemoteException e) {
            LOGGER.e(e, "getAllGlobalRuleVar");
            return new GlobalVar[0];
        }
    }

    /** The values of the global variable name; null when there is none. */
    public String[] getGlobalRuleVarByName(String name) {
        // Unlike the array getters, this method falls back to null rather than an empty array, so
        // callers must check for null before reading values.
        if (server == null) {
            return null;
        }
        try {
            return server.getGlobalRuleVarByName(name);
        } catch (RemoteException e) {
            LOGGER.e(e, "getGlobalRuleVarByName");
            return null;
        }
    }

    /**
     * The service's array is returned as received; a new empty array is used only on the fallback
     * paths.
     */
    public RuleInfo[] getAllRules() {
        if (server == null) {
            return new RuleInfo[0];
        }
        try {
            return server.getAllRules();
        } catch (RemoteException e) {
            LOGGER.e(e, "getAllRules");
            return new RuleInfo[0];
        }
    }

    /**
     * A null result can come from the service itself or from the fallback, and the two look the
     * same here.
     */
    public ConfigTemplate getConfigTemplateById(String id) {
        if (server == null) {
            return null;
        }
        try {
            return server.getConfigTemplateById(id);
        } catch (RemoteException e) {
            LOGGER.e(e, "getConfigTemplateById");
            return null;
        }
    }

    /**
     * The fallback is null, so callers check before use.
     */
    public String getCustomSuCommand() {
        if (server == null) {
            return null;
        }
        try {
            return server.getCustomSuCommand();
        } catch (RemoteException e) {
            LOGGER.e(e, "getCustomSuCommand");
            return null;
        }
    }

    /**
     * Callers need a null check before reading fields, since a missing service and a failed call
     * both give null.
     */
    public DanmuUISettings getDanmuUISettings() {
        if (server == null) {
            return null;
        }
        try {
            return server.getDanmuUISettings();
        } catch (RemoteException e) {
            LOGGER.e(e, "getDanmuUISettings");
            return null;
        }
    }

    /** The profile engine's log file, opened by the service for reading; null without the service. */
    public ParcelFileDescriptor getLogFD() {
        if (server == null) {
            return null;
        }
        try {
            // A non-null ParcelFileDescriptor holds an open descriptor, so the caller closes it
            // after reading.
            return server.getLogFD();
        } catch (RemoteException e) {
            LOGGER.e(e, "getLogFD");
            return null;
        }
    }

    /**
     * A null result covers a missing service and a failed call alike.
     */
    public RuleInfo getRuleByName(String name) {
        if (server == null) {
            return null;
        }
        try {
            return server.getRuleByName(name);
        } catch (RemoteException e) {
            LOGGER.e(e, "getRuleByName");
            return null;
        }
    }

    /**
     * Falls back to false without a service, like the other boolean queries.
     */
    public boolean isLogEnabled() {
        if (server == null) {
            return false;
        }
        try {
            return server.isLogEnabled();
        } catch (RemoteException e) {
            LOGGER.e(e, "isLogEnabled");
            return false;
        }
    }

    /**
     * false covers a missing service and a failed call as well as a false from the service.
     */
    public boolean isGlobalRuleVarByNameExists(String name) {
        if (server == null) {
            return false;
        }
        try {
            return server.isGlobalRuleVarByNameExists(name);
        } catch (RemoteException e) {
            LOGGER.e(e, "isGlobalRuleVarByNameExists");
            return false;
        }
    }

    /**
     * Every boolean query falls back to false, so without a service every switch reads as off.
     */
    public boolean isProfileEnabled() {
        if (server == null) {
            return false;
        }
        try {
            return server.isProfileEnabled();
        } catch (RemoteException e) {
            LOGGER.e(e, "isProfileEnabled");
            return false;
        }
    }

    public boolean isProfileEnginePushEnabled() {
        if (server == null) {
            return false;
        }
        try {
            return server.isProfileEnginePushEnabled();
        } catch (RemoteException e) {
            LOGGER.e(e, "isProfileEnginePushEnabled");
            return false;
        }
    }

    public boolean isProfileEngineUiAutomationEnabled() {
        if (server == null) {
            return false;
        }
        try {
            return server.isProfileEngineUiAutomationEnabled();
        } catch (RemoteException e) {
            LOGGER.e(e, "isProfileEngineUiAutomationEnabled");
            return false;
        }
    }

    public boolean isShellSuSupportInstalled() {
        if (server == null) {
            return false;
        }
        try {
            return server.isShellSuSupportInstalled();
        } catch (RemoteException e) {
            LOGGER.e(e, "isShellSuSupportInstalled");
            return false;
        }
    }

    /**
     * null also comes from the fallbacks, so a null here does not prove that ruleString cannot be
     * parsed.
     */
    public RuleInfo parseRuleOrNull(String ruleString, int format) {
        if (server == null) {
            return null;
        }
        try {
            return server.parseRuleOrNull(ruleString, format);
        } catch (RemoteException e) {
            LOGGER.e(e, "parseRuleOrNull");
            return null;
        }
    }

    public void removeConsoleLogSink(LogSink iLogSink) {
        if (server == null) {
            return;
        }
        try {
            // Passing a different LogSink from the one added gives the service a different binder,
            // since each LogSink owns its own stub.
            server.removeConsoleLogSink(iLogSink == null ? null : iLogSink.getStub());
        } catch (RemoteException e) {
            LOGGER.e(e, "removeConsoleLogSink");
        }
    }

    /**
     * All four values are forwarded as they are; nothing about type or key is checked here.
     */
    public void publishStringFact(int type, String key, long value, String[] payload) {
        if (server == null) {
            return;
        }
        try {
            server.publishStringFact(type, key, value, payload);
        } catch (RemoteException e) {
            LOGGER.e(e, "publishStringFact");
        }
    }

    /**
     * false may mean the service said no, there was no service, or the call failed.
     */
    public boolean removeGlobalRuleVar(String name) {
        if (server == null) {
            return false;
        }
        try {
            return server.removeGlobalRuleVar(name);
        } catch (RemoteException e) {
            LOGGER.e(e, "removeGlobalRuleVar");
            return false;
        }
    }

    public void setAlarmEnabled(Alarm alarm, boolean enabled) {
        if (server == null) {
            return;
        }
        try {
            server.setAlarmEnabled(alarm, enabled);
        } catch (RemoteException e) {
            LOGGER.e(e, "setAlarmEnabled");
        }
    }

    public void setAutoConfigTemplateNotificationEnabled(boolean enabled) {
        if (server == null) {
            return;
        }
        try {
            server.setAutoConfigTemplateNotificationEnabled(enabled);
        } catch (RemoteException e) {
            LOGGER.e(e, "setAutoConfigTemplateNotificationEnabled");
        }
    }

    /**
     * The id is forwarded as given, including null.
     */
    public void setAutoConfigTemplateSelection(String configTemplateSelectionId) {
        if (server == null) {
            return;
        }
        try {
            server.setAutoConfigTemplateSelection(configTemplateSelectionId);
        } catch (RemoteException e) {
            LOGGER.e(e, "setAutoConfigTemplateSelection");
        }
    }

    /**
     * command is forwarded as given; nothing checks it here.
     */
    public void setCustomSuCommand(String command) {
        if (server == null) {
            return;
        }
        try {
            server.setCustomSuCommand(command);
        } catch (RemoteException e) {
            LOGGER.e(e, "setCustomSuCommand");
        }
    }

    /**
     * A null settings object is forwarded as null.
     */
    public void setDanmuUISettings(DanmuUISettings danmuUISettings) {
        if (server == null) {
            return;
        }
        try {
            server.setDanmuUISettings(danmuUISettings);
        } catch (RemoteException e) {
            LOGGER.e(e, "setDanmuUISettings");
        }
    }

    /**
     * Setters share one pattern: return at once without a service, forward otherwise, and log a
     * RemoteException without passing it on.
     */
    public void setLogEnabled(boolean enabled) {
        if (server == null) {
            return;
        }
        try {
            server.setLogEnabled(enabled);
        } catch (RemoteException e) {
            LOGGER.e(e, "setLogEnabled");
        }
    }

    public void setProfileEnabled(boolean enabled) {
        if (server == null) {
            return;
        }
        try {
            server.setProfileEnabled(enabled);
        } catch (RemoteException e) {
            LOGGER.e(e, "setProfileEnabled");
        }
    }

    public void setProfileEnginePushEnabled(boolean enabled) {
        if (server == null) {
            return;
        }
        try {
            server.setProfileEnginePushEnabled(enabled);
        } catch (RemoteException e) {
            LOGGER.e(e, "setProfileEnginePushEnabled");
        }
    }

    public void setProfileEngineUiAutomationEnabled(boolean enabled) {
        if (server == null) {
            return;
        }
        try {
            server.setProfileEngineUiAutomationEnabled(enabled);
        } catch (RemoteException e) {
            LOGGER.e(e, "setProfileEngineUiAutomationEnabled");
        }
    }

    public void setShellSuSupportInstalled(boolean installed) {
        if (server == null) {
            return;
        }
        try {
            server.setShellSuSupportInstalled(installed);
        } catch (RemoteException e) {
            LOGGER.e(e, "setShellSuSupportInstalled");
        }
    }

    /**
     * As with addRule, the result comes only through callback, which is never called when the
     * service is absent or the call fails.
     */
    public void updateRule(int ruleId, String ruleString, RuleAddCallback callback, int format) {
        if (server == null) {
            return;
        }
        try {
            server.updateRule(ruleId, ruleString, callback == null ? null : callback.getStub(), format);
        } catch (RemoteException e) {
            LOGGER.e(e, "updateRule");
        }
    }
}
