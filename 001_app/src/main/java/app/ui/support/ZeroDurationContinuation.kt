package app.ui.support

// Press handler that ignores the press.
internal val emptyPressHandler: suspend CoroutineScope2.(Offset) -> Unit = { }
