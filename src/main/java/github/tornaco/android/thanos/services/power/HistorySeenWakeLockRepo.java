/*
 * A persistent set of WakeLockRecord entries stored as JSON in the given file. The handler and
 * executor are passed straight to JsonObjectSetRepo, and the only logic here is supplying the Gson
 * type token for the element type.
 */
package github.tornaco.android.thanos.services.power;

import android.os.Handler;

import github.tornaco.android.thanos.core.persist.JsonObjectSetRepo;

import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.util.concurrent.ExecutorService;

import kotlin.jvm.internal.Intrinsics;

public final class HistorySeenWakeLockRepo extends JsonObjectSetRepo<WakeLockRecord> {
    public HistorySeenWakeLockRepo(File file, Handler handler, ExecutorService executorService) {
        super(file, handler, executorService);
        Intrinsics.checkNotNullParameter(file, "file");
        Intrinsics.checkNotNullParameter(handler, "handler");
        Intrinsics.checkNotNullParameter(executorService, "service");
    }

    @Override
    public TypeToken<WakeLockRecord> onCreateTypeToken() {
        // The anonymous subclass keeps WakeLockRecord as the generic argument at runtime, which
        // Gson needs in order to deserialize elements.
        return new TypeToken<WakeLockRecord>() {};
    }
}
