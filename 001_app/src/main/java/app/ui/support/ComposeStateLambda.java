package app.ui.support;

public final class ComposeStateLambda extends LambdaBase implements TwoArgFunction {
   final ComposeTarget target;
   final Object targetState;
   final int changed;

   public ComposeStateLambda(ComposeTarget target, Object targetState, int changed) {
      super(2);
      this.target = target;
      this.targetState = targetState;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object p0, Object p1) {
      EmptyMarker3 composer = (EmptyMarker3) p0;
      ((Number) p1).intValue();
      // The lowest bit is forced on before interleaving. The stored changed field itself is never
      // modified, so every invocation starts from the same value.
      this.target.compose(this.targetState, composer, DragCallback.interleaveBits(this.changed | 1));
      return UnitResult.INSTANCE;
   }
}
