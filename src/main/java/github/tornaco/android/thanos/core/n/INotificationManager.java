/*
 * Binder interface of the notification service. It covers reading recorded NotificationRecords by
 * page, keyword, date range or package; the per-package redaction title and text; on and off
 * switches for the recorder and related features; and registration of INotificationObserver
 * callbacks. NotificationManager wraps part of it for callers, while Stub is the base a service
 * implements. As with the other Stub classes here, asInterface resolves only an object living in
 * the same process.
 */
package github.tornaco.android.thanos.core.n;

import android.content.ClipData;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import github.tornaco.android.thanos.core.pm.Pkg;
import java.util.List;

public interface INotificationManager extends IInterface {
    void cleanUpPersistNotificationRecords() throws RemoteException;
    /**
     * page and pageSize are passed through as given; the implementing service decides how they map
     * to a slice of records.
     */
    List<NotificationRecord> getAllNotificationRecordsByPage(int page, int pageSize) throws RemoteException;
    List<NotificationRecord> getAllNotificationRecordsByPageAndKeyword(int page, int pageSize, String keyword) throws RemoteException;
    /**
     * Adds a start and end time to the keyword search; both are plain longs with no range check on
     * this side.
     */
    List<NotificationRecord> getAllNotificationRecordsByPageAndKeywordInDateRange(int page, int pageSize, long start, long end, String keyword) throws RemoteException;
    /**
     * Takes the package as a plain String, while most per-package calls here take a Pkg.
     */
    List<NotificationRecord> getNotificationRecordsForPackage(String pkg) throws RemoteException;
    /**
     * Read side of setPackageRedactionNotificationText, as getPackageRedactionNotificationTitle is
     * of the title setter.
     */
    String getPackageRedactionNotificationText(Pkg pkg) throws RemoteException;
    String getPackageRedactionNotificationTitle(Pkg pkg) throws RemoteException;
    /**
     * Unlike getNotificationRecordsForPackage, this takes a Pkg rather than a String.
     */
    List<NotificationRecord> getShowingNotificationRecordsForPackage(Pkg pkg) throws RemoteException;
    boolean hasShowingNotificationRecordsForPackage(Pkg pkg) throws RemoteException;
    boolean isNREnabled(int type) throws RemoteException;
    boolean isPackageRedactionNotificationEnabled(Pkg pkg) throws RemoteException;
    boolean isPersistAllPkgEnabled() throws RemoteException;
    boolean isPersistOnNewNotificationEnabled() throws RemoteException;
    boolean isPkgNREnabled(Pkg pkg) throws RemoteException;
    boolean isScreenOnNotificationEnabled() throws RemoteException;
    /**
     * Takes a String package name, matching setScreenOnNotificationEnabledForPkg rather than the
     * Pkg-based calls.
     */
    boolean isScreenOnNotificationEnabledForPkg(String pkg) throws RemoteException;
    boolean isShowToastAppInfoEnabled() throws RemoteException;
    int nextNotificationId() throws RemoteException;
    /**
     * Hands a whole record to the service as a parcel, so every NotificationRecord field travels
     * with it.
     */
    void onAddNotificationRecord(NotificationRecord rec) throws RemoteException;
    void onSetPrimaryClip(ClipData clip, Pkg pkg) throws RemoteException;
    /**
     * Pairs with unRegisterObserver, which takes the same INotificationObserver object.
     */
    void registerObserver(INotificationObserver observer) throws RemoteException;
    void setNREnabled(int type, boolean enabled) throws RemoteException;
    void setPackageRedactionNotificationEnabled(Pkg pkg, boolean enabled) throws RemoteException;
    void setPackageRedactionNotificationText(Pkg pkg, String text) throws RemoteException;
    void setPackageRedactionNotificationTitle(Pkg pkg, String title) throws RemoteException;
    void setPersistAllPkgEnabled(boolean enabled) throws RemoteException;
    void setPersistOnNewNotificationEnabled(boolean enabled) throws RemoteException;
    void setPkgNREnabled(Pkg pkg, boolean enabled) throws RemoteException;
    void setScreenOnNotificationEnabled(boolean enabled) throws RemoteException;
    void setScreenOnNotificationEnabledForPkg(String pkg, boolean onState) throws RemoteException;
    void setShowToastAppInfoEnabled(boolean enabled) throws RemoteException;
    void unRegisterObserver(INotificationObserver observer) throws RemoteException;

    /**
     * Binder side of INotificationManager. A service extends this; {@link #asInterface} hands the same object back to
     * callers in this process.
     */
    abstract class Stub extends Binder implements INotificationManager {
        /**
         * Must be identical in attachInterface and in the queryLocalInterface lookup.
         */
        public static final String DESCRIPTOR = "github.tornaco.android.thanos.core.n.INotificationManager";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns the service behind obj when it lives in this process; null for a null binder or one
         * this process can't talk to (no transaction codes are defined for INotificationManager).
         */
        public static INotificationManager asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // A binder from another process yields null here, so asInterface returns null for it.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            return iin instanceof INotificationManager ? (INotificationManager) iin : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
