/*
 * Lays out a modal drawer inside a constraints-aware box. A draggable outer box holds the main
 * content, a scrim and the drawer surface, emitted in that order so each is drawn above the one
 * before. The closed offset comes from the maximum width and is handed, with the density, to a
 * DrawerAnchorsUpdater that a SideEffect runs. The swipe state drives dragging and the open check
 * for the scrim. Callbacks and semantics blocks are remembered and rebuilt only when the values
 * they capture change.
 */
package app.ui.support;

import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class DrawerScaffold extends LambdaBase implements Function3 {
   final DrawerState drawerState;
   final boolean gesturesEnabled;
   final Func2 content;
   final CoroutineScope2 scope;
   final Function3 drawerContent;
   final long scrimColor;
   final float drawerElevation;
   final ContentShape drawerShape;
   final long drawerBackgroundColor;
   final long drawerContentColor;

   public DrawerScaffold(DrawerState drawerState, boolean gesturesEnabled, CoroutineScope2 scope, long scrimColor, ContentShape drawerShape,
         long drawerBackgroundColor, long drawerContentColor, float drawerElevation, Func2 content, Function3 drawerContent) {
      super(3);
      this.drawerState = drawerState;
      this.gesturesEnabled = gesturesEnabled;
      this.scope = scope;
      this.scrimColor = scrimColor;
      this.drawerShape = drawerShape;
      this.drawerBackgroundColor = drawerBackgroundColor;
      this.drawerContentColor = drawerContentColor;
      this.drawerElevation = drawerElevation;
      this.content = content;
      this.drawerContent = drawerContent;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
      ConstraintsScope boxScope = (ConstraintsScope) scopeArg;
      Composer marker = (Composer) composerArg;
      int flags = ((Number) flagsArg).intValue();
      // When the caller leaves the boxScope bits at 0, they are filled in from changed(): 4 if the
      // scope differs from the last composition, 2 if it is the same.
      if ((flags & 6) == 0) {
         flags |= ((ComposerImpl) marker).changed(boxScope) ? 4 : 2;
      }

      // A skip needs bits 0x2 and 0x10 set and bit 0x1 clear: flags 0x12 masks to 18 and may skip,
      // while a changed scope with flags 0x14 masks to 0x10 and always recomposes.
      boolean shouldRun = (flags & 0x13) != 18;
      int changedBit = flags & 1;
      ComposerImpl composer = (ComposerImpl) marker;
      if ((shouldRun || !composer.getSkipping())) {
         long constraints = ((ConstraintsScopeImpl) boxScope).constraints;
         // The closed offset is the negated maximum width, so an unbounded width is rejected with
         // IllegalStateException before it is used.
         if (!IntMathUtils.hasBoundedWidth(constraints)) {
            throw new IllegalStateException("Drawer shouldn't have infinite width");
         }

         // The closed drawer sits one full width to the left of the screen
         float minValue = -(float) IntMathUtils.getMaxWidth(constraints);
         LocalKey densityKey = UiLocals.LOCAL_DENSITY;
         DensityConverter density = (DensityConverter) composer.consume(densityKey);
         // The anchors updater is rebuilt when drawerState, density or minValue changes; a maximum
         // width of 1080 px gives a minValue of -1080f.
         boolean anchorsInvalid = composer.changed(this.drawerState) | composer.changed(density) | composer.changed(minValue);
         DrawerState state = this.drawerState;
         Object anchorsUpdater = composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         if (anchorsInvalid || anchorsUpdater == empty) {
            anchorsUpdater = new DrawerAnchorsUpdater(state, density, minValue);
            composer.updateRememberedValue(anchorsUpdater);
         }

         // SideEffect runs the updater after every successful composition, so the anchors are
         // applied only once the composition that computed them has been committed.
         EffectsKt.SideEffect((Provider2) anchorsUpdater, composer, 0);
         boolean isRtl = composer.consume(UiLocals.LOCAL_LAYOUT_DIRECTION) == LayoutDir.Rtl;
         Modifier context = Modifier.Companion;
         SwipeState2 swipeState = this.drawerState.swipeState;
         DragOrientation orientation = DragOrientation.Horizontal;
         boolean enabled = this.gesturesEnabled;
         // dragging is true while the swipe state holds a drag target; it is passed to draggable
         // along with isRtl and a stop callback.
         boolean dragging = ((ObservableState) swipeState.dragTargetState).getValue() != null;
         // Unlike the remembered lambdas below, this callback is created anew on every
         // composition.
         LaunchAnimationLambda onDragStopped = new LaunchAnimationLambda(swipeState, null);
         Modifier draggable = DraggableModifiers.draggable(context, swipeState.draggableState, orientation, enabled, null, dragging, onDragStopped, isRtl, 32);
         DrawerState drawer = this.drawerState;
         boolean gestures = this.gesturesEnabled;
         CoroutineScope2 coroutineScope = this.scope;
         long scrim = this.scrimColor;
         ContentShape shape = this.drawerShape;
         long backgroundColor = this.drawerBackgroundColor;
         long contentColor = this.drawerContentColor;
         float elevation = this.drawerElevation;
         Func2 mainContent = this.content;
         Function3 sheetContent = this.drawerContent;
         AlignmentValue topStart = SharedConstants2.TOP_START;
         // The outer box carries the draggable modifier and hosts all three children, with each
         // child placed at the top start.
         MeasurePolicy2 outerPolicy = BoxLayout.boxPolicy(topStart, false);
         int outerHashKey = composer.getCompoundKeyHash();
         CompositionLocalMap outerLocalMap = composer.getCurrentCompositionLocalMap();
         Modifier outerModifier = ComposedModifierKt.materializeModifier(composer, draggable);
         ComposeUiNode.Companion.getClass();
         kotlin.jvm.functions.Function0 constructor = ComposeUiNode.Companion.getConstructor();
         composer.startReusableNode();
         // Creates the node on first composition and reuses it afterwards; every node here follows
         // the same order of start, set policy, set locals, set key hash, set modifier and end.
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         kotlin.jvm.functions.Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
         NodeUpdater.set(outerPolicy, composer, setPolicy);
         kotlin.jvm.functions.Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         NodeUpdater.set(outerLocalMap, composer, setLocalMap);
         SaverFunction setHashKey = ComponentDefaults2.SET_HASH_KEY;
         if (composer.getInserting() || !KtChecks.areEqual(composer.rememberedValue(), outerHashKey)) {
            composer.updateRememberedValue(outerHashKey); composer.apply(outerHashKey, setHashKey);
         }

         kotlin.jvm.functions.Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
         NodeUpdater.set(outerModifier, composer, setModifier);
         // The main content gets its own inner box with the plain Modifier, and endNode closes
         // that box before the scrim is emitted as its sibling.
         MeasurePolicy2 innerPolicy = BoxLayout.boxPolicy(topStart, false);
         int innerHashKey = composer.getCompoundKeyHash();
         CompositionLocalMap innerLocalMap = composer.getCurrentCompositionLocalMap();
         Modifier innerModifier = ComposedModifierKt.materializeModifier(composer, context);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         NodeUpdater.set(innerPolicy, composer, setPolicy);
         NodeUpdater.set(innerLocalMap, composer, setLocalMap);
         if (composer.getInserting() || !KtChecks.areEqual(composer.rememberedValue(), innerHashKey)) {
            composer.updateRememberedValue(innerHashKey); composer.apply(innerHashKey, setHashKey);
         }

         NodeUpdater.set(innerModifier, composer, setModifier);
         mainContent.invoke(composer, 0);
         composer.endNode();
         // The scrim is treated as open only when the swipe state's current value is
         // DrawerPosition.Open.
         boolean isOpen = (DrawerPosition) ((ObservableState) drawer.swipeState.currentValueState).getValue() == DrawerPosition.Open;
         // onClose is rebuilt when gesturesEnabled, the drawer state or the coroutine scope
         // changes.
         boolean closeInvalid = composer.changed(gestures) | composer.changed(drawer) | composer.changedInstance(coroutineScope);
         Object closeAction = composer.rememberedValue();
         if (closeInvalid || closeAction == empty) {
            closeAction = new DrawerGesturesLambda(gestures, drawer, coroutineScope);
            composer.updateRememberedValue(closeAction);
         }

         Provider2 onClose = (Provider2) closeAction;
         // The scrim's fraction provider captures minValue and the drawer, so a new maximum width
         // replaces it.
         boolean fractionInvalid = composer.changed(minValue) | composer.changed(drawer);
         Object fraction = composer.rememberedValue();
         if (fractionInvalid || fraction == empty) {
            fraction = new DrawerSizeLambda(minValue, drawer);
            composer.updateRememberedValue(fraction);
         }

         DrawerFractionCalculator.drawScrim(isOpen, onClose, (Provider2) fraction, scrim, composer, 0);
         String navigationLabel = StringLookup.getString(0, composer);
         DensityConverter sizeDensity = (DensityConverter) composer.consume(densityKey);
         // The drawer is held to the incoming minimum and maximum width and height, each converted
         // from pixels to dp with the current density.
         Modifier sized = androidx.compose.foundation.layout.OooO0OO.OooOOO(context, sizeDensity.toDp(IntMathUtils.getMinWidth(constraints)),
               sizeDensity.toDp(IntMathUtils.getMinHeight(constraints)), sizeDensity.toDp(IntMathUtils.getMaxWidth(constraints)),
               sizeDensity.toDp(IntMathUtils.getMaxHeight(constraints)));
         boolean offsetInvalid = composer.changed(drawer);
         Object offset = composer.rememberedValue();
         if (offsetInvalid || offset == empty) {
            offset = new DrawerSizeLambda(drawer);
            composer.updateRememberedValue(offset);
         }

         // The single-argument DrawerSizeLambda is applied through OooO00o.OooO0oo, and
         // DRAWER_END_PADDING is the only non-zero padding value.
         Modifier padded = LayoutModifiers.padding(androidx.compose.foundation.layout.OooO00o.OooO0oo(sized,
               (Func1) offset), 0.0F, 0.0F, DrawerFractionCalculator.DRAWER_END_PADDING, 0.0F);
         // The semantics block is rebuilt when the navigation label, the drawer or the scope
         // changes.
         boolean semanticsInvalid = composer.changed(navigationLabel) | composer.changed(drawer) | composer.changedInstance(coroutineScope);
         Object semanticsBlock = composer.rememberedValue();
         if (semanticsInvalid || semanticsBlock == empty) {
            semanticsBlock = new DrawerSemanticsLambda(navigationLabel, drawer, coroutineScope);
            composer.updateRememberedValue(semanticsBlock);
         }

         // The surface is emitted last in the outer box, so it is drawn above both the main
         // content and the scrim.
         SurfaceLayout.surface(SemanticsModifiers.semantics(padded, false, (Func1) semanticsBlock), shape, backgroundColor, contentColor, null, elevation,
               ComposableLambdas.rememberComposableLambda(-1941234439, new DrawerContentLambda(sheetContent), composer), composer, 1572864, 16);
         // Closes the outer box that was opened before the main content.
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
