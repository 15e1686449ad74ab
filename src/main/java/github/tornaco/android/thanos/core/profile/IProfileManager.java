/*
 * Declares the whole binder surface of the profile service: rules, config templates, global rule
 * variables, alarms, logs and engine switches, plus a Stub base class that attaches itself under
 * DESCRIPTOR. ProfileManager wraps an instance and turns each RemoteException into a logged
 * default. Rule adds, updates and checks report their outcome through IRuleAddCallback or
 * IRuleCheckCallback rather than a return value. Listeners and log sinks are passed as binder
 * interfaces that the service can call back.
 */
package github.tornaco.android.thanos.core.profile;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import github.tornaco.android.thanos.core.alarm.AlarmRecord;
import github.tornaco.android.thanos.core.IPrinter;
import github.tornaco.android.thanos.core.alarm.Alarm;
import github.tornaco.android.thanos.core.pm.Pkg;
import java.util.List;

public interface IProfileManager extends IInterface {
    void addAlarmEngine(Alarm alarm) throws RemoteException;
    boolean addConfigTemplate(ConfigTemplate configTemplate) throws RemoteException;
    /**
     * Pairs with removeConsoleLogSink; the sink's log method is what the service calls with each
     * line.
     */
    void addConsoleLogSink(ILogSink iLogSink) throws RemoteException;
    boolean addGlobalRuleVar(String name, String[] values) throws RemoteException;
    /**
     * Returns nothing, so the outcome can reach the caller only through iRuleAddCallback.
     */
    void addRule(String author, int versionCode, String ruleString, IRuleAddCallback iRuleAddCallback, int format) throws RemoteException;
    /**
     * Void like addRule, so its outcome also comes only through callback.
     */
    void addRuleIfNotExists(String rule, int targetPackageUid, String fromWho, IRuleAddCallback callback, int times) throws RemoteException;
    boolean appendGlobalRuleVar(String name, String[] values) throws RemoteException;
    boolean applyConfigTemplateForPackage(Pkg pkg, ConfigTemplate configTemplate) throws RemoteException;
    /**
     * The result comes through onValid with a RuleInfo or through onInvalid with an error code and
     * message.
     */
    void checkRule(String rule, IRuleCheckCallback callback, int uid) throws RemoteException;
    void clearLogs() throws RemoteException;
    boolean deleteConfigTemplate(ConfigTemplate configTemplate) throws RemoteException;
    /**
     * deleteRule is void, while disableRule and enableRule return a boolean, so only the latter
     * two give the caller an answer.
     */
    void deleteRule(int ruleId) throws RemoteException;
    boolean disableRule(int ruleId) throws RemoteException;
    boolean disableRuleByName(String name) throws RemoteException;
    void dump(IPrinter iPrinter) throws RemoteException;
    boolean enableRule(int ruleId) throws RemoteException;
    boolean enableRuleByName(String name) throws RemoteException;
    void executeAction(String action) throws RemoteException;
    List<AlarmRecord> getAllAlarms() throws RemoteException;
    List<ConfigTemplate> getAllConfigTemplates() throws RemoteException;
    /**
     * Returns GlobalVar objects, each a name with its strings, while getAllGlobalRuleVarNames
     * returns only a String array.
     */
    GlobalVar[] getAllGlobalRuleVar() throws RemoteException;
    String[] getAllGlobalRuleVarNames() throws RemoteException;
    RuleInfo[] getAllRules() throws RemoteException;
    String getAutoConfigTemplateSelectionId() throws RemoteException;
    ConfigTemplate getConfigTemplateById(String id) throws RemoteException;
    String getCustomSuCommand() throws RemoteException;
    DanmuUISettings getDanmuUISettings() throws RemoteException;
    RuleInfo[] getEnabledRules() throws RemoteException;
    String[] getGlobalRuleVarByName(String name) throws RemoteException;
    /**
     * A ParcelFileDescriptor carries an open file descriptor across binder, so a non-null result
     * is the caller's to close.
     */
    ParcelFileDescriptor getLogFD() throws RemoteException;
    String getLogPath() throws RemoteException;
    RuleInfo getRuleById(int ruleId) throws RemoteException;
    RuleInfo getRuleByName(String name) throws RemoteException;
    boolean isAutoApplyForNewInstalledAppsEnabled() throws RemoteException;
    boolean isAutoConfigTemplateNotificationEnabled() throws RemoteException;
    boolean isGlobalRuleVarByNameExists(String name) throws RemoteException;
    boolean isLogEnabled() throws RemoteException;
    boolean isProfileEnabled() throws RemoteException;
    boolean isProfileEnginePushEnabled() throws RemoteException;
    boolean isProfileEngineUiAutomationEnabled() throws RemoteException;
    boolean isRuleEnabled(int ruleId) throws RemoteException;
    boolean isRuleExists(int ruleId) throws RemoteException;
    boolean isShellSuSupportInstalled() throws RemoteException;
    /**
     * Returns a RuleInfo directly, unlike checkRule, which reports through a callback.
     */
    RuleInfo parseRuleOrNull(String ruleString, int format) throws RemoteException;
    void publishStringFact(int type, String key, long value, String[] payload) throws RemoteException;
    /**
     * Pairs with unRegisterRuleChangeListener; the listener is a binder interface the service can
     * call through onRuleAdd, onRuleRemoved and onRuleUpdated.
     */
    void registerRuleChangeListener(IRuleChangeListener iRuleChangeListener) throws RemoteException;
    void removeAlarmEngine(Alarm alarm) throws RemoteException;
    void removeConsoleLogSink(ILogSink iLogSink) throws RemoteException;
    boolean removeGlobalRuleVar(String name) throws RemoteException;
    void setAlarmEnabled(Alarm alarm, boolean enabled) throws RemoteException;
    void setAutoApplyForNewInstalledAppsEnabled(boolean enabled) throws RemoteException;
    void setAutoConfigTemplateNotificationEnabled(boolean enabled) throws RemoteException;
    void setAutoConfigTemplateSelection(String configTemplateSelectionId) throws RemoteException;
    void setCustomSuCommand(String command) throws RemoteException;
    void setDanmuUISettings(DanmuUISettings danmuUISettings) throws RemoteException;
    void setLogEnabled(boolean enabled) throws RemoteException;
    void setProfileEnabled(boolean enabled) throws RemoteException;
    void setProfileEnginePushEnabled(boolean enabled) throws RemoteException;
    void setProfileEngineUiAutomationEnabled(boolean enabled) throws RemoteException;
    void setShellSuSupportInstalled(boolean installed) throws RemoteException;
    void unRegisterRuleChangeListener(IRuleChangeListener iRuleChangeListener) throws RemoteException;
    /**
     * Reports through callback, as addRule does.
     */
    void updateRule(int ruleId, String rule, IRuleAddCallback callback, int callingUid) throws RemoteException;

    /**
     * Binder side of IProfileManager. A service extends this; {@link #asInterface} hands the same object back to
     * callers in this process.
     */
    abstract class Stub extends Binder implements IProfileManager {
        /**
         * The same constant is used by attachInterface and by queryLocalInterface, which is how a
         * stub finds itself again.
         */
        public static final String DESCRIPTOR = "github.tornaco.android.thanos.core.profile.IProfileManager";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns the service behind obj when it lives in this process; null for a null binder or one
         * this process can't talk to (no transaction codes are defined for IProfileManager).
         */
        public static IProfileManager asInterface(IBinder obj) {
            // A null binder is answered with null before queryLocalInterface could be called on
            // it.
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            return iin instanceof IProfileManager ? (IProfileManager) iin : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
