/*
 * Suspends until awaitState returns on the first value of the held scaffold state.
 */
package app.ui.support

class ScaffoldStateCoroutine(
    private val scaffoldState: ValuePair3,
) {
    suspend fun run() {
        scaffoldState.first.awaitState()
    }
}
