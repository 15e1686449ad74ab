/*
 * Passes one value to two observers, writeObserver first and then parentObserver, as a single
 * one-argument function. It returns Unit so it can be used wherever a Kotlin Function1 is
 * expected.
 */
package app.ui.support;

import kotlin.jvm.functions.Function1;

public final class CombinedObserver extends LambdaBase implements Function1 {
   final Function1 writeObserver;
   final Function1 parentObserver;

   public CombinedObserver(Function1 writeObserver, Function1 parentObserver) {
      super(1);
      this.writeObserver = writeObserver;
      this.parentObserver = parentObserver;
   }

   @Override
   public final Object invoke(Object value) {
      // writeObserver runs before parentObserver; if it throws, parentObserver is not called.
      this.writeObserver.invoke(value);
      this.parentObserver.invoke(value);
      return Unit.INSTANCE;
   }
}
