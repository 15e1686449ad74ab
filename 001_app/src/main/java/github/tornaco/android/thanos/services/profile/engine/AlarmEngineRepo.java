package github.tornaco.android.thanos.services.profile.engine;

import android.os.Handler;

import github.tornaco.android.thanos.core.alarm.AlarmRecord;
import github.tornaco.android.thanos.core.persist.JsonObjectSetRepo;

import ia.a_2;

import java.io.File;
import java.util.concurrent.ExecutorService;

import y1.t_2;

/**
 * Persists alarm records as a JSON-backed set on the given file.
 */
public final class AlarmEngineRepo extends JsonObjectSetRepo<AlarmRecord> {
    public AlarmEngineRepo(File file, Handler handler, ExecutorService executorService) {
        super(file, handler, executorService);
        t_2.D(file, "file");
        t_2.D(handler, "handler");
        t_2.D(executorService, "service");
    }

    @Override
    public a_2<AlarmRecord> onCreateTypeToken() {
        // Anonymous subclass keeps AlarmRecord as the runtime element type for the JSON parser.
        return new a_2<AlarmRecord>() {};
    }
}
