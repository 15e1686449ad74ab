/*
 * Binder stub that serves INotificationManager by forwarding each call to one NotificationService,
 * which owns the notification records, per-package settings and observers. Most methods call the
 * matching service method with their arguments unchanged. Four boolean getters read service fields
 * directly, nextNotificationId draws from the shared static TagIds counter, and asBinder returns
 * the stub's own binder. The class keeps no state beyond the service reference, so every result
 * reflects the service at call time; incoming IPC calls run on binder threads, so the service can
 * see calls from several threads.
 */
package app.ui.support;

import android.content.ClipData;
import android.os.IBinder;

import github.tornaco.android.thanos.core.n.INotificationManager;
import github.tornaco.android.thanos.core.n.INotificationObserver;
import github.tornaco.android.thanos.core.n.NotificationRecord;
import github.tornaco.android.thanos.core.pm.Pkg;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationManagerDelegate extends INotificationManager.Stub {
    public final NotificationService service;

    public NotificationManagerDelegate(NotificationService service) {
        // Fails fast on a null service, since every method dereferences it.
        Intrinsics.checkNotNullParameter(service, "service");
        this.service = service;
    }

    @Override // github.tornaco.android.thanos.core.n.INotificationManager
    public void setPersistOnNewNotificationEnabled(boolean enabled) {
        this.service.setPersistOnNewNotificationEnabled(enabled);
    }

    @Override // github.tornaco.android.thanos.core.n.INotificationManager
    public boolean isPersistOnNewNotificationEnabled() {
        // Reads the service field directly instead of calling a getter, as do the other three
        // plain boolean getters here.
        return this.service.persistOnNewNotificationEnabled;
    }

    /**
     * Hands the record to the service as is; any storing or observer notification happens there.
     */
    @Override // github.tornaco.android.thanos.core.n.INotificationManager
    public void onAddNotificationRecord(NotificationRecord rec) {
        this.service.onAddNotificationRecord(rec);
    }

    /**
     * getAndIncrement hands out the value before the increment, so a counter at 5 returns 5 and
     * leaves 6 for the next call.
     */
    @Override // github.tornaco.android.thanos.core.n.INotificationManager
    public int nextNotificationId() {
        // Ids come from the static TagIds counter (the one OpNotifier's notification ids come
        // from) rather than the service, so all delegate instances share one sequence.
        return TagIds.nextId.getAndIncrement();
    }

    /**
     * Page numbers and sizes pass through unchanged; any range checks, and whether pages count
     * from zero, belong to the service.
     */
    @Override // github.tornaco.android.thanos.core.n.INotificationManager
    public List getAllNotificationRecordsByPage(int page, int pageSize) {
        return this.service.getAllNotificationRecordsByPage(page, pageSize);
    }

    @Override // github.tornaco.android.thanos.core.n.INotificationManager
    public List getAllNotificationRecordsByPageAndKeyword(int page, int pageSize, String keyword) {
        return this.service.getAllNotificationRecordsByPageAndKeyword(page, pageSize, keyword);
    }

    /**
     * The start and end bounds go to the service as given, with no check here that start precedes
     * end.
     */
    @Override // github.tornaco.android.thanos.core.n.INotificationManager
    public List getAllNotificationRecordsByPageAndKeywordInDateRange(int page, int pageSize, long start, long end, String keyword) {
        return this.service.getAllNotificationRecordsByPageAndKeywordInDateRange(page, pageSize, start, end, keyword);
    }

    /**
     * Keyed by a plain package-name String, unlike the Pkg-keyed queries that follow; the
     * per-package screen-on pair also takes a String.
     */
    @Override // github.tornaco.android.thanos.core.n.INotificationManager
    public List getNotificationRecordsForPackage(String pkg) {
        return this.service.getNotificationRecordsForPackage(pkg);
    }

    /**
     * Answers from the service's current set of showing records, so the result can change right
     * after it returns.
     */
    @Override // github.tornaco.android.thanos.core.n.INotificationManager
    public boolean hasShowingNotificationRecordsForPackage(Pkg pkg) {
        return this.service.hasShowingNotificationRecordsForPackage(pkg);
    }

    @Override // github.tornaco.android.thanos.core.n.INotificationManager
    public List getShowingNotificationRecordsForPackage(Pkg pkg) {
        return this.service.getShowingNotificationRecordsForPackage(pkg);
    }

    /**
     * The redaction flag, title and text are three separate per-Pkg settings, each with its own
     * service call; this class does not link them.
     */
    @Override // github.tornaco.android.thanos.core.n.INotificationManager
    public void setPackageRedactionNotificationEnabled(Pkg pkg, boolean enabled) {
        this.service.setPackageRedactionNotificationEnabled(pkg, enabled);
    }

    @Override // github.tornaco.android.thanos.core.n.INotificationManager
    public boolean isPackageRedactionNotificationEnabled(Pkg pkg) {
        return this.service.isPackageRedactionNotificationEnabled(pkg);
    }

    @Override // github.tornaco.android.thanos.core.n.INotificationManager
    public void setPackageRedactionNotificationTitle(Pkg pkg, String title) {
        this.service.setPackageRedactionNotificationTitle(pkg, title);
    }

    @Override // github.tornaco.android.thanos.core.n.INotificationManager
    public void setPackageRedactionNotificationText(Pkg pkg, String text) {
        this.service.setPackageRedactionNotificationText(pkg, text);
    }

    @Override // github.tornaco.android.thanos.core.n.INotificationManager
    public String getPackageRedactionNotificationTitle(Pkg pkg) {
        return this.service.getPackageRedactionNotificationTitle(pkg);
    }

    @Override // github.tornaco.android.thanos.core.n.INotificationManager
    public String getPackageRedactionNotificationText(Pkg pkg) {
        return this.service.getPackageRedactionNotificationText(pkg);
    }

    @Override // github.tornaco.android.thanos.core.n.INotificationManager
    public void setScreenOnNotificationEnabled(boolean enabled) {
        this.service.setScreenOnNotificationEnabled(enabled);
    }

    /**
     * The service keeps the observer list; this class holds no reference, so removal depends on
     * the service matching the observer later passed to unRegisterObserver.
     */
    @Override // github.tornaco.android.thanos.core.n.INotificationManager
    public void registerObserver(INotificationObserver observer) {
        this.service.registerObserver(observer);
    }

    @Override // github.tornaco.android.thanos.core.n.INotificationManager
    public void unRegisterObserver(INotificationObserver observer) {
        this.service.unRegisterObserver(observer);
    }

    @Override // github.tornaco.android.thanos.core.n.INotificationManager
    public boolean isScreenOnNotificationEnabled() {
        return this.service.screenOnNotificationEnabled;
    }

    /**
     * Per-package NR setting keyed by Pkg, distinct from the int-type keyed isNREnabled and
     * setNREnabled below.
     */
    @Override // github.tornaco.android.thanos.core.n.INotificationManager
    public void setPkgNREnabled(Pkg pkg, boolean enabled) {
        this.service.setPkgNREnabled(pkg, enabled);
    }

    @Override // github.tornaco.android.thanos.core.n.INotificationManager
    public boolean isNREnabled(int type) {
        return this.service.isNREnabled(type);
    }

    @Override // github.tornaco.android.thanos.core.n.INotificationManager
    public void setNREnabled(int type, boolean enabled) {
        this.service.setNREnabled(type, enabled);
    }

    @Override // github.tornaco.android.thanos.core.n.INotificationManager
    public boolean isShowToastAppInfoEnabled() {
        return this.service.showToastAppInfoEnabled;
    }

    @Override // github.tornaco.android.thanos.core.n.INotificationManager
    public void setShowToastAppInfoEnabled(boolean enabled) {
        this.service.setShowToastAppInfoEnabled(enabled);
    }

    /**
     * Forwards with no arguments; which records count as persisted and get removed is decided by
     * the service.
     */
    @Override // github.tornaco.android.thanos.core.n.INotificationManager
    public void cleanUpPersistNotificationRecords() {
        this.service.cleanUpPersistNotificationRecords();
    }

    /**
     * Passes the clip and the Pkg unchanged; this class does not inspect the clip contents.
     */
    @Override // github.tornaco.android.thanos.core.n.INotificationManager
    public void onSetPrimaryClip(ClipData clip, Pkg pkg) {
        this.service.onSetPrimaryClip(clip, pkg);
    }

    @Override // github.tornaco.android.thanos.core.n.INotificationManager
    public boolean isPersistAllPkgEnabled() {
        return this.service.persistAllPkgEnabled;
    }

    @Override // github.tornaco.android.thanos.core.n.INotificationManager
    public void setPersistAllPkgEnabled(boolean enabled) {
        this.service.setPersistAllPkgEnabled(enabled);
    }

    @Override // github.tornaco.android.thanos.core.n.INotificationManager
    public boolean isPkgNREnabled(Pkg pkg) {
        return this.service.isPkgNREnabled(pkg);
    }

    @Override // github.tornaco.android.thanos.core.n.INotificationManager
    public boolean isScreenOnNotificationEnabledForPkg(String pkg) {
        return this.service.isScreenOnNotificationEnabledForPkg(pkg);
    }

    @Override // github.tornaco.android.thanos.core.n.INotificationManager
    public void setScreenOnNotificationEnabledForPkg(String pkg, boolean onState) {
        this.service.setScreenOnNotificationEnabledForPkg(pkg, onState);
    }

    /**
     * The stub is itself a Binder, so this returns it; the check throws only if the superclass
     * returned null.
     */
    @Override // github.tornaco.android.thanos.core.n.INotificationManager, android.os.IInterface
    public IBinder asBinder() {
        IBinder iBinderAsBinder = super.asBinder();
        Intrinsics.checkNotNullExpressionValue(iBinderAsBinder, "asBinder(...)");
        return iBinderAsBinder;
    }
}
