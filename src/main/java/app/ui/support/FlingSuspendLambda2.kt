package app.ui.support

class FlingSuspendLambda2(
    private val host: FlingHost,
    private val velocity: Long,
) {
        suspend operator fun invoke() {
            // Only reads the target; no further work is done with it here.
            host.durationProvider
        }
    }
