/*
 * Wraps seven captured values and a selector so that a later two-argument call (a Composer and a
 * changed-flags number) can render one of two composables. The constructor only stores state.
 * invoke reads switchId, casts the same seven fields to the types that branch needs, computes
 * fresh changed flags and forwards everything with the composer. The fields are final, so every
 * call on one instance takes the same branch with the same values.
 */
package app.ui.support;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * Holds seven captured arguments and, when invoked, passes them to one of two composables selected
 * by {@code switchId}.
 */
public final class ArgBindingFunction implements Function2 {
  public final Object firstArg;
  public final Object secondArg;
  public final NestedScrollSource thirdArg;
  public final Object fourthArg;
  public final Object fifthArg;
  public final NestedScrollSource sixthArg;
  public final NestedScrollSource seventhArg;
  public final int switchId;

  public ArgBindingFunction(
      Object firstArg,
      Object secondArg,
      NestedScrollSource thirdArg,
      Object fourthArg,
      Object fifthArg,
      NestedScrollSource sixthArg,
      NestedScrollSource seventhArg,
      int switchId,
      int sw) {
    this.switchId = sw;
    this.firstArg = firstArg;
    this.secondArg = secondArg;
    this.thirdArg = thirdArg;
    this.fourthArg = fourthArg;
    this.fifthArg = fifthArg;
    this.sixthArg = sixthArg;
    this.seventhArg = seventhArg;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    // A switchId of 0 selects RunningAppsList. Any other value, negative ones included, falls to
    // the default branch and renderContent.
    switch (this.switchId) {
      case 0:
        {
          Composer composer = (Composer) composerArg;
          ((Number) changedArg).intValue();
          // The flags passed on are always updateChangedFlags(24583) for this branch, whatever
          // changedArg held.
          int changed = RecomposeScopeImplKt.updateChangedFlags(24583);

          // These casts require the fields to hold these exact types for switchId 0. thirdArg,
          // sixthArg and seventhArg must be both NestedScrollSource and Function1. Any mismatch
          // throws ClassCastException here, before anything is drawn.
          Modifier modifier = (Modifier) this.firstArg;
          ValuePair3 contentPadding = (ValuePair3) this.secondArg;
          Function1 tabRowScrollState = (Function1) this.thirdArg;
          Function1 indicator = (Function1) this.fourthArg;
          Function1 divider = (Function1) this.fifthArg;
          Function1 tabs = (Function1) this.sixthArg;
          Function1 pages = (Function1) this.seventhArg;
          RunningPageComposables.RunningAppsList(
              modifier,
              contentPadding,
              tabRowScrollState,
              indicator,
              divider,
              tabs,
              pages,
              composer,
              changed);
          // Function2 must return a value, so both branches return Unit.INSTANCE after drawing.
          return Unit.INSTANCE;
        }
      default:
        {
          Composer composer = (Composer) composerArg;
          ((Number) changedArg).intValue();
          int changed = RecomposeScopeImplKt.updateChangedFlags(1769527);

          // The default branch reads the same seven fields as different types. An instance built
          // for one branch will fail these casts if its switchId selects the other.
          ComposableLambda first = (ComposableLambda) this.firstArg;
          ComposableLambda modifier = (ComposableLambda) this.secondArg;
          Provider2 provider = (Provider2) this.thirdArg;
          ContentStyle style = (ContentStyle) this.fourthArg;
          Controller controller = (Controller) this.fifthArg;
          ComposableLambda tabs2 = (ComposableLambda) this.sixthArg;
          ComposableLambda pages2 = (ComposableLambda) this.seventhArg;
          ComposeHelper.renderContent(first, modifier, provider, style, controller, tabs2, pages2, composer, changed);
          return Unit.INSTANCE;
        }
    }
  }
}
