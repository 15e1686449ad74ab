/*
 * Composes one lazy-list row for the item at the given index. The row is a full-width clickable
 * row holding a tinted icon and a weighted inner row. That inner row contains a column with the
 * title and, when the description is not blank, the description. The change bits from the caller
 * and from the composer decide whether the body runs or the whole group is skipped. Each layout
 * node follows the same emit sequence: start a reusable node, create or reuse it, set its measure
 * policy, locals, key hash and modifier, and end nodes in reverse order.
 */
package app.ui.support;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;

import java.util.List;

public final class LazyListItemContent extends LambdaBase implements Reducer4 {
   /**
    * Read on every composition by index, so each index passed in must be within this list's
    * bounds.
    */
   final List items;
   final Context context;

   public LazyListItemContent(Context context, List items) {
      // Declares an arity of four to match the four invoke arguments.
      super(4);
      this.items = items;
      this.context = context;
   }

   @Override
   public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
      LazyItemScope scope = (LazyItemScope) scopeArg;
      int index = ((Number) indexArg).intValue();
      Composer composer = (Composer) composerArg;
      int changed = ((Number) changedArg).intValue();
      // Track which parameters changed since the last composition
      int dirty;
      // When the caller left bits 2-4 unset, the scope is compared here: 4 means changed, 2 means
      // unchanged. Bits 16-32 do the same for index.
      if ((changed & 6) == 0) {
         dirty = (((ComposerImpl) composer).changedInstance(scope) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= ((ComposerImpl) composer).changed(index) ? 32 : 16;
      }

      // The masked value equals 146 only when the checks above marked scope 2 and index 16, the
      // caller set bit 128 and bit 1 is clear. Even then the body runs unless the composer is
      // skipping.
      boolean shouldRun = (dirty & 147) != 146;
      int forceFlag = dirty & 1;
      ComposerImpl driver = (ComposerImpl) composer;
      if ((shouldRun || !driver.getSkipping())) {
         LazyItem item = (LazyItem) this.items.get(index);
         // Each start group with a fixed key must pair with the endReplaceableGroup that closes
         // it, or composition positions shift.
         driver.startReplaceableGroup(1369508007);
         Modifier modifierRoot = Modifier.Companion;
         // Full width with a minimum height of 68.
         ComposeModifier rowModifier = SizeKt.heightIn(SizeKt.fillMaxWidth(modifierRoot, 1.0F), 68, 0.0F, 2);
         driver.startReplaceableGroup(-1633490746);
         boolean invalid = driver.changed(this.context) | driver.changedInstance(item);
         Object clickHandler = driver.rememberedValue();
         // The click handler is rebuilt only on first composition or when the context or the item
         // instance changes. Otherwise the remembered one is reused, so the modifier stays stable.
         if (invalid || clickHandler == Composer.Companion.getEmpty()) {
            clickHandler = new DispatchTask3(5, this.context, item, false);
            driver.updateRememberedValue(clickHandler);
         }

         Provider2 onClick = (Provider2) clickHandler;
         driver.endReplaceableGroup();
         // clickable comes before the padding, so the padded area is part of the click target.
         // Padding is 16 horizontal and 12 vertical.
         ComposeModifier rowContentModifier = PaddingKt.padding(PaddingKt.padding(Translator.clickable(rowModifier, onClick), 16, 0.0F, 2), 0.0F, 12, 1);
         VerticalAlign verticalAlignment = SharedConstants2.HORIZONTAL_CENTER;
         HorizontalArrangement arrangement = Arrangements.ROW_ARRANGEMENT;
         BoxMeasurePolicy rowPolicy = MeasurePolicies.rowPolicy(arrangement, verticalAlignment, driver, 48);
         int rowKeyHash = driver.getCompoundKeyHash();
         CompositionLocalMap rowLocals = driver.getCurrentCompositionLocalMap();
         ComposeModifier rowMaterialized = ComposedModifierKt.materialize(driver, rowContentModifier);
         ComposeUiNode.Companion.getClass();
         kotlin.jvm.functions.Function0 constructor = ComposeUiNode.Companion.getConstructor();
         driver.startReusableNode();
         if (driver.getInserting()) {
            driver.createNode(constructor);
         } else {
            driver.useNode();
         }

         kotlin.jvm.functions.Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
         NodeUpdater.set(rowPolicy, driver, setMeasurePolicy);
         kotlin.jvm.functions.Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         NodeUpdater.set(rowLocals, driver, setLocals);
         kotlin.jvm.functions.Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         // The key hash is written only on insert or when it differs from the remembered value.
         // This avoids a node update on every recomposition.
         if (driver.getInserting() || !Equality.areEqual(driver.rememberedValue(), rowKeyHash)) {
            driver.updateRememberedValue(rowKeyHash); driver.apply(rowKeyHash, setKeyHash);
         }

         kotlin.jvm.functions.Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
         NodeUpdater.set(rowMaterialized, driver, setModifier);
         // With the constant weight 1.0 this check always passes.
         if (!(1.0F > 0.0)) {
            Checks.throwIllegalArgument("invalid weight; must be greater than zero");
         }

         // The inner row takes the remaining width through weight 1 with fill.
         LayoutWeightElement weightElement = new LayoutWeightElement(1.0F, true);
         BoxMeasurePolicy innerPolicy = MeasurePolicies.rowPolicy(arrangement, verticalAlignment, driver, 48);
         int innerKeyHash = driver.getCompoundKeyHash();
         CompositionLocalMap innerLocals = driver.getCurrentCompositionLocalMap();
         ComposeModifier innerModifier = ComposedModifierKt.materialize(driver, weightElement);
         driver.startReusableNode();
         if (driver.getInserting()) {
            driver.createNode(constructor);
         } else {
            driver.useNode();
         }

         NodeUpdater.set(innerPolicy, driver, setMeasurePolicy);
         NodeUpdater.set(innerLocals, driver, setLocals);
         if (driver.getInserting() || !Equality.areEqual(driver.rememberedValue(), innerKeyHash)) {
            driver.updateRememberedValue(innerKeyHash); driver.apply(innerKeyHash, setKeyHash);
         }

         NodeUpdater.set(innerModifier, driver, setModifier);
         PainterHandle painter = Launcher.loadPainter(item.icon, driver);
         // The icon is tinted with the current content color at 0.66 alpha.
         long tint = ColorValue.withAlpha(0.66F, ((FrameTiming) driver.consume(StateHelper.contentColor)).value);
         SurfaceHelper.drawIcon(painter, item.title, null, tint, driver, 0, 4);
         EnqueueActions.render(0, driver);
         // The title column uses the modifier root, so it adds no size or padding of its own.
         ColumnMeasurePolicy columnPolicy = ComposeRemember.columnPolicy(Arrangements.COLUMN_ARRANGEMENT, SharedConstants2.COLUMN_HORIZONTAL, driver, 6);
         int columnKeyHash = driver.getCompoundKeyHash();
         CompositionLocalMap columnLocals = driver.getCurrentCompositionLocalMap();
         ComposeModifier columnModifier = ComposedModifierKt.materialize(driver, modifierRoot);
         driver.startReusableNode();
         if (driver.getInserting()) {
            driver.createNode(constructor);
         } else {
            driver.useNode();
         }

         NodeUpdater.set(columnPolicy, driver, setMeasurePolicy);
         NodeUpdater.set(columnLocals, driver, setLocals);
         if (driver.getInserting() || !Equality.areEqual(driver.rememberedValue(), columnKeyHash)) {
            driver.updateRememberedValue(columnKeyHash); driver.apply(columnKeyHash, setKeyHash);
         }

         NodeUpdater.set(columnModifier, driver, setModifier);
         LocalKey typographyKey = TypographyLocals.LOCAL;
         TextStyle titleStyle = ((TypographySet) driver.consume(typographyKey)).primaryText;
         TextComposables.text(item.title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, driver, 0, 0, 131070);
         // Wrapping the optional description in its own group keeps later slot positions the same
         // whether or not it is shown.
         driver.startReplaceableGroup(-1002644466);
         if (!TextChecks.isBlank(item.description)) {
            TextStyle descriptionStyle = ((TypographySet) driver.consume(typographyKey)).secondaryText;
            TextComposables.text(item.description, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, descriptionStyle, driver, 0, 0, 131070);
         }

         driver.endReplaceableGroup();
         // Closes the column, the inner row and the outer row, in that order, and then the outer
         // group.
         driver.endNode();
         driver.endNode();
         driver.endNode();
         driver.endReplaceableGroup();
      } else {
         // The caller's and the composer's bits show nothing changed, so the previous output is
         // kept as is.
         driver.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
