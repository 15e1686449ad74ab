/*
 * Lets Java open a material3 dropdown by passing its offset as one long. The wrapper unpacks the
 * two float halves, rebuilds a DpOffset from them and forwards every other argument to the library
 * composable unchanged.
 */
@file:JvmName("MenuBridges")

package app.ui.support

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties

/**
 * material3 DropdownMenu as the Java screens call it. Its offset is a DpOffset (a value class), so
 * the library's JVM name is mangled and Java cannot call it; here the offset is the packed long
 * (x dp in the high 32 bits, y dp in the low 32 bits, as float bits). Parameters, their order and
 * defaults are the library's, so the callers' $changed/$default masks keep their meaning.
 */
@Composable
fun DropdownMenu(
    expanded: Boolean,
    onDismissRequest: () -> kotlin.Unit,
    modifier: Modifier = Modifier,
    offset: Long = 0L,
    scrollState: ScrollState = rememberScrollState(),
    properties: PopupProperties = PopupProperties(focusable = true),
    content: @Composable ColumnScope.() -> kotlin.Unit,
) {
    // The high half is x. For example, 8 dp and 4 dp pack as 0x4100000040800000, and the high half
    // 0x41000000 reads back as 8.0f.
    val x = Float.fromBits((offset ushr 32).toInt())
    // The mask keeps the low half, which is 0x40800000, or 4.0f, in the example; the default 0L
    // gives 0f for both x and y.
    val y = Float.fromBits((offset and 0xffffffffL).toInt())
    // The call is qualified with the package because the bare name refers to this wrapper, whose
    // offset is a Long.
    androidx.compose.material3.DropdownMenu(
        expanded = expanded,
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        offset = DpOffset(x.dp, y.dp),
        scrollState = scrollState,
        properties = properties,
        content = content,
    )
}
