/*
 * Implements FractionOperators with a fraction fixed by mode. mapStart, mapEnd and createEnd pass
 * this instance to ParagraphFactory's get, plus and minusKey, and fold applies its operation to
 * this instance directly.
 */
package app.ui.support;


import kotlin.coroutines.CoroutineContext;
/**
 * mode affects only the fraction: 0 gives 0.0 and any other value gives 1.0. Every other method
 * behaves the same in both modes.
 */
public final class DualModeOperators implements FractionOperators {
   /**
    * The shared mode-0 instance, whose fraction is 0.0.
    */
   public static final DualModeOperators DEFAULT = new DualModeOperators(0);
   /**
    * Only 0 is tested, so any other int, such as 2 or -1, behaves like 1 and gives a fraction of
    * 1.0.
    */
   public final int mode;

   public DualModeOperators(int mode) {
      this.mode = mode;
   }

   @Override
   public final CoroutineContext mapStart(Key2 context) {
      switch (this.mode) {
         case 0:
            return ParagraphFactory.get(this, context);
         default:
            return ParagraphFactory.get(this, context);
      }
   }

   @Override
   public final CoroutineContext mapEnd(CoroutineContext baseContext) {
      switch (this.mode) {
         case 0:
            return ParagraphFactory.plus(this, baseContext);
         default:
            return ParagraphFactory.plus(this, baseContext);
      }
   }

   @Override
   public final KeyedEntry2 createEnd(Key2 baseKey) {
      switch (this.mode) {
         case 0:
            return ParagraphFactory.minusKey(this, baseKey);
         default:
            return ParagraphFactory.minusKey(this, baseKey);
      }
   }

   @Override
   public final float getFraction() {
      switch (this.mode) {
         case 0:
            return 0.0F;
         default:
            return 1.0F;
      }
   }

   @Override
   public final Object fold(Object initial, Function2 operation) {
      switch (this.mode) {
         case 0:
            // The operation runs once, with the initial value and this instance, and its result is
            // returned as is.
            return operation.invoke(initial, this);
         default:
            return operation.invoke(initial, this);
      }
   }
}
