/*
 * Declares the parcelable record pairing a flow step's result with its step id and dependsOn
 * value.
 */
package dev.enro.core.result.flows

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

internal class FlowResultManager {

    @Parcelize
    internal data class FlowStepResult(
        val result: @RawValue Any,
        val stepId: String,
        val dependsOn: Long
    ) : Parcelable
}
