/*
 * Handles a file-picker result for the app details screen. Mode 0 takes a single picked file and
 * launches an export coroutine for the activity's current app. Any other mode takes a list, uses
 * its first file and launches an import coroutine. Both paths reset the activity's picker helper
 * first and launch in the view model scope of the activity's task, so the work is cancelled when
 * that view model is cleared.
 */
package app.ui.support;


import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;
import github.tornaco.android.thanos.core.pm.AppInfo;

import java.util.List;

import now.fortuitous.thanos.apps.AppDetailsActivity;

public final class FilePickCallback implements Function2 {
    public final int mode;
    public final AppDetailsActivity activity;

    public FilePickCallback(AppDetailsActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int pp = mode;
        Integer i = (Integer) p1;
        switch (pp) {
            case 0:
                DocumentFileCompat pickedFile = (DocumentFileCompat) p2;

                AppDetailsActivity activity = this.activity;


                activity.pickerHelper.reset();
                BaseTask task = AppDetailsActivity.getTask(activity);

                ObjectWrapper isActive = new ObjectWrapper(activity, 5);
                AppInfo app = activity.appInfo;
                // These checks throw if the picked file or the app info is null, before any
                // coroutine is launched.
                Intrinsics.checkNotNullParameter(pickedFile, "pickedFile");
                Intrinsics.checkNotNullParameter(app, "app");
                BuildersKt.launch(ViewModelKt.getViewModelScope(task), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ExportContinuation(pickedFile, activity, isActive,
                        app, null));

                // Both branches return null rather than Unit.
                return null;
            default:
                List pickedFiles = (List) p2;


                activity = this.activity;


                // A null or empty list is ignored: the picker is not reset and no import starts.
                // When several files are picked, only the first is imported.
                if (pickedFiles != null) {
                    if (pickedFiles.isEmpty() != true) {
                        pickedFile = (DocumentFileCompat) pickedFiles.get(0);

                        activity.pickerHelper.reset();
                        task = AppDetailsActivity.getTask(activity);

                        // The import continuation gets a dialog helper where the export
                        // continuation gets a wrapper object.
                        AppDetailsDialogHelper listener = new AppDetailsDialogHelper(activity);
                        app = activity.appInfo;
                        Intrinsics.checkNotNullParameter(pickedFile, "pickedFile");
                        Intrinsics.checkNotNullParameter(app, "app");

                        BuildersKt.launch(ViewModelKt.getViewModelScope(task), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ImportContinuation(pickedFile, activity,      listener,
                                app, null));
                    }
                }


                return null;
        }
    }
}
