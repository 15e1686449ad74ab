/*
 * Job-cancellation callback: when invoked with a Throwable, it completes the wrapped job with Unit
 * and returns Unit.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
public final class CancelJobHandler extends Intrinsics1 implements Function1 {
  final ProxyInterface job;

  public CancelJobHandler(final ProxyInterface job) {
    super(1);
    this.job = job;
  }

  @Override
  public final Object invoke(final Object o) {
    final Throwable it = (Throwable) o;
    // The stored job is cast to ChildJob, so a job of another kind fails here with
    // ClassCastException.
    final Completable completable = (ChildJob) this.job;
    final Unit unit = Unit.INSTANCE;
    completable.complete(unit);
    return unit;
  }
}
