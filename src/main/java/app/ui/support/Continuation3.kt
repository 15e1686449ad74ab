package app.ui.support


import kotlin.Result
/**
 * Interface representing a continuation after a suspension point that returns a value of type `T`.
 */
public interface Continuation3<in T> {

    /**
     * The context of the coroutine that corresponds to this continuation.
     */
    public val context: TaskContext

    /**
     * Resumes the execution of the corresponding coroutine passing a [Result] containing either a
     * normal or failed return value.
     */
    public fun resumeWith(result: Result<T>)
}
