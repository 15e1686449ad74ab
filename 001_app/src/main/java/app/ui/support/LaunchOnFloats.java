package app.ui.support;

public final class LaunchOnFloats extends LambdaBase
    implements Function2  {

  /**
   * Arguments must be Numbers; starts the coroutine in the host scope without waiting and always
   * returns true.
   */
  public final Object invoke(Object obj, Object obj1) {
    float f = ((Number) obj).floatValue();
    float f1 = ((Number) obj1).floatValue();
    BuildersKt.launch(host.getScope(), null, null, new DragGestureContinuation(host, f, f1, null), 3);
    return Boolean.TRUE;
  }

  public LaunchOnFloats(FlingHost flingHost) {
    super(2);
    host = flingHost;
  }

  final FlingHost host;
}
