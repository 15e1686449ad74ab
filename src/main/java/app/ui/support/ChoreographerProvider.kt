package app.ui.support

import android.view.Choreographer

/**
 * function 提供一个 Choreographer 实例，用于处理动画帧。
 *
 * 这个方法是一个挂起函数，返回的 Choreographer 实例可以用于协程上下文中。
 */
internal suspend fun ChoreographerProvider(): Choreographer {
    // Returns the calling thread's Choreographer, and that thread must have a Looper.
    return Choreographer.getInstance()
}
