/*
 * Applies one config template to every app in a list, converting each app's info to a Pkg.
 */
package app.ui.support

import github.tornaco.android.thanos.core.pm.Pkg
import github.tornaco.android.thanos.core.profile.ConfigTemplate
import github.tornaco.android.thanos.core.profile.ProfileManager

class ProfileTemplateApplier(
    private val profileManager: ProfileManager?,
    private val template: ConfigTemplate
) {

    suspend fun apply(apps: List<AppUiModel>) {
        for (app in apps) {
            // With a null manager the loop still runs, but nothing is applied.
            profileManager?.applyConfigTemplateForPackage(
                Pkg.fromAppInfo(app.appInfo),
                template
            )
        }
    }
}
