/*
 * Declares the app ops service's calls as an IInterface. It covers op mode checks and changes, op
 * reminders per op and per package, start and finish reports for ops, and records of settings
 * reads and writes. Unlike IPrivacyManager and ISu, it declares no Stub.
 */
package github.tornaco.android.thanos.core.secure.ops;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import github.tornaco.android.thanos.core.IPrinter;
import java.util.List;

public interface IAppOpsService extends IInterface {
    int checkOperation(int code, int uid, String packageName) throws RemoteException;
    int checkOperationNonCheck(int code, int uid, String packageName) throws RemoteException;
    void clearSettingsReadRecords() throws RemoteException;
    void clearSettingsWriteRecords() throws RemoteException;
    void dump(IPrinter p) throws RemoteException;
    /**
     * Records come back as SettingsAccessRecord, whose name, value and callerPackageName match the
     * arguments of onSettingsGetString and onSettingsPutString.
     */
    List<SettingsAccessRecord> getSettingsReadRecords(String callerPackageName) throws RemoteException;
    List<SettingsAccessRecord> getSettingsWriteRecords(String callerPackageName) throws RemoteException;
    boolean isOpRemindEnabled(int cmd) throws RemoteException;
    boolean isOpsEnabled() throws RemoteException;
    boolean isPkgOpRemindEnable(String pkg) throws RemoteException;
    boolean isSettingsRecordEnabled() throws RemoteException;
    /**
     * onStartOp and onFinishOp take the same four arguments: a binder plus op, uid and package
     * name.
     */
    void onFinishOp(IBinder binder, int op, int uid, String packageName) throws RemoteException;
    void onSettingsGetString(String name, String value, String callerPackageName) throws RemoteException;
    void onSettingsPutString(String name, String value, String callerPackageName) throws RemoteException;
    void onStartOp(IBinder binder, int op, int uid, String packageName) throws RemoteException;
    void resetAllModes(String packageName) throws RemoteException;
    /**
     * Same argument order as AppOpsManager.setMode, which forwards here unchanged.
     */
    void setMode(int cmd, int uid, String packageName, int mode) throws RemoteException;
    void setOpRemindEnable(int code, boolean enable) throws RemoteException;
    void setOpsEnabled(boolean enable) throws RemoteException;
    void setPkgOpRemindEnable(String pkg, boolean enable) throws RemoteException;
    void setSettingsRecordEnabled(boolean enable) throws RemoteException;
}
