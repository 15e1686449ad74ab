/*
 * Kotlin pieces that LogActivity plugs into Compose: the title and icon composables stored as
 * (Composer, Int) values, the load effect, the action row, the body and the list builder. Each
 * class implements a plain function type so Java can pass it where a lambda is expected, and each
 * borrows the ManagerHost, its state or the list state instead of owning any. Data runs from
 * ManagerHost.refresh into the ActionTarget held in the state, then into IndexedContentLambda and
 * IndexedListBuilder; the actions only call back into the view model or scroll the list. The
 * private composable helper casts a @Composable lambda to the (Composer, Int) type that callers
 * invoke.
 */
package app.ui.support

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import github.daldetor.thanos.android.module.profile.LogActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.Unit
import kotlin.coroutines.Continuation

/*
 * The parts of the profile log screen (LogActivity): its title, the icons of its four top bar
 * actions, the load effect, the actions, the body and the list of log lines. The screen's state is
 * ManagerHost.state (an ActionTarget); ComposeLambdaBlock kind 2 and FunctionDispatcher case 1 are
 * the R8-merged Java copies of the body and of the actions' restart.
 */

@Suppress("UNCHECKED_CAST")
private fun composable(body: @Composable () -> Unit): (Composer, Int) -> Unit = body as (Composer, Int) -> Unit

/** The screen's title and the icons of renderActions' buttons (action0 to action3). */
object LogComposables {
    @JvmField
    val title: (Composer, Int) -> Unit = composable { Text("Log") }

    /** Scrolls to the first line. */
    @JvmField
    val action0Icon: (Composer, Int) -> Unit = composable { Icon(Icons.Filled.KeyboardArrowUp, contentDescription = null) }

    /** Reloads the log. */
    @JvmField
    val action1Icon: (Composer, Int) -> Unit = composable { Icon(Icons.Filled.Refresh, contentDescription = null) }

    /** Clears the log. */
    @JvmField
    val action2Icon: (Composer, Int) -> Unit = composable { Icon(Icons.Filled.Delete, contentDescription = null) }

    /** Scrolls to the last line. */
    @JvmField
    val action3Icon: (Composer, Int) -> Unit = composable { Icon(Icons.Filled.KeyboardArrowDown, contentDescription = null) }
}

/** The screen's LaunchedEffect keyed on the view model: loads the log once per view model. */
class LogLoadTask(private val vm: ManagerHost) : (CoroutineScope, Continuation<Unit>) -> Any? {
    /**
     * Calls refresh and returns at once. refresh launches its own coroutine in viewModelScope, so
     * the effect never suspends, does not wait for the load and leaves the continuation unused.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        vm.refresh()
        // Returning Unit rather than the suspension marker tells the caller the block has
        // finished.
        return Unit
    }
}

/**
 * The top bar actions: scroll to the first line (action0), reload (action1, ManagerTask kind 1),
 * clear (action2, ManagerTask kind 0: clear then reload) and scroll to the last line (action3).
 * Scrolling runs in the screen's task scope.
 */
class LogActionsContent(
    private val activity: LogActivity,
    private val vm: ManagerHost,
    private val taskScope: CoroutineScope,
    private val itemsState: LazyListState,
    private val logState: State<ActionTarget>,
) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // Clicks run outside composition and cannot suspend, so each scroll is launched in
        // taskScope.
        val toTop = Provider2 { taskScope.launch { itemsState.animateScrollToItem(0) } }
        val toBottom = Provider2 {
            taskScope.launch {
                // The count is read when the click runs, so lines loaded after the row was
                // composed are counted.
                val count = logState.value.logs.size
                // An empty log has no last item, so the scroll is skipped; with 40 lines the list
                // scrolls to index 39.
                if (count > 0) itemsState.animateScrollToItem(count - 1)
            }
        }
        // The arguments follow action0 to action3: top, reload, clear, bottom. The composer passes
        // through so the row joins this composition.
        activity.renderActions(toTop, ManagerTask(vm, 1), ManagerTask(vm, 0), toBottom, composer, 0)
    }
}

/**
 * The body inside the scaffold's padding: a "Logs" row whose switch turns the profile engine's
 * logging on and off (ManagerHost.setLogEnabled), then the log lines (LogActivity.showContentCard).
 */
class IndexedContentLambda(
    private val vm: ManagerHost,
    private val logState: State<ActionTarget>,
    private val activity: LogActivity,
    private val itemsState: LazyListState,
) : (PaddingValues, Composer, Int) -> Unit {
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        // The body is a composable lambda invoked with the incoming composer, so its content is
        // part of the caller's composition.
        val body: @Composable () -> Unit = {
            Column(Modifier.fillMaxSize().padding(padding)) {
                // The state is read inside composition, so each new ActionTarget from the view
                // model recomposes this body.
                val current = logState.value
                Row(
                    modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 16.dp, end = 16.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text("Logs")
                    // The switch only asks the view model; setLogEnabled updates the state, which
                    // then redraws the switch with the new value.
                    Switch(checked = current.isLogEnabled, onCheckedChange = { vm.setLogEnabled(it) })
                }
                activity.showContentCard(current.horizontalScrollEnabled, itemsState, current, currentComposer, 0)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}

/** The log list's items: one line of monospaced text per log line of target. */
class IndexedListBuilder(private val target: ActionTarget) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // The lines come from the target this builder was made with, so a new state needs a new
        // builder to show.
        val lines = target.logs
        // Items are keyed by position only, so duplicate lines are fine and an empty log emits no
        // items.
        scope.items(lines.size) { index ->
            Text(lines[index], style = MaterialTheme.typography.bodySmall, fontFamily = FontFamily.Monospace)
        }
    }
}
