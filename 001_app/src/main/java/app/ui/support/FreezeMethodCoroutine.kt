package app.ui.support

import daldetor.apps.thanox.core.proto.common.FreezeMethod

suspend fun SyncController.runFreezeMethod(method: FreezeMethod)
{
	// Replaces only the freeze method; all other settings carry over unchanged.
	repo.owner.context.sfSettings.submit { settings ->
		settings.toBuilder().setMethod(method).build()
	}
}
