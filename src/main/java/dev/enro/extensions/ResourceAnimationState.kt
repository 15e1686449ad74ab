/*
 * Holds one snapshot of an animation: alpha, scale, translation, rotation, transform origin, play
 * time and an active flag, all as a Parcelable so the snapshot can be written into a Parcel.
 */
package dev.enro.extensions

import android.os.Parcelable

import androidx.compose.ui.graphics.TransformOrigin

import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * Parcelize writes transformOrigin, marked RawValue, with Parcel's generic writeValue rather than
 * generated code, so its runtime type must be one that method can handle.
 */
@Parcelize
data class ResourceAnimationState(
    val alpha: Float,
    val scaleX: Float,
    val scaleY: Float,
    val translationX: Float,
    val translationY: Float,
    val rotationX: Float,
    val rotationY: Float,
    val transformOrigin: @RawValue TransformOrigin,
    val playTime: Long,
    val isActive: Boolean,
) : Parcelable {
    /**
     * Alpha-only state with an identity transform, a centred origin and play time zero.
     */
    constructor(alpha: Float, isActive: Boolean): this(
        alpha = alpha,
        scaleX = 1f,
        scaleY = 1f,
        translationX = 0f,
        translationY = 0f,
        rotationX = 0f,
        rotationY = 0f,
        transformOrigin = TransformOrigin.Center,
        playTime = 0L,
        isActive = isActive,
    )
}
