/*
 * Asynchronous handler taking a string request, a one-argument function and a continuation.
 */
package app.ui.support;



import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
public interface RequestHandler {
    Object handleRequest(String str, Function1 function1, Continuation continuationBase);
}
