package app.ui.support


import kotlin.Unit
// Suspend action that does nothing with its target.
internal val noOpAction: suspend (AnimatableTarget) -> Unit = {}
