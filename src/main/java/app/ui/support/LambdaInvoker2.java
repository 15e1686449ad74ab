/*
 * Wraps four different composable calls in one Function2, and the kind set by each constructor
 * picks which one runs. Kind 1 calls AsyncImage, kind 2 IconWithLabel, kind 3 ComposeStyledLayers,
 * and kind 0 falls to the default branch that calls Layouter.layout. Each constructor stores its
 * arguments in the generic slots arg1 to arg6. invoke casts them back to the types that
 * constructor took and passes them on with the composer and the updated changed flags.
 */
package app.ui.support;

import androidx.compose.ui.layout.ContentScale;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class LambdaInvoker2 implements Function2 {
   /**
    * Picks the branch in invoke; 0 reaches the default case.
    */
   public final int kind;
   public final Object arg1;
   public final Object arg2;
   public final Object arg3;
   public final Object arg4;
   /**
    * Kinds 0 to 2 pass this through updateChangedFlags, while kind 3 hands it unchanged as the
    * first argument to ComposeStyledLayers.
    */
   public final int flags;
   public final Object arg5;
   public final Object arg6;

   /**
    * Kind 3: content1 to content4 go to arg1 to arg4, reader to arg5 and content5 to arg6;
    * unusedFlags is not stored.
    */
   public LambdaInvoker2(int flags, Function3 content1, Function3 content2, Function3 content3,
         Function3 content4, StreamReader reader, Function3 content5, int unusedFlags) {
      this.kind = 3;
      this.flags = flags;
      this.arg1 = content1;
      this.arg2 = content2;
      this.arg3 = content3;
      this.arg4 = content4;
      this.arg5 = reader;
      this.arg6 = content5;
   }

   /**
    * Kind 1: callback goes to arg3 and slot to arg2, the reverse of the parameter order, and
    * invoke reads them back from those same slots.
    */
   public LambdaInvoker2(Object model, Function1 callback, Modifier slot, ImageOptions options, ImageTarget target,
         Function3 content, int flags) {
      this.kind = 1;
      this.arg1 = model;
      this.arg3 = callback;
      this.arg2 = slot;
      this.arg4 = options;
      this.arg5 = target;
      this.arg6 = content;
      this.flags = flags;
   }

   /**
    * Kind 0: unusedFlags is discarded, and only flags reaches invoke.
    */
   public LambdaInvoker2(ResultKey key, Modifier slot, Function1 callback, ObserverDispatcher dispatcher,
         LongCombiner combiner, ContentScale contentScale, int unusedFlags, int flags) {
      this.kind = 0;
      this.arg1 = key;
      this.arg2 = slot;
      this.arg3 = callback;
      this.arg4 = dispatcher;
      this.arg5 = combiner;
      this.arg6 = contentScale;
      this.flags = flags;
   }

   /**
    * Kind 2: four content lambdas in arg1 to arg4, and the two providers in arg5 and arg6.
    */
   public LambdaInvoker2(Function3 content1, Function3 content2, Function3 content3,
         Function3 content4, Provider2 provider1, Provider2 provider2, int flags) {
      this.kind = 2;
      this.arg1 = content1;
      this.arg2 = content2;
      this.arg3 = content3;
      this.arg4 = content4;
      this.arg5 = provider1;
      this.arg6 = provider2;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (kind) {
      case 1: {
         Composer composer = (Composer) composerArg;
         ((Integer) changedArg).getClass();
         // changedArg must be an Integer or the cast throws; its value is not used. The stored
         // flags get bit 0 set before updateChangedFlags.
         int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
         Function3 content = (Function3) arg6;
         AsyncImageKt.AsyncImage(arg1, (Function1) arg3, (Modifier) arg2, (ImageOptions) arg4, (ImageTarget) arg5, content, composer, updatedFlags);
         return Unit.INSTANCE;
      }
      case 2: {
         Composer composer = (Composer) composerArg;
         ((Integer) changedArg).getClass();
         int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
         Function3 content1 = (Function3) arg1;
         Function3 content2 = (Function3) arg2;
         Function3 content3 = (Function3) arg3;
         Provider2 provider1 = (Provider2) arg5;
         Provider2 provider2 = (Provider2) arg6;
         ComposeLayoutKt.IconWithLabel(content1, content2, content3, (Function3) arg4, provider1, provider2, composer, updatedFlags);
         return Unit.INSTANCE;
      }
      case 3: {
         Composer composer = (Composer) composerArg;
         ((Integer) changedArg).getClass();
         // The constant 1 is used here because flags itself is passed separately as the first
         // argument.
         int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
         Function3 content2 = (Function3) arg2;
         StreamReader reader = (StreamReader) arg5;
         Function3 content5 = (Function3) arg6;
         ComposableUtilsKt.ComposeStyledLayers(flags, (Function3) arg1, content2, (Function3) arg3, (Function3) arg4, reader, content5, composer, updatedFlags);
         return Unit.INSTANCE;
      }
      default: {
         Composer composer = (Composer) composerArg;
         ((Integer) changedArg).getClass();
         // The default branch computes two flag values: one from the fixed constant 49 and one
         // from the stored flags, passed in that order.
         int firstFlags = RecomposeScopeImplKt.updateChangedFlags(49);
         int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags);
         ResultKey key = (ResultKey) arg1;
         Function1 callback = (Function1) arg3;
         LongCombiner combiner = (LongCombiner) arg5;
         ContentScale contentScale = (ContentScale) arg6;
         Layouter.layout(key, (Modifier) arg2, callback, (ObserverDispatcher) arg4, combiner, contentScale, composer, firstFlags, updatedFlags);
         return Unit.INSTANCE;
      }
      }
   }
}
