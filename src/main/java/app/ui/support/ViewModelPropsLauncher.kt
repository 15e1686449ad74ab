/*
 * Binds the holder to the lifecycle, then launches TimedPropsLambda with the props in the holder's
 * scope.
 */
package app.ui.support

class ViewModelPropsLauncher(
    private val vm: StateHolder,
    private val lifecycle: AppLifecycle,
    private val props: List<String>
) {

    fun launch() {
        vm.bindLifecycle(lifecycle)
        CoroutineLauncher.launch(vm.scopeOf(), block = TimedPropsLambda(props, vm))
    }
}
