/*
 * A coroutine base that also implements Awaitable by delegating await to the inherited
 * awaitResult.
 */
package app.ui.support;

public class SuspendingWrapper extends CoroutineBase implements Awaitable {

  public SuspendingWrapper(CoroutineContext coroutineContext, boolean active) {
    super(coroutineContext, active);
  }

  @Override
  public final Object await(MorphFrameCoroutine continuation) {
    // The value from awaitResult is returned unchanged, whatever it is.
    Object result = awaitResult(continuation);
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    return result;
  }
}
