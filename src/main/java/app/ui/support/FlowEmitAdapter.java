/*
 * Wraps FlowCollector.emit as a three-argument function, usable wherever a Function3 is expected.
 * Its arguments are the collector, the value and the continuation, in that order.
 */
package app.ui.support;


import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
public final class FlowEmitAdapter extends FunctionReferenceImpl implements Function3 {

   public static final FlowEmitAdapter ADAPTER = new FlowEmitAdapter(3, FlowCollector.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);


   @Override
   public final Object invoke(Object p0, Object p1, Object p2) {
      return ((FlowCollector) p0).emit(p1, (Continuation) p2);
   }

   public FlowEmitAdapter(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}
