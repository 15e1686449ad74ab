/*
 * Writes the fixed enabled flag into the view model's repository store through
 * EnabledRepositoryFlow.
 */
package app.ui.support

class EnabledStateLambda(
    private val controller: AppListViewModel,
    private val enabled: Boolean,
) {


    suspend operator fun invoke() {
        EnabledRepositoryFlow.create(controller.repo.store.store)
            .update(EnabledStateRequest(enabled));
    }
}
