/*
 * Holds one wake lock's owning package, user id, tag and flags as a serializable value.
 */
package github.tornaco.android.thanos.services.power

import github.tornaco.android.thanos.core.annotation.Keep

import java.io.Serializable

@Keep
data class WakeLockRecord(
    val ownerPackageName: String,
    val ownerUserId: Int,
    val tag: String,
    val flags: Int
) : Serializable
