/*
 * Applies a CodeQuery for the stored id to the data store's list flow.
 */
package app.ui.support

class CodeQueryContinuation(
    private val controller: SyncController,
    private val id: String,
) {

    suspend fun run() {
        ListRepository.getFlow(controller.repo.dataStore.source).edit(CodeQuery(id))
    }
}
