/*
 * Immutable value pairing a remaining count in hours with one in milliseconds.
 */
package github.tornaco.android.thanos.support.subscribe.code

import github.tornaco.android.thanos.core.annotation.DoNotStrip

@DoNotStrip
data class CodeRemaining(
    val remainingHours: Long,
    val remainingMillis: Long,
)
