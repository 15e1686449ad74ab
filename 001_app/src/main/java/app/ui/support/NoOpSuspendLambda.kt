package app.ui.support

// Suspend action that does nothing with its target.
internal val noOpAction: suspend (AnimatableTarget) -> Unit = {}
