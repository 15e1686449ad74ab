/*
 * Two-argument callback that converts both arguments to floats and launches a
 * DragGestureContinuation with them in the host's coroutine scope. It returns TRUE at once,
 * without waiting for that coroutine.
 */
package app.ui.support;


import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
public final class LaunchOnFloats extends LambdaBase
    implements Function2  {

  public final Object invoke(Object obj, Object obj1) {
    // Any Number subtype is accepted here, but a non-Number argument throws ClassCastException.
    float f = ((Number) obj).floatValue();
    float f1 = ((Number) obj1).floatValue();
    BuildersKt.launch(host.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DragGestureContinuation(host, f, f1, null));
    return Boolean.TRUE;
  }

  public LaunchOnFloats(FlingHost flingHost) {
    super(2);
    host = flingHost;
  }

  final FlingHost host;
}
