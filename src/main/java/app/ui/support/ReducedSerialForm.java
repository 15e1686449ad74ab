/*
 * Serializes a coroutine context as an array of its elements; on deserialization Java calls
 * readResolve, and the rebuilt context it returns replaces this holder object.
 */
package app.ui.support;



import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.CoroutineContext;
import java.io.Serializable;

public final class ReducedSerialForm implements Serializable {
  private static final long serialVersionUID = 0;

  private final CoroutineContext[] elements;

  public ReducedSerialForm(CoroutineContext[] coroutineContextArr) {
    this.elements = coroutineContextArr;
  }

  // Rebuilds the combined context by folding the stored elements onto the empty context.
  private Object readResolve() {
    CoroutineContext[] coroutineContextArr = this.elements;
    CoroutineContext result = EmptyCoroutineContext.INSTANCE;
    // An empty array returns the empty context unchanged; a later element whose key matches an
    // earlier one replaces it through plus.
    for (CoroutineContext coroutineContext : coroutineContextArr) {
      result = result.plus(coroutineContext);
    }
    return result;
  }
}
