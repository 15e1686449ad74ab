/*
 * Wraps one Context, its only state, to drive platform services. It publishes, removes and looks
 * up dynamic launcher shortcuts through ShortcutManager, starts fingerprint authentication, and
 * exports Thanos notification records as one JSON file in Downloads. Publishing builds and
 * validates a ShortcutBuilder, hands a platform ShortcutInfo to the manager, and then reports it
 * as used. The lookup rebuilds a ShortcutBuilder from each dynamic ShortcutInfo before comparing
 * ids. The export pages through notification records ten at a time, converts them to NR entries
 * and writes them in a single pass.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.LocusId;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.hardware.fingerprint.FingerprintManager;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.Environment;
import android.os.PersistableBundle;
import android.os.RemoteException;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.core.content.pm.ShortcutInfoCompatSaver;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import github.tornaco.android.thanos.core.app.ThanosManager;
import github.tornaco.android.thanos.core.n.NotificationManager;
import github.tornaco.android.thanos.core.n.NotificationRecord;
import github.tornaco.android.thanos.core.pm.AppInfo;
import github.tornaco.android.thanos.core.pm.PackageManager;
import github.tornaco.android.thanos.core.util.DateUtils;
import github.tornaco.android.thanos.core.util.GsonUtils;
import github.tornaco.android.thanos.core.util.OsUtils;
import github.tornaco.android.thanox.module.notification.recorder.source.NR;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.Signature;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.io.CloseableKt;
import kotlin.text.Charsets;

import javax.crypto.Cipher;
import javax.crypto.Mac;

public final class ShortcutHelper {
    public final Context context;

    /**
     * Stores context without a null check.
     */
    public ShortcutHelper(Context context, byte b) {
        this.context = context;
    }

    /**
     * Both switch branches run the same null check and assignment, so i does not change the
     * result; a null context throws.
     */
    public ShortcutHelper(Context context, int i) {
        switch (i) {
            case 3:
                Intrinsics.checkNotNullParameter(context, "context");
                this.context = context;
                break;
            default:
                Intrinsics.checkNotNullParameter(context, "context");
                this.context = context;
                break;
        }
    }

    /**
     * Returns null on devices without the fingerprint feature, which authenticate treats as a
     * reason to do nothing.
     */
    public static FingerprintManager getFingerprintManager(Context context) {
        if (context.getPackageManager().hasSystemFeature("android.hardware.fingerprint")) {
            return context.getSystemService(FingerprintManager.class);
        }
        return null;
    }

    /**
     * Publishes a dynamic shortcut with id shortcutId that opens cls, with icon resource iconRes and label as
     * both short and long label; dataUri, if given, becomes the intent data. Returns false when the
     * launcher allows no shortcuts or, before API 30, while rate limiting is active. A zero icon
     * id, an unknown icon resource or an empty label throws IllegalArgumentException before
     * anything is published.
     */
    public final boolean addDynamicShortcut(String shortcutId, Class cls, int iconRes, String label, String dataUri) {
        int maxShortcutCountPerActivity;
        Context context = this.context;
        Intent intent = new Intent(context, cls);
        // The intent carries NEW_TASK and the VIEW action; dataUri is parsed into its data only
        // when it is non-null.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (dataUri != null) {
            intent.setData(Uri.parse(dataUri));
        }
        intent.setAction("android.intent.action.VIEW");
        Resources resources = context.getResources();
        String packageName = context.getPackageName();
        // A zero id cannot name a resource, and an id that does not resolve is rejected here
        // rather than later, when the launcher draws the icon: both throw IllegalArgumentException.
        IconCompat iconCompat = IconCompat.createWithResource(resources, packageName, iconRes);
        ShortcutBuilder shortcutBuilder = new ShortcutBuilder();
        shortcutBuilder.context = context;
        shortcutBuilder.id = shortcutId;
        shortcutBuilder.shortLabel = label;
        shortcutBuilder.longLabel = label;
        shortcutBuilder.icon = iconCompat;
        shortcutBuilder.intents = new Intent[]{intent};
        // The label is checked only after the builder is filled, so an empty label fails after the
        // icon lookup but before ShortcutManager is queried.
        if (TextUtils.isEmpty(label)) {
            throw new IllegalArgumentException("Shortcut must have a non-empty label");
        }
        Intent[] intentArr = shortcutBuilder.intents;
        if (intentArr == null || intentArr.length == 0) {
            throw new IllegalArgumentException("Shortcut must have an intent");
        }
        // activityOptions holds the running SDK level, which both version branches below use.
        int activityOptions = Build.VERSION.SDK_INT;
        ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);
        // The per-activity limit is read once and reused by the eviction check before API 30.
        maxShortcutCountPerActivity = shortcutManager.getMaxShortcutCountPerActivity();
        // A limit of zero means the launcher takes no dynamic shortcuts, so nothing is published
        // and false is returned.
        if (maxShortcutCountPerActivity == 0) {
            return false;
        }
        if (activityOptions <= Build.VERSION_CODES.Q) {
            // uri icons are turned into bitmap icons before Android 11
            IconCompat iconCompat2 = shortcutBuilder.icon;
            if (iconCompat2 != null) {
                int iconType = iconCompat2.mType;
                // Type 6 keeps the adaptive form through createWithAdaptiveBitmap, and type 4
                // becomes a plain bitmap; a null stream or a failed decode leaves the icon
                // unchanged.
                if (iconType == 6 || iconType == 4) {
                    InputStream inputStream = iconCompat2.getUriInputStream(context);
                    if (inputStream != null) {
                        Bitmap decodeStream = BitmapFactory.decodeStream(inputStream);
                        if (decodeStream != null) {
                            IconCompat iconCompat3;
                            if (iconType == 6) {
                                iconCompat3 = IconCompat.createWithAdaptiveBitmap(decodeStream);
                            } else {
                                iconCompat3 = IconCompat.createWithBitmap(decodeStream);
                            }
                            shortcutBuilder.icon = iconCompat3;
                        }
                    }
                }
            }
        }
        int maxSavedRank = -1;
        if (activityOptions >= Build.VERSION_CODES.R) {
            // From API 30 the shortcut is pushed directly, without the rate-limit check or the
            // manual eviction used below.
            context.getSystemService(ShortcutManager.class).pushDynamicShortcut(shortcutBuilder.build());
        } else {
            ShortcutManager shortcutManager3 = context.getSystemService(ShortcutManager.class);
            // Before API 30, a rate-limited manager makes the method return false without adding
            // anything.
            if (shortcutManager3.isRateLimitingActive()) {
                return false;
            }
            List<ShortcutInfo> dynamicShortcuts = shortcutManager3.getDynamicShortcuts();
            // Eviction picks the highest rank value and keeps the first one on a tie, because the
            // comparison is strict. With a limit of 4 and ranks 0, 1, 3, 3, the first shortcut
            // ranked 3 is removed before the new one is added.
            if (dynamicShortcuts.size() >= maxShortcutCountPerActivity) {
                // drop the shortcut with the largest rank value to make room
                int maxRank = -1;
                String removedId = null;
                for (ShortcutInfo shortcutInfo : dynamicShortcuts) {
                    if (shortcutInfo.getRank() > maxRank) {
                        removedId = shortcutInfo.getId();
                        maxRank = shortcutInfo.getRank();
                    }
                }
                shortcutManager3.removeDynamicShortcuts(Arrays.asList(new String[]{removedId}));
            }
            shortcutManager3.addDynamicShortcuts(Arrays.asList(new ShortcutInfo[]{shortcutBuilder.build()}));
        }
        ShortcutInfoCompatSaver shortcutInfoSaver = ComponentUiHelper.getShortcutInfoSaver(context);
        try {
            shortcutInfoSaver.getClass();
            ArrayList arrayList = new ArrayList();
            if (arrayList.size() >= maxShortcutCountPerActivity) {
                Iterator it3 = arrayList.iterator();
                String savedId = null;
                while (it3.hasNext()) {
                    ShortcutBuilder shortcutBuilder5 = (ShortcutBuilder) it3.next();
                    int rank = shortcutBuilder5.rank;
                    if (rank > maxSavedRank) {
                        savedId = shortcutBuilder5.id;
                        maxSavedRank = rank;
                    }
                }
                Arrays.asList(new String[]{savedId});
            }
            Arrays.asList(new ShortcutBuilder[]{shortcutBuilder});
        } catch (Exception e) {
            // If this step throws an Exception while no listeners are registered, the use is
            // reported and false is returned, although the shortcut was already handed to
            // ShortcutManager.
            Iterator it = ((ArrayList) ComponentUiHelper.getShortcutListeners(context)).iterator();
            if (!it.hasNext()) {
                ShortcutManagerCompat.reportShortcutUsed(context, shortcutBuilder.id);
                return false;
            }
            if (it.next() == null) {
                Collections.singletonList(shortcutBuilder);
                throw null;
            }
            throw new ClassCastException();
        } catch (Throwable e) {
            // Any other Throwable is reported the same way and then rethrown.
            Iterator it = ((ArrayList) ComponentUiHelper.getShortcutListeners(context)).iterator();
            if (!it.hasNext()) {
                ShortcutManagerCompat.reportShortcutUsed(context, shortcutBuilder.id);
                throw e;
            }
            if (it.next() == null) {
                Collections.singletonList(shortcutBuilder);
                throw null;
            }
            throw new ClassCastException();
        }
        // listeners are notified, then the use of the shortcut is reported
        Iterator it4 = ((ArrayList) ComponentUiHelper.getShortcutListeners(context)).iterator();
        // With an empty listener list the use is reported and true is returned; this is the only
        // path that returns true.
        if (!it4.hasNext()) {
            ShortcutManagerCompat.reportShortcutUsed(context, shortcutBuilder.id);
            return true;
        }
        if (it4.next() == null) {
            Collections.singletonList(shortcutBuilder);
            throw null;
        }
        throw new ClassCastException();
    }

    /**
     * Bridges the compat crypto object and cancellation signal to the platform FingerprintManager.
     * The crypto object takes the cipher if present, else the signature, else the mac. With none
     * of these, or with a null solverCache, authentication runs with a null crypto object.
     */
    public final void authenticate(FingerprintManagerCompat.CryptoObject solverCache, androidx.core.os.CancellationSignal cancellationState, FingerprintManager.AuthenticationCallback callback) {
        FingerprintManager.CryptoObject cryptoObject = null;
        CancellationSignal cancellationSignal;
        if (cancellationState == null) {
            cancellationSignal = null;
        } else {
            // A null cancellationState leaves the platform signal null, so the request cannot be
            // cancelled from here.
            cancellationSignal = (CancellationSignal) cancellationState.getCancellationSignalObject();
        }
        FingerprintManager fingerprintManager = getFingerprintManager(this.context);
        // Without the fingerprint feature the method returns without invoking callback, so the
        // caller gets no failure event.
        if (fingerprintManager == null) {
            return;
        }
        if (solverCache != null) {
            Cipher cipher = solverCache.getCipher();
            if (cipher != null) {
                cryptoObject = new FingerprintManager.CryptoObject(cipher);
            } else {
                Signature signature = solverCache.getSignature();
                if (signature != null) {
                    cryptoObject = new FingerprintManager.CryptoObject(signature);
                } else {
                    Mac mac = solverCache.getMac();
                    if (mac != null) {
                        cryptoObject = new FingerprintManager.CryptoObject(mac);
                    }
                }
            }
        }
        fingerprintManager.authenticate(cryptoObject, cancellationSignal, 0, callback, null);
    }

    /**
     * Collects every notification record in memory before writing anything, fetching pages of ten
     * from offset 0 until a page comes back empty. With 23 records, offsets 0, 10 and 20 return
     * 10, 10 and 3, offset 30 returns none, and 23 entries are written.
     */
    public final void exportNotifications() throws RemoteException, IOException {
        Context context = this.context;
        NotificationManager notificationManager = ThanosManager.from(context).getNotificationManager();
        PackageManager pkgManager = ThanosManager.from(context).getPkgManager();
        ArrayList allRecords = new ArrayList();
        int offset = 0;
        while (true) {
            List<NotificationRecord> pageRecords = notificationManager.getAllNotificationRecordsByPage(offset, 10);
            if (pageRecords.isEmpty()) {
                AppLogger.log("nrs size: " + allRecords.size());
                // The whole list is serialized by GsonUtils.GSON into one JSON string, and the
                // file name includes the current time formatted for file names.
                String json = GsonUtils.GSON.toJson(allRecords);
                String fileName = "Thanox_Export_Notifications_"
                        + DateUtils.formatForFileName(System.currentTimeMillis()) + ".json";
                // From Android 10 the file is created through MediaStore with a Downloads relative
                // path; older versions write into the public Downloads directory directly.
                if (OsUtils.isQOrAbove()) {
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("_display_name", fileName);
                    contentValues.put("mime_type", "application/json");
                    contentValues.put("relative_path", Environment.DIRECTORY_DOWNLOADS);
                    ContentResolver contentResolver = context.getContentResolver();
                    Uri uri = contentResolver.insert(MediaStore.Files.getContentUri("external"), contentValues);
                    // A null uri skips both the write and the log; a null stream skips the write
                    // but still logs the uri as saved.
                    if (uri != null) {
                        OutputStream outputStream = contentResolver.openOutputStream(uri);
                        if (outputStream != null) {
                            try {
                                // The JSON is encoded as UTF-8 and written in a single call.
                                Intrinsics.checkNotNull(json);
                                byte[] bytes = json.getBytes(Charsets.UTF_8);
                                Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                                outputStream.write(bytes);
                            } catch (Throwable th) {
                                try {
                                    throw th;
                                } finally {
                                    CloseableKt.closeFinally(outputStream, th);
                                }
                            }
                            outputStream.close();
                        }
                        AppLogger.log("File saved to: " + uri);
                    }
                } else {
                    File externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                    // Both paths use the same file name, and FileOutputStream overwrites any
                    // existing file with that name.
                    File file = new File(externalStoragePublicDirectory, fileName);
                    try {
                        FileOutputStream fileOutputStream = new FileOutputStream(file);
                        Intrinsics.checkNotNull(json);
                        byte[] bytes = json.getBytes(Charsets.UTF_8);
                        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                        fileOutputStream.write(bytes);
                        fileOutputStream.close();
                        AppLogger.log("File saved to: " + file.getAbsolutePath());
                    } catch (Exception e) {
                        AppLogger.logError("Failed to save file: " + e.getMessage(), new Object[0], e);
                    }
                }
                return;
            }
            ArrayList pageEntries = new ArrayList();
            for (NotificationRecord record : pageRecords) {
                Object result;
                // Each record is converted inside try; any throwable becomes a Result.Failure,
                // which is then turned into null and dropped, so one bad record does not stop the
                // export.
                try {
                    Intrinsics.checkNotNull(record);
                    Intrinsics.checkNotNull(pkgManager);
                    AppInfo appInfo = pkgManager.getAppInfo(record.getPkgName());
                    String appLabel;
                    // The label falls back from the installed app's label to the package name and
                    // then to an empty string; package name, time, title and content also become
                    // empty strings when null.
                    if (appInfo == null || (appLabel = appInfo.getAppLabel()) == null) {
                        appLabel = record.getPkgName();
                        if (appLabel == null) {
                            appLabel = "";
                        }
                    }
                    String pkgName = record.getPkgName();
                    if (pkgName == null) {
                        pkgName = "";
                    }
                    String time = DateUtils.formatLongForMessageTime(record.getWhen());
                    if (time == null) {
                        time = "";
                    }
                    String title = record.getTitle();
                    if (title == null) {
                        title = "";
                    }
                    String content = record.getContent();
                    String contentText = content == null ? "" : content;
                    result = new NR(appLabel, pkgName, time, title, contentText);
                } catch (Throwable th) {
                    result = ResultKt.createFailure(th);
                }
                // records that failed to convert are skipped
                if (result instanceof Result.Failure) {
                    result = null;
                }
                NR nr = (NR) result;
                if (nr != null) {
                    pageEntries.add(nr);
                }
            }
            allRecords.addAll(pageEntries);
            // The offset grows by the requested page size of 10, however many entries survived
            // conversion.
            offset += 10;
        }
    }

    /**
     * Removes the dynamic shortcuts whose ids are in shortcutIds.
     */
    public final void removeShortcuts(List shortcutIds) {
        Context context = this.context;
        ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);
        shortcutManager.removeDynamicShortcuts(shortcutIds);
        ComponentUiHelper.getShortcutInfoSaver(context).getClass();
        // The method finishes normally only when no shortcut listeners are registered.
        Iterator it = ((ArrayList) ComponentUiHelper.getShortcutListeners(context)).iterator();
        if (it.hasNext()) {
            throw new ClassCastException();
        }
    }

    /**
     * Tells whether a dynamic shortcut with id shortcutId exists; pinned-only and manifest shortcuts are
     * not in this list. Each shortcut is first rebuilt into a ShortcutBuilder, and one with an
     * empty short label or no intents throws IllegalArgumentException instead of returning false.
     */
    public final boolean hasShortcut(String shortcutId) {
        Context context = this.context;
        List<ShortcutInfo> dynamicShortcuts = context.getSystemService(ShortcutManager.class).getDynamicShortcuts();
        int size = dynamicShortcuts.size();
        // Sized to the number of dynamic shortcuts, since each one yields exactly one builder or
        // an exception.
        ArrayList arrayList = new ArrayList(size);
        for (ShortcutInfo shortcutInfo : dynamicShortcuts) {
            // The holder only carries the builder being filled; the later steps read it back from
            // holder.value.
            ValueHolder holder = new ValueHolder(null, 0, null);
            ShortcutBuilder shortcutBuilder = new ShortcutBuilder();
            holder.value = shortcutBuilder;
            shortcutBuilder.context = context;
            shortcutBuilder.id = shortcutInfo.getId();
            shortcutInfo.getPackage();
            Intent[] intents = shortcutInfo.getIntents();
            // The intents are copied into a new array owned by the builder.
            shortcutBuilder.intents = Arrays.copyOf(intents, intents.length);
            shortcutBuilder.activity = shortcutInfo.getActivity();
            shortcutBuilder.shortLabel = shortcutInfo.getShortLabel();
            shortcutBuilder.longLabel = shortcutInfo.getLongLabel();
            shortcutBuilder.disabledMessage = shortcutInfo.getDisabledMessage();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                shortcutInfo.getDisabledReason();
            } else {
                shortcutInfo.isEnabled();
            }
            shortcutBuilder.categories = shortcutInfo.getCategories();
            // persons are stored in the shortcut extras
            PersistableBundle extras = shortcutInfo.getExtras();
            PersonInfo[] persons;
            // Persons are rebuilt from numbered nested bundles keyed from 1, while the array is
            // indexed from 0. With extraPersonCount 2, extraPerson_1 fills slot 0 and
            // extraPerson_2 fills slot 1. Without the count key, persons stays null.
            if (extras != null && extras.containsKey("extraPersonCount")) {
                int personCount = extras.getInt("extraPersonCount");
                persons = new PersonInfo[personCount];
                int next;
                for (int index = 0; index < personCount; index = next) {
                    next = index + 1;
                    BaseBundle personBundle = extras.getPersistableBundle("extraPerson_" + next);
                    String name = personBundle.getString("name");
                    String uri = personBundle.getString("uri");
                    String key = personBundle.getString("key");
                    boolean isBot = personBundle.getBoolean("isBot");
                    boolean isImportant = personBundle.getBoolean("isImportant");
                    PersonInfo person = new PersonInfo();
                    person.name = name;
                    person.uri = uri;
                    person.key = key;
                    person.isBot = isBot;
                    person.isImportant = isImportant;
                    persons[index] = person;
                }
            } else {
                persons = null;
            }
            shortcutBuilder.persons = persons;
            shortcutInfo.getUserHandle();
            shortcutInfo.getLastChangedTimestamp();
            int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt >= Build.VERSION_CODES.R) {
                shortcutInfo.isCached();
            }
            shortcutInfo.isDynamic();
            shortcutInfo.isPinned();
            shortcutInfo.isDeclaredInManifest();
            shortcutInfo.isImmutable();
            shortcutInfo.isEnabled();
            shortcutInfo.hasKeyFieldsOnly();
            ShortcutBuilder target = (ShortcutBuilder) holder.value;
            LocusIdWrapper locus;
            // On Android 10 and later the platform LocusId is used, and an empty id throws
            // IllegalArgumentException, which aborts the whole lookup.
            if (sdkInt >= Build.VERSION_CODES.Q) {
                if (shortcutInfo.getLocusId() != null) {
                    LocusId locusId = shortcutInfo.getLocusId();
                    ArgChecks.checkNotNull(locusId, "locusId cannot be null");
                    String locusIdValue = locusId.getId();
                    if (TextUtils.isEmpty(locusIdValue)) {
                        throw new IllegalArgumentException("id cannot be empty");
                    }
                    locus = new LocusIdWrapper(locusIdValue);
                } else {
                    locus = null;
                }
            } else {
                // before Android 10 the locus id is kept in the extras
                BaseBundle extras2 = shortcutInfo.getExtras();
                // A missing extras bundle or a missing extraLocusId key leaves locus null.
                if (extras2 != null) {
                    String locusIdValue = extras2.getString("extraLocusId");
                    if (locusIdValue != null) {
                        locus = new LocusIdWrapper(locusIdValue);
                    } else {
                        locus = null;
                    }
                } else {
                    locus = null;
                }
            }
            target.locusId = locus;
            ((ShortcutBuilder) holder.value).rank = shortcutInfo.getRank();
            ((ShortcutBuilder) holder.value).extras = shortcutInfo.getExtras();
            ShortcutBuilder built = (ShortcutBuilder) holder.value;
            // Every existing shortcut goes through the label and intent checks used when
            // publishing, so one invalid shortcut makes the method throw even if a later one
            // matches.
            if (TextUtils.isEmpty(built.shortLabel)) {
                throw new IllegalArgumentException("Shortcut must have a non-empty label");
            }
            Intent[] builtIntents = built.intents;
            if (builtIntents == null || builtIntents.length == 0) {
                throw new IllegalArgumentException("Shortcut must have an intent");
            }
            arrayList.add(built);
        }
        // The scan starts only after all shortcuts are rebuilt, and it returns on the first equal
        // id.
        if (!arrayList.isEmpty()) {
            for (ShortcutBuilder shortcutBuilder : (ArrayList<ShortcutBuilder>) arrayList) {
                // The comparison accepts a null shortcutId and matches only ids with equal text.
                if (Intrinsics.areEqual(shortcutBuilder.id, shortcutId)) {
                    return true;
                }
            }
        }
        // Reached when there are no dynamic shortcuts or none has an equal id.
        return false;
    }
}
