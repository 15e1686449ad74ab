/*
 * Shows the app-set filters as a scrolling row of Material 3 filter chips. The caller owns the
 * selection and passes it back in, so the chips only report clicks.
 */
package app.ui.support

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import kotlin.Unit

/**
 * The app-set filter above a list (RunningProcessScreens.showProcessList): one chip per filter
 * item, labelled by the item, the selected one marked; a click passes the item to onItemSelected.
 */
object AppFilterBar {
    /** The code leaves the fourth parameter at its default; its role does not show in it. */
    @JvmStatic
    @Composable
    fun show(
        selected: AppSetFilterItem?,
        items: List<*>,
        onItemSelected: (AppSetFilterItem) -> Unit,
        slot3: Boolean = false,
    ) {
        // Taken here because each item's label is a function of the context.
        val context = LocalContext.current
        // The horizontal padding keeps the first and last chips off the row's edges.
        LazyRow(contentPadding = PaddingValues(horizontal = 16.dp)) {
            // Entries that are not AppSetFilterItem are skipped without notice, so a mixed list
            // shows fewer chips.
            items(items.filterIsInstance<AppSetFilterItem>()) { item ->
                FilterChip(
                    modifier = Modifier.padding(end = 8.dp),
                    selected = item == selected,
                    onClick = { onItemSelected(item) },
                    label = { Text(item.label.invoke(context).toString()) },
                )
            }
        }
    }
}
