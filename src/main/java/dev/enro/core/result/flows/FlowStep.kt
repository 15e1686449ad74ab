package dev.enro.core.result.flows

import dev.enro.core.NavigationDirection
import dev.enro.core.NavigationKey

import kotlinx.parcelize.Parcelize

/**
 * A wrapper for a single step of a flow, holding the navigation key for that step.
 */
@Parcelize
internal data class FlowStep<Result>(
    val stepId: String,
    val key: NavigationKey,
    val dependsOn: Long,
    val direction: NavigationDirection
) : NavigationKey.SupportsPush.WithResult<Result>, NavigationKey.SupportsPresent.WithResult<Result> {

    // Steps are only equal when both are exactly FlowStep instances
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class must match exactly, not an is check, so a subclass is never equal to a
        // FlowStep and equality stays symmetric.
        if (javaClass != other?.javaClass) return false

        // This cast cannot fail because the class check above matched.
        other as FlowStep<*>

        if (stepId != other.stepId) return false
        if (key != other.key) return false
        if (dependsOn != other.dependsOn) return false
        if (direction != other.direction) return false

        return true
    }
}
