/*
 * Creates a new smart-freeze package set with the given label and adds it to the package-set store
 * for the owner's repository context.
 */
package app.ui.support

import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import daldetor.apps.thanox.core.proto.common.SmartFreezePkgSet

internal class CreateSmartFreezePkgSetJob(
    private val owner: SyncController,
    private val label: String,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The id is "User-" plus a random UUID, so repeated labels still give distinct sets.
        PkgSetStores.storeOf(owner.repo.context).updateData(
            AddPkgSetTransform(
                SmartFreezePkgSet.newBuilder()
                    .setId("User-" + UUID.randomUUID())
                    .setLabel(label).build(),
                null
            )
        )
    }
}
