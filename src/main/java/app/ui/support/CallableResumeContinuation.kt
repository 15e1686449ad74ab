package app.ui.support

import java.util.concurrent.Callable
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Runs a blocking Callable and resumes the awaiting coroutine with its result, or with the error it threw.
 */
fun callAndResume(callable: Callable<Any?>, continuation: Continuation<Any?>) {
    // Every Throwable is caught, so the coroutine receives the failure and the caller's thread
    // does not.
    try {
        continuation.resume(callable.call())
    } catch (e: Throwable) {
        continuation.resumeWithException(e)
    }
}
