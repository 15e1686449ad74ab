/*
 * Fetches the settings access records for the viewer from the service's app ops service. It passes
 * them, with the model and the continuation, to updateRecords and returns that call's result. The
 * block keeps only the model; it does not read the scope argument.
 */
package settingsaccess;

import android.os.RemoteException;

import github.tornaco.android.thanos.core.app.IThanos;
import github.tornaco.android.thanos.core.secure.ops.SettingsAccessRecord;
import github.tornaco.android.thanos.settings.access.SettingsAccessRecordViewerViewModel;

import java.util.Collections;
import java.util.List;

import app.ui.support.AppLogger;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The block SettingsAccessRecordViewerViewModel.loadRecords runs on the IO dispatcher: it reads
 * every settings read and write record the service keeps (no package filter) and hands both lists
 * to updateRecords. Without the service, or when a call fails, the lists are empty.
 */
public final class LoadRecordsBlock implements Function2<CoroutineScope, Continuation<? super Object>, Object> {
    public final SettingsAccessRecordViewerViewModel model;

    public LoadRecordsBlock(SettingsAccessRecordViewerViewModel model, Continuation<?> completion) {
        this.model = model;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Object> continuation) {
        // Because both lists start empty, updateRecords always receives non-null lists. Loading
        // therefore ends even when there is no service.
        List<SettingsAccessRecord> read = Collections.emptyList();
        List<SettingsAccessRecord> write = Collections.emptyList();
        IThanos service = model.getThanosManager().getService();
        if (service != null) {
            try {
                read = service.getAppOpsService().getSettingsReadRecords(null);
                write = service.getAppOpsService().getSettingsWriteRecords(null);
            } catch (RemoteException | RuntimeException e) {
                AppLogger.logError("SettingsAccessRecordViewer load", e);
            }
        }
        return SettingsAccessRecordViewerViewModel.updateRecords(model, read, write, continuation);
    }
}
