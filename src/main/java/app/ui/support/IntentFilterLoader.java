/*
 * Reads the manifest XML from an installed package's APK, parses it into an IntentFilterSet and
 * stores the result in packageFilters under the package name. onStart runs a TaskDispatcher
 * (variant 11) as a Completable on the RxJava io scheduler, off the calling thread.
 * inflateIntentFilters resolves the APK path, reads the manifest with ApkFile, parses it and
 * stores the set, logging each step.
 */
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
        // The null check runs only after super(config) has already received the value.
        Checks.checkNotNullParameter(config, "s");
    }

    @Override
    public final void onStart() {
        // super.onStart() runs before the dispatch work is started on the background runner.
        super.onStart();
        TaskDispatcher dispatcher = new TaskDispatcher(this, 11);

        Completable task = Completable.fromRunnable(dispatcher);
        // subscribe() takes no callbacks, so onStart returns at once and does not wait for the
        // dispatched work.
        task.subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe();
    }

    public final void inflateIntentFilters(String packageName) {
        Checks.checkNotNullParameter(packageName, "packageName");
        try {
            AppLogger.logDebug("inflateIntentFilters: %s", packageName);
            String apkPath = PkgUtils.getApkPath(context, packageName);
            // Without an APK path, nothing is stored for the package.
            if (apkPath == null) {
                AppLogger.logWarn(
                        "inflateIntentFilters: apk path not found for %s", packageName);
                return;
            }
            ApkFile manifestReader = null;
            String manifestXml;
            try {
                manifestReader = new ApkFile(apkPath);
                System.currentTimeMillis();
                manifestXml = manifestReader.getManifestXml();
                System.currentTimeMillis();
            } catch (IOException e) {
                AppLogger.logError("getManifestFromApk error", e);
                // A read failure leaves manifestXml empty, and parsing and storing still go ahead
                // for this package.
                manifestXml = "";
            } finally {
                // Closes the reader whether reading succeeded or failed.
                IoUtils.closeQuietly(manifestReader);
            }
            IntentFilterSet intentFilterSet = new IntentFilterSet();
            intentFilterSet.parse(manifestXml);
            this.packageFilters.put(packageName, intentFilterSet);
            AppLogger.logInfo("inflateIntentFilters complete: ".concat(packageName));
        } catch (Throwable parserException) {
            AppLogger.logError("inflateIntentFilters error", parserException);
        }
    }
}
