/*
 * A one-argument callback that, when given a Throwable, calls its owner's consumer with null and
 * returns Unit; the throwable itself is not passed on.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
public final class CancelErrorLambda extends Lambda implements Function1 {

   final CollectOwner this$0;

   @Override
   public final Object invoke(Object obj) {
      Throwable error = (Throwable) obj;
      this$0.consumer.accept(null);
      return Unit.INSTANCE;
   }

   public CancelErrorLambda(CollectOwner owner) {
      super(1);
      this.this$0 = owner;
   }
}
