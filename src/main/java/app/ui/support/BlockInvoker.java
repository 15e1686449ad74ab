/*
 * Adapts a two-argument block into a one-argument function that takes an AnimationScope, passing
 * its state's boolean value and its value converted through ColorSchemePairs.primaryPair's
 * secondary converter.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
public final class BlockInvoker extends LambdaBase implements Function1 {
   final Function2 block;
   final TypeToken2 typeConverter;

   public BlockInvoker(Function2 block) {
      super(1);
      DualCallbacks converter = ColorSchemePairs.primaryPair;
      this.block = block;
      this.typeConverter = converter;
   }

   @Override
   public final Object invoke(Object arg) {
      AnimationScope scope = (AnimationScope) arg;
      this.block.invoke(((BooleanState) scope.state).getValue(), ((DualCallbacks) this.typeConverter).onSecondary.convert(scope.value));
      return Unit.INSTANCE;
   }
}
