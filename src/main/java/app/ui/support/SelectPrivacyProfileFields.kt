/*
 * Passes a null fields profile for each app's package, one call per app; an empty list makes no
 * calls.
 */
package app.ui.support

import github.tornaco.android.thanos.core.secure.PrivacyManager

class SelectPrivacyProfileFields(
    private val privacyManager: PrivacyManager
) {

    operator fun invoke(apps: List<AppUiModel>) {
        apps.forEach {
            privacyManager.selectFieldsProfileForPackage(
                it.appInfo.pkgName,
                null
            )
        }
    }
}
