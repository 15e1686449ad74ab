package app.ui.support


import androidx.compose.ui.geometry.Offset
import kotlin.Unit
// Press handler that ignores the press.
internal val emptyPressHandler: suspend CoroutineScope2.(Offset) -> Unit = { }
