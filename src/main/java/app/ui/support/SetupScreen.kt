/*
 * Draws the launcher's feature list as one lazy column. Content first flattens state.features into
 * rows, with each group followed by its Event3 items. It then adds an activation button on top
 * once loading has finished and the status is not "Active". Each row is drawn either as a group
 * title or as a FeatureRow. FeatureRow hands its feature to onSelect on a tap and to onOpen on a
 * long press.
 */
package app.ui.support

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * The launcher's main content (StorageContentLambda mode 0): the feature groups of NavState2.features
 * (FeatureItemGroup: a titled list of Event3 features; a bare Event3 is shown as one row). A tap on a
 * feature calls onSelect(feature) (ActivityActionRouter 0: opens the feature), a long press calls
 * onOpen(feature) (ActivityActionRouter 1: adds its shortcut; offered only for a feature with a
 * packed icon, which the shortcut's icon is drawn from). onAction (ProfileClickLambda 4) is
 * the activation request, offered while the state is not active.
 */
object SetupScreen {
    @JvmStatic
    @Composable
    fun Content(
        state: NavState2,
        onAction: Provider2,
        onSelect: kotlin.jvm.functions.Function1<Any?, Any?>,
        onOpen: kotlin.jvm.functions.Function1<Any?, Any?>,
    ) {
        // The list is flattened before LazyColumn so that items gets one flat list: features
        // [group A holding x and y, z] become rows [A, x, y, z]. Group items that are not Event3
        // are dropped, and so is any top-level entry of another type.
        val rows = ArrayList<Any>()
        state.features?.forEach { entry ->
            when (entry) {
                is FeatureItemGroup -> {
                    rows.add(entry)
                    entry.items?.forEach { item -> if (item is Event3) rows.add(item) }
                }
                is Event3 -> rows.add(entry)
            }
        }
        LazyColumn(Modifier.fillMaxSize()) {
            // The button shows only when the status is known and differs from "Active" after
            // loading. A null status hides it, and the button's label is the status text itself.
            val status = state.activeStatus?.toString()
            if (!state.isLoading && status != null && status != "Active") {
                item {
                    androidx.compose.material3.TextButton(onClick = { onAction.invoke() }, modifier = Modifier.padding(16.dp)) {
                        Text(status)
                    }
                }
            }
            items(rows) { row ->
                when (row) {
                    is FeatureItemGroup -> if (row.titleRes != 0) {
                        Text(
                            stringResource(row.titleRes),
                            style = MaterialTheme.typography.titleSmall,
                            modifier = Modifier.padding(start = 16.dp, top = 16.dp, bottom = 8.dp),
                        )
                    }
                    is Event3 -> FeatureRow(row, onSelect, onOpen)
                }
            }
        }
    }

    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    private fun FeatureRow(
        feature: Event3,
        onSelect: kotlin.jvm.functions.Function1<Any?, Any?>,
        onOpen: kotlin.jvm.functions.Function1<Any?, Any?>,
    ) {
        // With titleRes 0 the title is empty, and that empty text is also the icon's content
        // description.
        val title = if (feature.titleRes != 0) stringResource(feature.titleRes) else ""
        // The long-press handler is null when packedIconRes is 0, so such a feature reacts to taps
        // only.
        Row(
            Modifier
                .fillMaxWidth()
                .combinedClickable(
                    onClick = { onSelect.invoke(feature) },
                    onLongClick = if (feature.packedIconRes != 0) ({ onOpen.invoke(feature) }) else null,
                )
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon and its spacer come as a pair, so a feature without iconRes starts its
            // title right at the row padding.
            if (feature.iconRes != 0) {
                Icon(painterResource(feature.iconRes), contentDescription = title, modifier = Modifier.size(24.dp))
                Spacer(Modifier.width(16.dp))
            }
            Text(title)
        }
    }
}
