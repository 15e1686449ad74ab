/*
 * Declares one method that produces a value given a Kotlin coroutine Continuation.
 */
package app.ui.support;

import kotlin.coroutines.Continuation;

public interface ValueProvider {
    Object provide(Continuation<?> cont);
}
