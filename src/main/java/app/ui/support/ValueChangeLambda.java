/*
 * One-argument callback that forwards a new Failure to onValueChange only when it differs from the
 * captured value.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
public final class ValueChangeLambda extends LambdaBase implements Function1 {
  final Failure $value;

  final Function1 $onValueChange;

  public ValueChangeLambda(Failure value, Function1 onValueChange) {
    $value = value;
    $onValueChange = onValueChange;
    super(1);
  }

  @Override
  public final Object invoke(Object obj) {
    Failure failure = (Failure) obj;
    // Uses areEqual, so null matches null and an equal Failure does not trigger the callback.
    if (!Intrinsics.areEqual($value, failure)) {
      $onValueChange.invoke(failure);
    }
    return Unit.INSTANCE;
  }
}
