/*
 * Holds what the lite service's settings sync needs: the application context, a logger, and a
 * SharedFactory that is built only when sharedLazy is first read. The companion field is a single
 * static slot for the whole process, not a field of each instance.
 */
package app.ui.support

import android.content.Context
import androidx.lifecycle.ViewModel
import github.tornaco.android.thanos.core.Logger

/**
 * Keeps the settings of the lite service in step while the Thanox service is not installed.
 * ThanosApp creates one with the application context and runs its coroutines in its view model
 * scope, which is never cleared, so they last as long as the process.
 */
class Owner(
    /** The context the settings stores are read from. */
    @JvmField val source: Context,
) : ViewModel() {
    /** Read by the smart-freeze settings sync that runs for this owner. */
    @JvmField
    val logger = Logger("Owner")

    /** Smart-freeze settings access, created on first use (ComponentFactory kind 1). */
    @JvmField
    val sharedLazy: Lazy<SharedFactory> = lazy { SharedFactory(source) }

    /**
     * One static slot shared by every Owner; any new owner sees the value already stored.
     */
    companion object {
        /** Set by ThanosApp when it creates the owner. */
        @JvmField
        var callback: Any? = null
    }
}
