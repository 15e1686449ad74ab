/*
 * A plain view that declines every touch and click, so input falls through to whatever would
 * otherwise receive it.
 */
package dev.enro.extensions

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

@SuppressLint("ClickableViewAccessibility")
private class AnimatorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    override fun performClick(): Boolean = false

    /**
     * Returning false refuses the gesture.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean = false
}
