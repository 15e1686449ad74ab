/*
 * Lets Java callers that hold a Composer run the composable steps of a screen's view model setup:
 * read the current store owner, build Hilt's factory for it, take the view model from the owner's
 * store, and turn a StateFlow into Compose State. Each composable call goes through runComposable,
 * which hands the caller's composer over directly. The usual order is owner, then factory, then
 * get, with collectState on the view model's flow afterwards; get itself makes no composable call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.support

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.createHiltViewModelFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import kotlinx.coroutines.flow.StateFlow

/**
 * The inlined hiltViewModel<T>() of the R8-style screens (LogActivity), in the form that passes the
 * composer: the current ViewModelStoreOwner (lifecycle-viewmodel-compose), hilt-navigation-compose's
 * factory for it, and the view model from the owner's store. Also the collectAsState those screens
 * call on their view model's state. Kotlin has no call form that passes a composer to a composable,
 * so each composable runs as a (Composer, Int) function with changed flags 0 (compare everything).
 */
object ViewModelLoader {

    /**
     * The cast relies on a composable lambda being callable as (Composer, Int) -> T; passing 0 as
     * the changed flags means no argument is treated as known to be unchanged.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> runComposable(composer: Composer, body: @Composable () -> T): T =
        (body as (Composer, Int) -> T).invoke(composer, 0)

    /** LocalViewModelStoreOwner.current: null when none is provided. */
    @JvmStatic
    fun resolveViewModelStoreOwner(composer: Composer): ViewModelStoreOwner? =
        runComposable(composer) { LocalViewModelStoreOwner.current }

    /** Hilt's factory for owner (the activity's or the back stack entry's); null for other owners. */
    @JvmStatic
    fun createViewModelFactory(owner: ViewModelStoreOwner, composer: Composer): ViewModelProvider.Factory? =
        runComposable(composer) { createHiltViewModelFactory(owner) }

    /**
     * The view model of cls in owner's store, made by factory with extras when the store does not
     * hold it yet, or by the owner's default factory when factory is null (what viewModel(cls,
     * owner, null, factory, extras) does).
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun <T : ViewModel> get(
        cls: Class<T>,
        owner: ViewModelStoreOwner,
        factory: ViewModelProvider.Factory?,
        extras: CreationExtras,
        composer: Composer,
    ): T {
        // A non-null factory is used with the store directly, so the owner's own default factory
        // is never consulted; a null one falls back to the owner's defaults.
        val provider = if (factory != null) {
            ViewModelProvider.create(owner.viewModelStore, factory, extras)
        } else {
            ViewModelProvider.create(owner, extras = extras)
        }
        // The store returns the instance it already holds for cls, so repeated calls with the same
        // owner and class give the same view model.
        return provider[cls.kotlin]
    }

    /** flow.collectAsState(): the flow's current value, updated as it changes. */
    @JvmStatic
    fun <T> collectState(flow: StateFlow<T>, composer: Composer): State<T> =
        runComposable(composer) { flow.collectAsState() }
}
