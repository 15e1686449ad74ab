/*
 * A persistent set of AlarmRecord entries stored as JSON in the given file. The handler and
 * executor go to JsonObjectSetRepo, and this class only supplies the Gson type token for
 * AlarmRecord.
 */
package github.tornaco.android.thanos.services.profile.engine;

import android.os.Handler;

import github.tornaco.android.thanos.core.alarm.AlarmRecord;
import github.tornaco.android.thanos.core.persist.JsonObjectSetRepo;

import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.util.concurrent.ExecutorService;

import kotlin.jvm.internal.Intrinsics;

public final class AlarmEngineRepo extends JsonObjectSetRepo<AlarmRecord> {
    public AlarmEngineRepo(File file, Handler handler, ExecutorService executorService) {
        super(file, handler, executorService);
        // These checks run after super, so a null argument has already reached the base
        // constructor before it is rejected.
        Intrinsics.checkNotNullParameter(file, "file");
        Intrinsics.checkNotNullParameter(handler, "handler");
        Intrinsics.checkNotNullParameter(executorService, "service");
    }

    @Override
    public TypeToken<AlarmRecord> onCreateTypeToken() {
        return new TypeToken<AlarmRecord>() {};
    }
}
