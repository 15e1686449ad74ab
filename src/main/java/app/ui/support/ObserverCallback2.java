/*
 * Function1 run with a ComposeTarget: it takes the AnimationRunner2 from the combiner's source
 * and, when the target's property currently holds a Boolean, registers a BooleanUpdate for it; it
 * ignores other value types.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
public final class ObserverCallback2 extends LambdaBase implements Function1 {
   public final SourceCombiner combiner;

   public ObserverCallback2(SourceCombiner combiner) {
      super(1);
      this.combiner = combiner;
   }

   @Override
   public final Object invoke(Object value) {
      ComposeTarget target = (ComposeTarget)value;
      AnimationRunner2 runner = (AnimationRunner2)this.combiner.source.get();
      RunnerConfig config = this.combiner.config;
      if (target.property.getValue() instanceof Boolean) {
         runner.register(target, new BooleanUpdate(target, config, runner));
      }

      return Unit.INSTANCE;
   }
}
