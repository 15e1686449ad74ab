@file:JvmName("ReorderBridges")

package app.ui.support

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.rememberOverscrollEffect
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import org.burnoutcrew.reorderable.ItemPosition
import org.burnoutcrew.reorderable.ReorderableLazyListState
import org.burnoutcrew.reorderable.rememberReorderableLazyListState

/*
 * Compose calls for ComposeContent kind 1 (the drag-to-reorder list), which runs in a plain
 * Function3 body with the composer in hand and so cannot call composables by their Kotlin form.
 */

/**
 * The reorderable library's rememberReorderableLazyListState(onMove) with its defaults
 * (rememberLazyListState(), 20.dp maximum autoscroll per frame, spring cancel animation); it also
 * starts the library's two effects (cancel the drag when the visible items change, autoscroll).
 */
fun rememberReorderState(onMove: kotlin.jvm.functions.Function2<Any?, Any?, kotlin.Unit>, composer: Composer): ReorderableLazyListState {
    val body: @Composable () -> ReorderableLazyListState = {
        rememberReorderableLazyListState(onMove = { from: ItemPosition, to: ItemPosition -> onMove.invoke(from, to) })
    }
    @Suppress("UNCHECKED_CAST")
    return (body as (Composer, Int) -> ReorderableLazyListState).invoke(composer, 0)
}

/**
 * foundation LazyColumn in its compiled form (arguments, composer, change mask, defaults mask). A
 * set bit in defaults means "use the default" for the parameter with that index in
 * LazyColumn(modifier 0, state 1, contentPadding 2, reverseLayout 3, verticalArrangement 4,
 * horizontalAlignment 5, flingBehavior 6, userScrollEnabled 7, overscrollEffect 8, content 9).
 */
object LazyListBridges {
    @JvmStatic
    fun LazyColumn(
        modifier: Modifier?,
        state: LazyListState,
        contentPadding: PaddingValues?,
        reverseLayout: Boolean,
        verticalArrangement: Arrangement.Vertical?,
        horizontalAlignment: Alignment.Horizontal?,
        flingBehavior: FlingBehavior?,
        userScrollEnabled: Boolean,
        overscrollEffect: OverscrollEffect?,
        content: kotlin.jvm.functions.Function1<Any?, kotlin.Unit>,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        fun default(bit: Int) = defaults and (1 shl bit) != 0
        val reverse = if (default(3)) false else reverseLayout
        val body: @Composable () -> kotlin.Unit = {
            LazyColumn(
                modifier = if (default(0) || modifier == null) Modifier else modifier,
                state = state,
                contentPadding = if (default(2) || contentPadding == null) PaddingValues(0f.dpValue()) else contentPadding,
                reverseLayout = reverse,
                verticalArrangement = if (default(4) || verticalArrangement == null) {
                    if (!reverse) Arrangement.Top else Arrangement.Bottom
                } else verticalArrangement,
                horizontalAlignment = if (default(5) || horizontalAlignment == null) Alignment.Start else horizontalAlignment,
                flingBehavior = if (default(6) || flingBehavior == null) ScrollableDefaults.flingBehavior() else flingBehavior,
                userScrollEnabled = if (default(7)) true else userScrollEnabled,
                overscrollEffect = if (default(8)) rememberOverscrollEffect() else overscrollEffect,
                content = { content.invoke(this as LazyListScope) },
            )
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> kotlin.Unit).invoke(composer, 0)
    }

    private fun Float.dpValue() = androidx.compose.ui.unit.Dp(this)
}
