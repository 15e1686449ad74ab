/*
 * Returns a copy of the given smart-freeze settings whose disable-DOL flag is the inverse of
 * isDOL, leaving other fields unchanged.
 */
package app.ui.support

import daldetor.apps.thanox.core.proto.common.SmartFreezeSettings

internal class DisableDolSettingsJob(private val isDOL: Boolean) {
    suspend operator fun invoke(settings: SmartFreezeSettings): SmartFreezeSettings {
        return SmartFreezeSettings.newBuilder(settings)
            .setIsDisableDOL(!isDOL)
            .build()
    }
}
