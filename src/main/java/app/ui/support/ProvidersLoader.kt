/*
 * Overrides queryProviders in AppViewModel2 to supply the provider components of one package for
 * one user.
 */
package app.ui.support

import android.annotation.SuppressLint
import android.content.Context
import github.tornaco.android.thanos.core.app.ThanosManager
import github.tornaco.android.thanos.core.pm.ComponentInfo

@SuppressLint("StaticFieldLeak")
class ProvidersLoader(context: Context) : AppViewModel2(context) {

    override fun queryProviders(
        thanos: ThanosManager,
        userId: Int,
        pkg: String,
        flag: Int
    ): List<ComponentInfo>? {
        // Only flag 0 reads from the package manager; any other flag yields null.
        if (flag == 0) return thanos.pkgManager.getProviders(userId, pkg)
        return null
    }
}
