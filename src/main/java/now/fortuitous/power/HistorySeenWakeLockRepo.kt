/*
 * Persists a set of WakeLockRecord objects as JSON in the given file, using the supplied handler
 * and executor; the type token gives Gson the element type.
 */
package now.fortuitous.power

import android.os.Handler
import app.ui.support.WakeLockRecord
import com.google.gson.reflect.TypeToken
import github.tornaco.android.thanos.core.annotation.Keep
import github.tornaco.android.thanos.core.persist.JsonObjectSetRepo
import java.io.File
import java.util.concurrent.ExecutorService

@Keep
class HistorySeenWakeLockRepo(
    file: File,
    handler: Handler,
    service: ExecutorService
) : JsonObjectSetRepo<WakeLockRecord>(file, handler, service) {

    override fun onCreateTypeToken(): TypeToken<WakeLockRecord> =
        object : TypeToken<WakeLockRecord>() {}
}
