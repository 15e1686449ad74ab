/*
 * Sends Unit through the channel at most once, guarded by the static OnceGuard.fired flag shared
 * by every instance; compareAndSet lets only one call win even across threads, and every call
 * returns Unit.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ChannelOnceLambda extends LambdaBase implements Function1 {
   final ThemeSource channel;

   public ChannelOnceLambda(EventChannel c) {
      super(1);
      this.channel = c;
   }

   @Override
   public final Object invoke(Object arg) {
      if (OnceGuard.fired.compareAndSet(false, true)) {
         this.channel.doSend(Unit.INSTANCE);
      }

      return Unit.INSTANCE;
   }
}
