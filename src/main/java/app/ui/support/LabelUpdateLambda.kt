/*
 * Sends a label for the given id into the controller's data store through FlowBuilder.
 */
package app.ui.support

class LabelUpdateLambda(
    private val controller: SyncController,
    private val id: String,
    private val label: String,
) {


    suspend operator fun invoke() {
        // LabelUpdateRequest takes the label first, then the id.
        FlowBuilder.create(controller.repo.dataStore.store)
            .update(LabelUpdateRequest(label, id));
    }
}
