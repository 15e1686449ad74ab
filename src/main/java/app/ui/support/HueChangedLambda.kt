package app.ui.support


import kotlin.Unit
/**
 * Feeds this scope's pointer events to a collector that reports hues to onHueChanged.
 */
suspend fun TouchInputScope.HueChangedLambda(
    onHueChanged: (Float) -> Unit
) {
    val handler = HueChangeCollector(
        onHueChanged
    )
    this.handlePointerEvents(handler)
}
