package app.ui.support;

public abstract interface FlowCollector
{
  /**
   * Suspending emit in continuation-passing form: the caller's continuation comes last.
   */
  public abstract Object emit (Object value, Continuation2 completion);
}
