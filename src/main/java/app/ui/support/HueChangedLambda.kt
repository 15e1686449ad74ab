package app.ui.support


import kotlin.Unit
suspend fun TouchInputScope.HueChangedLambda(
    onHueChanged: Function1<*, *>
) {
    val handler = HueChangeCollector(
        null,
        onHueChanged
    )
    // Pointer events go to a collector that reports hue changes to onHueChanged.
    this.handlePointerEvents(handler)
}
