package github.tornaco.android.thanos.services.power;

import android.os.Handler;

import github.tornaco.android.thanos.core.persist.JsonObjectSetRepo;

import ia.a_2;

import java.io.File;
import java.util.concurrent.ExecutorService;

import y1.t_2;

/**
 * Persists wake lock records as a JSON-backed set on the given file, using the handler and
 * executor.
 */
public final class HistorySeenWakeLockRepo extends JsonObjectSetRepo<WakeLockRecord> {
    public HistorySeenWakeLockRepo(File file, Handler handler, ExecutorService executorService) {
        super(file, handler, executorService);
        t_2.D(file, "file");
        t_2.D(handler, "handler");
        t_2.D(executorService, "service");
    }

    @Override
    public a_2<WakeLockRecord> onCreateTypeToken() {
        // The anonymous subclass keeps the generic element type at runtime for JSON
        // deserialization.
        return new a_2<WakeLockRecord>() {};
    }
}
