/*
 * Binds the main view model to the given app lifecycle.
 */
package app.ui.support

fun MainVmLifecycleCoroutine(mainVM: MainViewModel, lifecycle: AppLifecycle) {
    mainVM.bindLifecycle(lifecycle)
}
