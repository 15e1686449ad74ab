/*
 * A ViewModel base that keeps the Application and returns it cast to whatever subtype the caller
 * asks for.
 */
package app.ui.support

import android.app.Application
import androidx.lifecycle.ViewModel

abstract class BaseAppViewModel(@JvmField val application: Application) : ViewModel() {

    @Suppress("UNCHECKED_CAST")
    fun <T : Application> getApplication(): T = application as T
}
