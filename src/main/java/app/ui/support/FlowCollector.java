/*
 * Narrows the coroutine flow collector to a raw emit that takes any value and a continuation.
 */
package app.ui.support;

import kotlin.coroutines.Continuation;

public abstract interface FlowCollector extends kotlinx.coroutines.flow.FlowCollector<Object>
{
  public abstract Object emit (Object value, Continuation completion);
}
