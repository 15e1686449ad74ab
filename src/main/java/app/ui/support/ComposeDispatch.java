/*
 * Packs the arguments of one of five composable calls into one Function2, so the call can be
 * replayed later against a Composer. Each constructor fixes index and spreads its arguments over
 * param0 to param4, not always in parameter order. invoke switches on index, and the matching
 * private method casts those fields back to that constructor's types before calling the composable
 * with a fixed changed-flags constant. Every constructor takes a mask argument that is not stored.
 */
package app.ui.support;


import app.ui.support.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ComposeDispatch implements Function2 {
   // Selects which composable call invoke forwards to; fixed by the constructor used.
   public final int index;
   public final Object param0;
   public final boolean param3;
   public final Object param1;
   public final Object param2;
   public final Object param4;

   /**
    * Index 0 is for invokeSurface: the modifier goes to param0, the two ContentLambda values to
    * param1 and param2, and the provider to param4.
    */
   public ComposeDispatch(Modifier state, boolean active, ContentLambda first, ContentLambda second, Provider2 provider, int mask) {
      this.index = 0;
      this.param0 = state;
      this.param3 = active;
      this.param1 = first;
      this.param2 = second;
      this.param4 = provider;
   }

   /**
    * Index 2 is for invokeItems: the first Provider2 is stored in param4 and the other two in
    * param1 and param2, so invokeItems must read them back from those slots.
    */
   public ComposeDispatch(ComposeReceiver item, Provider2 provider, boolean flag, Provider2 secondProvider, Provider2 thirdProvider, int mask) {
      this.index = 2;
      this.param0 = item;
      this.param4 = provider;
      this.param3 = flag;
      this.param1 = secondProvider;
      this.param2 = thirdProvider;
   }

   /**
    * Index 1 is for invokeHeader: content goes to param4 and the slot to param0. The read of
    * ComposeDefaults.DEFAULT keeps nothing, but it does initialize that class on first use.
    */
   public ComposeDispatch(Provider2 content, Modifier slot, boolean expanded, ColorState colors, ComposeExtras extras, int mask) {
      this.index = 1;
      ContentLambda defaultLambda = ComposeDefaults.DEFAULT;
      this.param4 = content;
      this.param0 = slot;
      this.param3 = expanded;
      this.param1 = colors;
      this.param2 = extras;
   }

   public ComposeDispatch(ComposeBinder binder, boolean hint, ComposeOptions options, ComposeScope scope, ColorState colors, int mask) {
      this.index = 4;
      ComposeBinder composeBinder = ComposeBinder.DEFAULT_BINDER;
      ComposeBinder composeBinder2 = ComposeBinder.DEFAULT_BINDER;
      this.param0 = binder;
      this.param3 = hint;
      this.param1 = options;
      this.param2 = scope;
      this.param4 = colors;
   }

   public ComposeDispatch(ContentLambda content, Modifier context, ComposeModifier modifier, boolean flag, ContentLambda trailing, int mask) {
      this.index = 3;
      this.param1 = content;
      this.param0 = context;
      this.param4 = modifier;
      this.param3 = flag;
      this.param2 = trailing;
   }

   /**
    * p0 must be a Composer and p1 a Number, or the casts throw; the int value of p1 is discarded.
    * Any index outside 0 to 3 falls through to invokeBind, and only the index-4 constructor sets
    * its fields up.
    */
   @Override
   public final Object invoke(Object p0, Object p1) {
      Composer composer = (Composer) p0;
      ((Number) p1).intValue();
      switch (this.index) {
         case 0:
            return this.invokeSurface(composer);
         case 1:
            return this.invokeHeader(composer);
         case 2:
            return this.invokeItems(composer);
         case 3:
            return this.invokeUpdate(composer);
         default:
            return this.invokeBind(composer);
      }
   }

   /**
    * These casts hold only because constructor 0 put a ContentLambda in param1 and param2 and a
    * Provider2 in param4. Changing a constructor's slots means changing its invoke method too.
    */
   private Object invokeSurface(Composer composer) {
      // Each call site passes its own fixed constant through updateChangedFlags. The constant stays
      // paired with its composable call.
      int changed = RecomposeScopeImplKt.updateChangedFlags(3505);
      ContentLambda first = (ContentLambda) this.param1;
      ContentLambda second = (ContentLambda) this.param2;
      Provider2 provider = (Provider2) this.param4;
      SurfaceComposables.surface((Modifier) this.param0, this.param3, first, second, provider, composer, changed);
      return Unit.INSTANCE;
   }

   private Object invokeHeader(Composer composer) {
      int changed = RecomposeScopeImplKt.updateChangedFlags(1572865);
      ContentLambda defaultLambda = ComposeDefaults.DEFAULT;
      HeaderComposables.composeHeader((Provider2) this.param4, (Modifier) this.param0, this.param3, (ColorState) this.param1, (ComposeExtras) this.param2, composer, changed);
      return Unit.INSTANCE;
   }

   private Object invokeItems(Composer composer) {
      int changed = RecomposeScopeImplKt.updateChangedFlags(1);
      Provider2 secondProvider = (Provider2) this.param1;
      Provider2 thirdProvider = (Provider2) this.param2;
      ComposeInvoker2.composeItems((ComposeReceiver) this.param0, (Provider2) this.param4, this.param3, secondProvider, thirdProvider, composer, changed);
      return Unit.INSTANCE;
   }

   private Object invokeUpdate(Composer composer) {
      int changed = RecomposeScopeImplKt.updateChangedFlags(24583);
      ContentLambda content = (ContentLambda) this.param1;
      ContentLambda trailing = (ContentLambda) this.param2;
      ComposeUpdater.update(content, (Modifier) this.param0, (ComposeModifier) this.param4, this.param3, trailing, composer, changed);
      return Unit.INSTANCE;
   }

   private Object invokeBind(Composer composer) {
      int changed = RecomposeScopeImplKt.updateChangedFlags(114822145);
      // The binder in param0 receives the call itself rather than a static composable, with colors
      // read from param4.
      ComposeScope scope = (ComposeScope) this.param2;
      ComposeBinder composeBinder = ComposeBinder.DEFAULT_BINDER;
      ComposeBinder composeBinder2 = ComposeBinder.DEFAULT_BINDER;
      ((ComposeBinder) this.param0).bind(this.param3, (ComposeOptions) this.param1, scope, (ColorState) this.param4, composer, changed);
      return Unit.INSTANCE;
   }
}
