/*
 * Notes the current time, then runs TimedPropsTask with it, the props and the view model on
 * Dispatchers2.IO.
 */
package app.ui.support

class TimedPropsLambda(
    private val props: List<String>,
    private val appListViewModel: AppListViewModel
) {
    suspend operator fun invoke() {
        val start = System.currentTimeMillis()
        CoroutineLauncher.withContext(Dispatchers2.IO, TimedPropsTask(props, start, appListViewModel))
    }
}
