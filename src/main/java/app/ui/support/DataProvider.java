/*
 * Declares a processing step that takes a two-argument function and a Continuation, plus a data
 * accessor.
 */
package app.ui.support;



import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendFunction;
public interface DataProvider {
    Object process(Function2 function2, Continuation continuation2);

    SuspendFunction getData();
}
