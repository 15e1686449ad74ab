/*
 * Starts loadState in the view model's scope without waiting for it, then applies props with a
 * restart and polls them.
 */
package app.ui.support

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class MainVmPropsLoader(private val mainVM: MainViewModel, private val props: List<String>) {
    suspend operator fun invoke() {
        mainVM.viewModelScope.launch {
            mainVM.loadState()
        }
        mainVM.applyProps(props, restart = true)
        mainVM.pollProps(props)
    }
}
