/*
 * Renders one of two composable bodies, picked by the type field that each constructor fixes. Type
 * 0 lays out a full-width column with an optional clickable drag handle above the sheet content.
 * Type 1 shows a dropdown menu whose open state is a MutableState. The four Object fields hold
 * different types in each body, so invoke casts them by type. Each body reads the Compose changed
 * flags from its last argument and skips its group when nothing changed and the composer is
 * skipping; otherwise it emits its nodes, and it always returns Unit.INSTANCE.
 */
package app.ui.support;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.material3.R;

import java.util.List;

public final class BottomSheetContent implements Func2 {
   /**
    * 0 selects the sheet column and 1 the dropdown; any value other than 0 would take the dropdown
    * branch.
    */
   public final int type;
   public final Object state;
   public final Object scope;
   public final boolean dismissible;
   public final FuncMarker callback;
   public final Object slot;

   /**
    * Dropdown variant: expanded goes into state, the menu items into slot and the two Func1 values
    * into callback and scope, all later handed to DropdownMenuContent.
    */
   public BottomSheetContent(List list, Func1 callbackFunc, Func1 scopeFunc, MutableState expanded, boolean dismissible) {
      this.type = 1;
      this.state = expanded;
      this.callback = callbackFunc;
      this.dismissible = dismissible;
      this.slot = list;
      this.scope = scopeFunc;
   }

   /**
    * Sheet variant: state holds the ProgressState used by the layer block and the drag handle,
    * callback holds the optional drag handle and slot holds the content, which invoke casts to
    * ComposableBlock without a check.
    */
   public BottomSheetContent(ProgressState sheetState, ComposableBlock dragHandle, CoroutineScope2 coroutineScope, boolean dismissible, ComposableBlock content) {
      this.type = 0;
      this.state = sheetState;
      this.callback = dragHandle;
      this.scope = coroutineScope;
      this.dismissible = dismissible;
      this.slot = content;
   }

