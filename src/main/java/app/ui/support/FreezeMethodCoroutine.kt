/*
 * Suspends until the settings data store saves a copy with only the method field replaced.
 */
package app.ui.support

import daldetor.apps.thanox.core.proto.common.FreezeMethod

suspend fun SyncController.runFreezeMethod(method: FreezeMethod)
{
	SfSettingsAccessor.getSfSettingsDataStore(repo.context).updateData { settings ->
		settings.toBuilder().setMethod(method).build()
	}
}
