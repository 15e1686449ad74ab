/*
 * Each run emits ViewAction once on the owner's events flow.
 */
package app.ui.support

internal class EmitActionCoroutine(private val owner: AppStateViewModel) {
    suspend fun run() {
        owner.events.emit(ViewAction)
    }
}