   @Override
   public final Object invoke(Object arg, Object flagsArg) {
      switch (this.type) {
         case 0: {
            Composer marker = (Composer) arg;
            int flags = ((Number) flagsArg).intValue();
            // Only a low-two-bit pattern of 2 allows a skip: flags 2 gives 2 & 3 = 2, so a
            // skipping composer skips the group, while flags 0 or 1 always recomposes.
            boolean shouldRun = (flags & 3) != 2;
            int changedBit = flags & 1;
            ComposerImpl composer = (ComposerImpl) marker;
            if ((shouldRun || !composer.getSkipping())) {
               Modifier context = Modifier.Companion;
               Modifier fullWidth = SizeKt.fillMaxWidth(context, 1.0F);
               ProgressState sheetState = (ProgressState) this.state;
               Modifier layered = GraphicsLayerModifierKt.graphicsLayer(fullWidth, new SheetStateBlock(sheetState, 1));
               MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.TOP, SharedConstants2.VERTICAL_MIN, composer, 0);
               int hashKey = composer.getCompoundKeyHash();
               CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
               Modifier materialized = ComposedModifierKt.materializeModifier(composer, layered);
               ComposeUiNode.Companion.getClass();
               kotlin.jvm.functions.Function0 constructor = ComposeUiNode.Companion.getConstructor();
               // Emit the column node that hosts the drag handle and the sheet content
               composer.startReusableNode();
               // On first composition a new layout node is created; on recomposition the node at
               // this position is reused, so the setters below update it in place.
               if (composer.getInserting()) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }

               kotlin.jvm.functions.Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
               NodeUpdater.set(columnPolicy, composer, setPolicy);
               kotlin.jvm.functions.Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
               NodeUpdater.set(localMap, composer, setLocalMap);
               SaverFunction setHashKey = ComponentDefaults2.SET_HASH_KEY;
               // The compound key hash reaches the node only when inserting or when it differs
               // from the remembered hash, which avoids an apply on every recomposition.
               if (composer.getInserting() || !KtChecks.areEqual(composer.rememberedValue(), hashKey)) {
                  composer.updateRememberedValue(hashKey); composer.apply(hashKey, setHashKey);
               }

               kotlin.jvm.functions.Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
               NodeUpdater.set(materialized, composer, setModifier);
               ColumnScopeValue columnScope = ColumnScopeValue.INSTANCE;
               ComposableBlock dragHandle = (ComposableBlock) this.callback;
               // Both outcomes open a replace group, each with its own key, so adding or removing
               // the handle swaps the group instead of misaligning remembered slots.
               if (dragHandle != null) {
                  composer.startReplaceGroup(-1044081427);
                  String collapseLabel = UiHelpers2.getString(R.string.m3c_bottom_sheet_collapse_description, composer);
                  String dismissLabel = UiHelpers2.getString(R.string.m3c_bottom_sheet_dismiss_description, composer);
                  String expandLabel = UiHelpers2.getString(R.string.m3c_bottom_sheet_expand_description, composer);
                  Modifier aligned = columnScope.align(context, SharedConstants2.VERTICAL_CENTER);
                  ProgressState handleState = (ProgressState) this.state;
                  boolean stateChanged = composer.changed(handleState);
                  CoroutineScope2 coroutineScope = (CoroutineScope2) this.scope;
                  boolean clickInvalid = stateChanged | composer.changedInstance(coroutineScope);
                  // The click action is rebuilt only when the sheet state or the coroutine scope
                  // changes, or when the slot still holds the empty marker on first composition.
                  Object clickAction = composer.rememberedValue();
                  Object empty = Composer.Companion.getEmpty();
                  if (clickInvalid || clickAction == empty) {
                     clickAction = new SheetScopeAction(handleState, coroutineScope, 3);
                     composer.updateRememberedValue(clickAction);
                  }

                  Modifier clickable = LayoutModifiers.clickable(aligned, true, null, (Provider2) clickAction);
                  boolean handleChanged = composer.changed(handleState);
                  boolean dismissibleValue = this.dismissible;
                  // The semantics block captures six values, and a change in any of them, a label
                  // included, replaces the remembered DrawerAnchorUpdater.
                  boolean semanticsInvalid = handleChanged | composer.changed(dismissibleValue) | composer.changed(expandLabel)
                        | composer.changedInstance(coroutineScope) | composer.changed(collapseLabel) | composer.changed(dismissLabel);
                  Object semanticsBlock = composer.rememberedValue();
                  if (semanticsInvalid || semanticsBlock == empty) {
                     DrawerAnchorUpdater updater = new DrawerAnchorUpdater(handleState, dismissibleValue, expandLabel, collapseLabel, dismissLabel, coroutineScope);
                     composer.updateRememberedValue(updater);
                     semanticsBlock = updater;
                  }

                  Modifier withSemantics = SemanticsModifiers.semantics(clickable, true, (Func1) semanticsBlock);
                  // The handle sits in its own box node nested in the column; it reuses the
                  // column's constructor and setters and is closed by endNode before the replace
                  // group ends.
                  MeasurePolicy2 boxPolicy = BoxLayout.boxPolicy(SharedConstants2.TOP_START, false);
                  int boxHashKey = composer.getCompoundKeyHash();
                  CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
                  Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, withSemantics);
                  composer.startReusableNode();
                  if (composer.getInserting()) {
                     composer.createNode(constructor);
                  } else {
                     composer.useNode();
                  }

                  NodeUpdater.set(boxPolicy, composer, setPolicy);
                  NodeUpdater.set(boxLocalMap, composer, setLocalMap);
                  if (composer.getInserting() || !KtChecks.areEqual(composer.rememberedValue(), boxHashKey)) {
                     composer.updateRememberedValue(boxHashKey); composer.apply(boxHashKey, setHashKey);
                  }

                  NodeUpdater.set(boxModifier, composer, setModifier);
                  dragHandle.invoke(composer, 0);
                  composer.endNode();
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceGroup(-1040685253);
                  composer.endReplaceGroup();
               }

               // The column scope is the shared ColumnScopeValue.INSTANCE, so the fixed flags
               // value 6 is passed for it instead of one computed with changed().
               Integer contentFlags = 6;
               ((ComposableBlock) this.slot).invoke(columnScope, composer, contentFlags);
               // Closes the column node; it must follow the content call so that the content's
               // nodes become children of the column.
               composer.endNode();
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         default: {
            Composer marker = (Composer) arg;
            ComposerImpl skipComposer;
            if ((((Number) flagsArg).intValue() & 3) == 2 && (skipComposer = (ComposerImpl) marker).isSkipping()) {
               skipComposer.skipToGroupEnd();
            } else {
               Modifier context = Modifier.Companion;
               LocalKey colorsKey = ComposerStyle.LOCAL_COLORS;
               ComposerImpl composer = (ComposerImpl) marker;
               // The menu background uses the backgroundColor of the ItemStyle provided through
               // ComposerStyle.LOCAL_COLORS, with ImageUtils.DEFAULT_SHAPE as the shape.
               Modifier background = LayoutModifiers.background(context, ((ItemStyle) composer.consume(colorsKey)).backgroundColor, ImageUtils.DEFAULT_SHAPE);
               MutableState expanded = (MutableState) this.state;
               // Reading the MutableState during composition makes this body recompose when
               // expanded changes.
               boolean expandedValue = (Boolean) expanded.getValue();
               composer.startReplaceGroup(5004770);
               Object dismissAction = composer.rememberedValue();
               // The dismiss action has no change keys, so it is created on the first composition
               // and reused afterward.
               if (dismissAction == Composer.Companion.getEmpty()) {
                  dismissAction = new MultiFunction2(expanded, 11);
                  composer.updateRememberedValue(dismissAction);
               }

               Provider2 onDismiss = (Provider2) dismissAction;
               composer.endReplaceGroup();
               Func1 scopeFunc = (Func1) this.scope;
               Func1 callbackFunc = (Func1) this.callback;
               boolean dismissibleValue = this.dismissible;
               List list = (List) this.slot;
               // The menu content lambda is remembered under a fixed key and wraps the same five
               // values this variant was built with.
               DropdownMenus.dropdownMenu(expandedValue, onDismiss, background, 0L, null, null, null, 0L, 0.0F, 0.0F,
                     ComposableLambdas.rememberComposableLambda(-141451746, new DropdownMenuContent(list, callbackFunc, scopeFunc, expanded, dismissibleValue), composer),
                     composer, 48, 2040);
            }

            return Unit.INSTANCE;
         }
      }
   }
}
