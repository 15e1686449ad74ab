package app.ui.support

/** Collects the looper's channel and hands each value to [StateChangeLambda]. */
internal suspend fun SideEffectListener.collectState() {
    // The cast throws unless looperState currently holds a DeviceStateLooper.
    val sink = (looperState.value as DeviceStateLooper).channel
    val source = CacheRepository(sink)
    val handler = StateChangeLambda(this, null)
    UiHelpers.collectAndSuspend(source, handler)
}
