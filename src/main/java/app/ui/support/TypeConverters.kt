/*
 * Holds function values for Compose animation, text and semantics code: converters between
 * geometry or unit types and AnimationVector1D, 2D or 4D, a text field scroll position restorer,
 * no-op callbacks, a link style splitter and a transition duration updater. Packed types keep two
 * 32-bit halves in one Long, with the first component in the high half. Float types move raw bits,
 * while Int types move integer values. Each to and from pair must stay mirrored so that values
 * round-trip. The file-level suppression lets the code reach Compose declarations not normally
 * visible here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.support

import androidx.compose.animation.core.AnimationVector1D as AnimVector1
import androidx.compose.animation.core.AnimationVector2D as AnimVector2
import androidx.compose.animation.core.AnimationVector4D as AnimVector4
import androidx.compose.foundation.gestures.Orientation as ScrollAxis
import androidx.compose.foundation.text.TextFieldScrollerPosition as FieldScrollPosition
import androidx.compose.ui.geometry.Offset as OffsetValue
import androidx.compose.ui.geometry.Rect as RectValue
import androidx.compose.ui.geometry.Size as SizeValue
import androidx.compose.ui.semantics.SemanticsConfiguration as SemanticsConfig
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver as SemanticsReceiver
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.input.ImeAction as ImeActionValue
import androidx.compose.ui.unit.Dp as DpValue
import androidx.compose.ui.unit.DpOffset as DpOffsetValue
import androidx.compose.ui.unit.IntOffset as IntOffsetValue
import androidx.compose.ui.unit.IntSize as IntSizeValue
import kotlin.Unit
import kotlin.math.roundToLong

object TypeConverters {
    /**
     * Expects a list saved as [offset Float, isVertical Boolean], where true at index 1 picks
     * Vertical; a shorter list or other element types throws.
     */
    internal val restoreScrollPosition: (List<*>) -> FieldScrollPosition = { list ->
        val axis = if (list[1] as Boolean) ScrollAxis.Vertical else ScrollAxis.Horizontal
        FieldScrollPosition(axis, list[0] as Float)
    }
    /**
     * These take a value and do nothing, for parameters that require a callback.
     */
    val ignoreTextLayout: (TextLayoutInfo) -> Unit = { }
    val ignoreCommandList: (List<*>) -> Unit = { }
    val ignoreImeAction: (ImeActionValue) -> Unit = { }
    val ignoreValueList: (List<*>) -> Unit = { }
    val ignoreKeyboardAction: (ImeActionValue) -> Unit = { }

    // Adds a style range next to a link annotation that has any styles set.
    @JvmField
    val linkAnnotationSplitter: (AnnotatedString.Range<*>) -> List<AnnotatedString.Range<*>> = { range ->
        if (range.item is LinkAnnotation) {
            val styles = (range.item as LinkAnnotation).styles
            // A second range is added only when at least one of the four state styles is set.
            if (styles != null && (styles.style != null || styles.focusedStyle != null ||
                        styles.hoveredStyle != null || styles.pressedStyle != null)
            ) {
                // The plain style is used, or an empty SpanStyle if only focused, hovered or
                // pressed is set; a link over 3..8 yields the link range plus a style range over
                // 3..8.
                val linkStyle = (range.item as LinkAnnotation).styles?.style ?: SpanStyle()
                listOf(range, AnnotatedString.Range(linkStyle, range.start, range.end))
            } else {
                listOf(range)
            }
        } else {
            // Any non-link range passes through as a one-element list.
            listOf(range)
        }
    }
    /**
     * The receiver is cast to SemanticsConfiguration, so another receiver type throws; the node is
     * then marked InvisibleToUser.
     */
    @JvmField
    val linkSemantics: (SemanticsReceiver) -> Unit = { receiver ->
        (receiver as SemanticsConfig).set(SemanticsProperties.InvisibleToUser, Unit)
    }
    @JvmField
    val runnableToUnit: (() -> Unit) -> Unit = { action -> action() }

    // Re-reads the duration while observing it, and adjusts the running animation when it changed.
    @JvmField
    val animationTimerUpdater: (TimedTransition) -> Unit = { transition ->
        val previousDuration = transition.totalDurationNanos
        sharedReadObserver.observeReads(transition, animationTimerUpdater, transition.recalculateDuration)
        val newDuration = transition.totalDurationNanos
        if (previousDuration != newDuration) {
            // The duration changed, so a running animation is either ended or given the new total;
            // with none running, a nonzero duration starts one.
            val animation = transition.currentAnimation
            if (animation != null) {
                // If the animation has already played past the new total, for example 500 ns
                // played against a new 300 ns, all animations end instead of rescaling.
                if (animation.playTimeNanos > newDuration) {
                    transition.endAnimations()
                } else {
                    animation.durationNanos = newDuration
                    // Without a spec, the remaining time is the unfinished part of the start
                    // vector's first component times the total: a start of 0.25 with 400 ns gives
                    // round(0.75 * 400) = 300.
                    if (animation.spec == null) {
                        animation.remainingNanos =
                            ((1.0 - animation.startVector.get(0)) * transition.totalDurationNanos).roundToLong()
                    }
                }
            } else if (newDuration != 0L) {
                // A zero new duration starts nothing.
                transition.startAnimation()
            }
        }
    }
    /**
     * The high 32 bits become x and the low 32 bits become y, each reinterpreted from raw float
     * bits rather than converted numerically.
     */
    val dpOffsetToVector: (DpOffsetValue) -> AnimVector2 = { offset ->
        val packed = offset.packedValue
        AnimVector2(Float.fromBits((packed shr 32).toInt()), Float.fromBits((packed and 0xffffffffL).toInt()))
    }
    /**
     * Masking v2's widened bits stops a negative y, whose sign bit is set, from filling the high
     * half and overwriting x.
     */
    val vectorToDpOffset: (AnimVector2) -> DpOffsetValue = { vector ->
        val packed = (vector.v1.toRawBits().toLong() shl 32) or (vector.v2.toRawBits().toLong() and 0xffffffffL)
        DpOffsetValue(packed)
    }
    /**
     * Dp and plain Float map directly to the single component.
     */
    val dpToVector: (DpValue) -> AnimVector1 = { dp -> AnimVector1(dp.value) }
    val vectorToDp: (AnimVector1) -> DpValue = { vector -> DpValue(vector.value) }
    val floatToVector: (Float) -> AnimVector1 = { value -> AnimVector1(value) }
    val vectorToFloat: (AnimVector1) -> Float = { vector -> vector.value }
    /**
     * The low half's toInt() recovers a signed y: y = -1 is stored as 0xffffffff and comes back as
     * -1.0.
     */
    val intOffsetToVector: (IntOffsetValue) -> AnimVector2 = { offset ->
        val packed = offset.packedValue
        AnimVector2((packed shr 32).toInt().toFloat(), (packed and 0xffffffffL).toInt().toFloat())
    }
    /**
     * Math.round rounds halves up, so 2.5 becomes 3 and -2.5 becomes -2; the mask again keeps y's
     * sign bits out of x.
     */
    val vectorToIntOffset: (AnimVector2) -> IntOffsetValue = { vector ->
        val packed = (Math.round(vector.v1).toLong() shl 32) or (Math.round(vector.v2).toLong() and 0xffffffffL)
        IntOffsetValue(packed)
    }
    val intSizeToVector: (IntSizeValue) -> AnimVector2 = { size ->
        val packed = size.packedValue
        AnimVector2((packed shr 32).toInt().toFloat(), (packed and 0xffffffffL).toInt().toFloat())
    }
    /**
     * Each side is clamped at zero after rounding, so an animated overshoot to -3.4 yields 0
     * rather than a negative size.
     */
    val vectorToIntSize: (AnimVector2) -> IntSizeValue = { vector ->
        val width = Math.round(vector.v1).coerceAtLeast(0)
        val height = Math.round(vector.v2).coerceAtLeast(0)
        IntSizeValue((width.toLong() shl 32) or (height.toLong() and 0xffffffffL))
    }
    @JvmField
    val intToFloat: (Int) -> AnimVector1 = { value -> AnimVector1(value.toFloat()) }
    /**
     * toInt truncates toward zero, so 2.9 gives 2 and -2.9 gives -2.
     */
    @JvmField
    val floatToInt: (AnimVector1) -> Int = { vector -> vector.value.toInt() }
    val offsetToVector: (OffsetValue) -> AnimVector2 = { offset ->
        val packed = offset.packedValue
        AnimVector2(Float.fromBits((packed shr 32).toInt()), Float.fromBits((packed and 0xffffffffL).toInt()))
    }
    val vectorToOffset: (AnimVector2) -> OffsetValue = { vector ->
        val packed = (vector.v1.toRawBits().toLong() shl 32) or (vector.v2.toRawBits().toLong() and 0xffffffffL)
        OffsetValue(packed)
    }
    /**
     * Edges map in left, top, right, bottom order, and quadToRect reads v1 to v4 back in the same
     * order.
     */
    @JvmField
    val rectToQuad: (RectValue) -> AnimVector4 = { rect ->
        AnimVector4(rect.left, rect.top, rect.right, rect.bottom)
    }
    @JvmField
    val quadToRect: (AnimVector4) -> RectValue = { vector ->
        RectValue(vector.v1, vector.v2, vector.v3, vector.v4)
    }
    val sizeToVector: (SizeValue) -> AnimVector2 = { size ->
        val packed = size.packedValue
        AnimVector2(Float.fromBits((packed shr 32).toInt()), Float.fromBits((packed and 0xffffffffL).toInt()))
    }
    /**
     * Unlike vectorToIntSize, there is no clamping here, so negative components pass through.
     */
    val vectorToSize: (AnimVector2) -> SizeValue = { vector ->
        val packed = (vector.v1.toRawBits().toLong() shl 32) or (vector.v2.toRawBits().toLong() and 0xffffffffL)
        SizeValue(packed)
    }
    /**
     * Accepts every holder, while holderValue returns the holder's value unchanged.
     */
    val alwaysTrue: (ValueHolder) -> Boolean = { true }
    val holderValue: (ValueHolder) -> Any? = { holder -> holder.value }
}
