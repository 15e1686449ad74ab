/*
 * Registers a navigator named "dialog" whose destinations are Destination objects bound to this
 * navigator. navigate passes each entry to state.OooO0o in list order. popBackStack first calls
 * state.OooO0o0 and then walks the list in state.OooO0o.value.
 */
package app.ui.support

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavOptions
import androidx.navigation.Navigator

@Navigator.Name("dialog")
class DialogNavigator : Navigator<Destination>() {
    override fun createDestination() = Destination(this)

    override fun navigate(
        entries: List<NavBackStackEntry>, navOptions: NavOptions?
    ) {
        entries.forEach { entry ->
            state.OooO0o(entry)
        }
    }

    override fun popBackStack(popUpTo: NavBackStackEntry, savedState: Boolean) {
        state.OooO0o0(popUpTo, savedState)

        // Every entry listed after popUpTo is handed back to the state
        val popUpToIndex = state.OooO0o.value.indexOf(popUpTo)
        state.OooO0o.value.forEachIndexed { index, entry ->
            if (index > popUpToIndex) {
                state.OooO0OO(entry)
            }
        }
    }
}
