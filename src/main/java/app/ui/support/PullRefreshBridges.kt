/*
 * Gives Java callers plain JVM names for remembering a pull-refresh state and drawing its
 * indicator. rememberRefreshState adapts the Provider2 callback into the Kotlin lambda the state
 * expects, and the state it returns is what Indicator and Modifier.pullRefresh take. Both
 * functions are composables, so Java must call them with a composer during composition.
 */
@file:JvmName("PullRefreshBridges")

package app.ui.support

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/*
 * compose material's pull-to-refresh for Java callers (rememberPullRefreshState and
 * PullRefreshIndicator have mangled JVM names). Modifier.pullRefresh is called directly
 * (androidx.compose.material.pullrefresh.PullRefreshKt.pullRefresh).
 */

/** rememberPullRefreshState(refreshing, onRefresh) with the default threshold and offset. */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun rememberRefreshState(refreshing: Boolean, onRefresh: Provider2): PullRefreshState =
    rememberPullRefreshState(refreshing, { onRefresh.invoke() })

/** PullRefreshIndicator(refreshing, state, modifier) with the default colours. */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun Indicator(refreshing: Boolean, state: PullRefreshState, modifier: Modifier) {
    // refreshing is passed again here rather than read from the state, so the spinner shows what
    // the caller passes now. Keeping it equal to the value given to rememberRefreshState keeps the
    // two in step.
    PullRefreshIndicator(refreshing, state, modifier)
}
