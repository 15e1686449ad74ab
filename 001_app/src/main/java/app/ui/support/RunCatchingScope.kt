package app.ui.support

import android.annotation.SuppressLint
import android.content.Context

@SuppressLint("StaticFieldLeak")
class RunCatchingScope(ctx: Context) : BaseContextModel(ctx, ModelConfig(22)) {
    val stateCell = createSharedFlowWithDefaults()
    /**
     * Initialized after stateCell, because property initializers run in declaration order.
     */
    val repository = CacheRepository(stateCell)
}
