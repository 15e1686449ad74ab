package app.ui.support;

import github.tornaco.android.thanos.core.util.PkgUtils;
import io.reactivex.Completable;
import net.dongliu.apk.parser.ApkFile;

import java.io.IOException;
import java.util.LinkedHashMap;

import libcore.io.IoUtils;

public final class IntentFilterLoader extends PlaybackState {
    /**
     * Keyed by package name in first-insertion order. A repeated package replaces its value but
     * keeps its position.
     */
    public final LinkedHashMap packageFilters = new LinkedHashMap();

    public IntentFilterLoader(StartGuard config) {
        super(config);
        Checks.checkNotNullParameter(config, "s");
    }

    @Override
    public final void onStart() {
        // super.onStart() runs before the dispatch work is started on the background runner.
        super.onStart();
        TaskDispatcher dispatcher = new TaskDispatcher(this, 11);

        Completable task = Completable.fromRunnable(dispatcher);
        task.subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe();
    }

    public final void inflateIntentFilters(String str) {
        Checks.checkNotNullParameter(str, "packageName");
        try {
            AppLogger.logDebug("inflateIntentFilters: %s", str);
            String apkPath = PkgUtils.getApkPath(context, str);
            // Without an APK path, nothing is stored for the package.
            if (apkPath == null) {
                AppLogger.logWarn(
                        "inflateIntentFilters: apk path not found for %s", str);
                return;
            }
            ApkFile manifestReader = null;
            String str2;
            try {
                manifestReader = new ApkFile(apkPath);
                System.currentTimeMillis();
                str2 = manifestReader.getManifestXml();
                System.currentTimeMillis();
            } catch (IOException e) {
                AppLogger.logError("getManifestFromApk error", e);
                str2 = "";
            } finally {
                IoUtils.closeQuietly(manifestReader);
            }
            IntentFilterSet intentFilterSet = new IntentFilterSet();
            intentFilterSet.parse(str2);
            this.packageFilters.put(str, intentFilterSet);
            AppLogger.logInfo("inflateIntentFilters complete: ".concat(str));
        } catch (Throwable parserException) {
            AppLogger.logError("inflateIntentFilters error", parserException);
        }
    }
}
