package app.ui.support

import android.annotation.SuppressLint
import android.content.Context
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@SuppressLint("StaticFieldLeak")
// Nothing to reload here: refresh() runs an empty block.
class RunCatchingScope(ctx: Context) : BaseContextModel(ctx, { }) {
    val stateCell = MutableSharedFlow<Any>()
    /**
     * Initialized after stateCell, because property initializers run in declaration order.
     */
    val repository = stateCell.asSharedFlow()
}
