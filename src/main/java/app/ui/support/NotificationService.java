package app.ui.support;

import android.content.ClipData;
import android.content.Context;
import android.os.RemoteCallbackList;
import android.os.RemoteException;
import android.os.UserHandle;

import github.tornaco.android.thanos.core.ThanosFeature;
import github.tornaco.android.thanos.core.n.INotificationObserver;
import github.tornaco.android.thanos.core.n.NotificationRecord;
import github.tornaco.android.thanos.core.persist.RepoFactory;
import github.tornaco.android.thanos.core.persist.StringMapRepo;
import github.tornaco.android.thanos.core.persist.StringSetRepo;
import github.tornaco.android.thanos.core.pm.Pkg;
import github.tornaco.android.thanos.db.notification.NR;
import github.tornaco.android.thanos.db.notification.NRDao;
import github.tornaco.android.thanos.db.notification.NRDb;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The system-side notification service that NotificationManagerDelegate forwards to: the
 * notification recorder (records of notifications, toasts and clipboard sets, kept in NRDb under
 * the system user's data dir "db" folder, as OpsDb is), the recorder's flags, per-package
 * redaction and screen-on settings, and the observers of new records.
 * Record types: 0 notification, 1 toast (NotificationRecord.TYPE_*), 2 clipboard (the third
 * recorder switch, FeatureKeys.nrClipEnabled).
 */
public final class NotificationService extends PlaybackState {
    public boolean persistOnNewNotificationEnabled;
    public boolean screenOnNotificationEnabled;
    public boolean showToastAppInfoEnabled;
    public boolean persistAllPkgEnabled;

    public final RemoteCallbackList<INotificationObserver> observers = new RemoteCallbackList<>();

    /**
     * Records posted since the service started, by package; nothing in this tree reports a
     * removal, so a record stays here until the service stops.
     */
    public final Map<Pkg, List<NotificationRecord>> showingRecords = new ConcurrentHashMap<>();

    public NotificationService(StartGuard server) {
        super(server);
    }

    @Override
    public void onStart(Context context) {
        super.onStart(context);
        LineCache preferences = this.server.featureSettings.preferences;
        this.persistOnNewNotificationEnabled = readFlag(preferences, FeatureKeys.persistOnNewNotificationEnabled);
        this.screenOnNotificationEnabled = readFlag(preferences, FeatureKeys.screenOnNotificationEnabled);
        this.showToastAppInfoEnabled = readFlag(preferences, FeatureKeys.showToastAppInfoEnabled);
        this.persistAllPkgEnabled = readFlag(preferences, FeatureKeys.persistAllPkgEnabled);
    }

    private static boolean readFlag(LineCache preferences, ThanosFeature feature) {
        return preferences.getBoolean(feature.getKey(), (Boolean) feature.getDefaultValue());
    }

    private void writeFlag(ThanosFeature feature, boolean value) {
        this.server.featureSettings.putBoolean(feature.getKey(), value);
    }

    private static ThanosFeature nrFeature(int type) {
        switch (type) {
            case 0:
                return FeatureKeys.nrNEnabled;
            case 1:
                return FeatureKeys.nrTEnabled;
            case 2:
                return FeatureKeys.nrClipEnabled;
            default:
                throw new IllegalArgumentException("No recorder of type " + type);
        }
    }

    public NRDb getDatabase() {
        return NRDb.getInstance(requireContext(), new File(DataDirs.getBaseDir(UserHandle.USER_SYSTEM), "db"));
    }

    private NRDao nrDao() {
        return getDatabase().nrDao();
    }

    private static StringSetRepo setRepo(int userId, String name) {
        return RepoFactory.get().getOrCreateStringSetRepo(new File(DataDirs.getBaseDir(userId), name).getPath());
    }

    private static StringMapRepo mapRepo(int userId, String name) {
        return RepoFactory.get().getOrCreateStringMapRepo(new File(DataDirs.getBaseDir(userId), name).getPath());
    }

    // ---- recorder ----

    public boolean isNREnabled(int type) {
        return readFlag(this.server.featureSettings.preferences, nrFeature(type));
    }

    public void setNREnabled(int type, boolean enabled) {
        writeFlag(nrFeature(type), enabled);
    }

    public boolean isPkgNREnabled(Pkg pkg) {
        return setRepo(pkg.getUserId(), "nr_pkgs.xml").has(pkg.getPkgName());
    }

    public void setPkgNREnabled(Pkg pkg, boolean enabled) {
        StringSetRepo repo = setRepo(pkg.getUserId(), "nr_pkgs.xml");
        if (enabled) {
            repo.add(pkg.getPkgName());
        } else {
            repo.remove(pkg.getPkgName());
        }
    }

    public void setPersistOnNewNotificationEnabled(boolean enabled) {
        this.persistOnNewNotificationEnabled = enabled;
        writeFlag(FeatureKeys.persistOnNewNotificationEnabled, enabled);
    }

    public void setPersistAllPkgEnabled(boolean enabled) {
        this.persistAllPkgEnabled = enabled;
        writeFlag(FeatureKeys.persistAllPkgEnabled, enabled);
    }

    /**
     * A record is kept when its type's recorder is on and either every package is recorded or
     * its package is switched on (recorder app list).
     */
    private boolean shouldPersist(Pkg pkg, int type) {
        return isNREnabled(type) && (this.persistAllPkgEnabled || isPkgNREnabled(pkg));
    }

    /**
     * Stores the record the way NotificationTask's store step does (that task is built nowhere in
     * this tree): creationTime is taken from when; tickerText, visibility and notificationId are
     * not stored. Inserts lock on the service, so writers store one at a time.
     */
    private void persist(NotificationRecord rec) {
        synchronized (this) {
            NR.NRBuilder builder = NR.builder().pkgName(rec.getPkgName()).title(rec.getTitle()).content(rec.getContent()).when(rec.getWhen()).creationTime(rec.getWhen()).type(rec.getType()).channelId(rec.getChannelId());
            getDatabase().nrDao().insert(builder.build());
        }
    }

    /**
     * A notification or toast was posted: it joins the package's showing records, the observers
     * hear it, and it is stored when the recorder keeps it.
     */
    public void onAddNotificationRecord(NotificationRecord rec) {
        Pkg pkg = Pkg.newPkg(rec.getPkgName(), rec.getUserId());
        if (!rec.isToast()) {
            this.showingRecords.computeIfAbsent(pkg, k -> new ArrayList<>()).add(rec);
        }
        int count = this.observers.beginBroadcast();
        try {
            for (int i = 0; i < count; i++) {
                try {
                    this.observers.getBroadcastItem(i).onNewNotification(rec);
                } catch (RemoteException e) {
                    AppLogger.logError("NotificationService observer", e);
                }
            }
        } finally {
            this.observers.finishBroadcast();
        }
        if (shouldPersist(pkg, rec.getType())) {
            persist(rec);
        }
    }

    /** A package set the clipboard: kept as a type 2 record of the clip's first item's text. */
    public void onSetPrimaryClip(ClipData clip, Pkg pkg) {
        if (clip == null || clip.getItemCount() == 0 || !shouldPersist(pkg, 2)) {
            return;
        }
        CharSequence text = clip.getItemAt(0).getText();
        if (text == null) {
            return;
        }
        long now = System.currentTimeMillis();
        synchronized (this) {
            nrDao().insert(NR.builder().pkgName(pkg.getPkgName()).content(text.toString()).when(now).creationTime(now).type(2).build());
        }
    }

    private static List<NotificationRecord> toRecords(List<NR> rows) {
        List<NotificationRecord> records = new ArrayList<>(rows.size());
        for (NR nr : rows) {
            records.add(NotificationRecordConverter.toRecord(nr));
        }
        return records;
    }

    /** page is the offset of the first row (callers pass 0, pageSize, 2 * pageSize, ...). */
    public List<NotificationRecord> getAllNotificationRecordsByPage(int page, int pageSize) {
        return toRecords(nrDao().loadAllByPage(page, pageSize, 0, Long.MAX_VALUE));
    }

    public List<NotificationRecord> getAllNotificationRecordsByPageAndKeyword(int page, int pageSize, String keyword) {
        return getAllNotificationRecordsByPageAndKeywordInDateRange(page, pageSize, 0, Long.MAX_VALUE, keyword);
    }

    public List<NotificationRecord> getAllNotificationRecordsByPageAndKeywordInDateRange(int page, int pageSize, long start, long end, String keyword) {
        NRDao dao = nrDao();
        if (keyword == null || keyword.isEmpty()) {
            return toRecords(dao.loadAllByPage(page, pageSize, start, end));
        }
        return toRecords(dao.loadAllByPageAndKeyword(page, pageSize, start, end, keyword));
    }

    public List<NotificationRecord> getNotificationRecordsForPackage(String pkg) {
        return toRecords(nrDao().loadAllByPackage(pkg));
    }

    public void cleanUpPersistNotificationRecords() {
        new DatabaseTask(this, 0).run();
    }

    public List<NotificationRecord> getShowingNotificationRecordsForPackage(Pkg pkg) {
        List<NotificationRecord> records = this.showingRecords.get(pkg);
        return records == null ? new ArrayList<>() : new ArrayList<>(records);
    }

    public boolean hasShowingNotificationRecordsForPackage(Pkg pkg) {
        List<NotificationRecord> records = this.showingRecords.get(pkg);
        return records != null && !records.isEmpty();
    }

    public void registerObserver(INotificationObserver observer) {
        this.observers.register(observer);
    }

    public void unRegisterObserver(INotificationObserver observer) {
        this.observers.unregister(observer);
    }

    // ---- other flags ----

    public void setScreenOnNotificationEnabled(boolean enabled) {
        this.screenOnNotificationEnabled = enabled;
        writeFlag(FeatureKeys.screenOnNotificationEnabled, enabled);
    }

    public void setShowToastAppInfoEnabled(boolean enabled) {
        this.showToastAppInfoEnabled = enabled;
        writeFlag(FeatureKeys.showToastAppInfoEnabled, enabled);
    }

    public boolean isScreenOnNotificationEnabledForPkg(String pkg) {
        return setRepo(0, "screen_on_notification_pkgs.xml").has(pkg);
    }

    public void setScreenOnNotificationEnabledForPkg(String pkg, boolean onState) {
        StringSetRepo repo = setRepo(0, "screen_on_notification_pkgs.xml");
        if (onState) {
            repo.add(pkg);
        } else {
            repo.remove(pkg);
        }
    }

    // ---- per-package redaction ----

    public boolean isPackageRedactionNotificationEnabled(Pkg pkg) {
        return setRepo(pkg.getUserId(), "redaction_notification_pkgs.xml").has(pkg.getPkgName());
    }

    public void setPackageRedactionNotificationEnabled(Pkg pkg, boolean enabled) {
        StringSetRepo repo = setRepo(pkg.getUserId(), "redaction_notification_pkgs.xml");
        if (enabled) {
            repo.add(pkg.getPkgName());
        } else {
            repo.remove(pkg.getPkgName());
        }
    }

    public String getPackageRedactionNotificationTitle(Pkg pkg) {
        return mapRepo(pkg.getUserId(), "redaction_notification_titles.xml").get(pkg.getPkgName());
    }

    public void setPackageRedactionNotificationTitle(Pkg pkg, String title) {
        mapRepo(pkg.getUserId(), "redaction_notification_titles.xml").put(pkg.getPkgName(), title);
    }

    public String getPackageRedactionNotificationText(Pkg pkg) {
        return mapRepo(pkg.getUserId(), "redaction_notification_texts.xml").get(pkg.getPkgName());
    }

    public void setPackageRedactionNotificationText(Pkg pkg, String text) {
        mapRepo(pkg.getUserId(), "redaction_notification_texts.xml").put(pkg.getPkgName(), text);
    }
}
