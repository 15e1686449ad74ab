/*
 * Draws one chart entry as a Compose item: a padded horizontal row holding a small colored dot and
 * the entry's label. invoke receives the item scope, an index into items, the composer and a
 * change bitmask, and skips the whole row when neither the scope nor the index changed and the
 * composer allows skipping. Otherwise it opens a replace group, emits the row node, fills it with
 * the dot box and the text, then closes the node and the group in reverse order.
 */
package app.ui.support;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import java.util.ArrayList;
import java.util.List;

public final class DotItemContent extends LambdaBase implements Reducer4 {
    final List items;
    final MeasureProvider itemPadding;
    final float dotSize;
    final Shape shape;

    public DotItemContent(
            ArrayList items, CoroutineScopeHolder itemPadding, float dotSize, TargetHolder shape) {
        super(4);
        this.items = items;
        this.itemPadding = itemPadding;
        this.dotSize = dotSize;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        ItemScope scope = (ItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        int dirty;
        // When the caller has not settled bits 2 and 4 for the scope, the composer compares the
        // scope with its last value: 4 means changed, 2 unchanged.
        if ((changed & 6) == 0) {
            dirty = (((ComposerImpl) composer).changed(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The same check for the index, using bits 16 and 32.
        if ((changed & 48) == 0) {
            dirty |= ((ComposerImpl) composer).changed(index) ? 32 : 16;
        }
        ComposerImpl g = (ComposerImpl) composer;
        // Masking with 147 gives 146 only when both arguments came out unchanged (bits 2 and 16)
        // and the caller's bit 128 is set with bit 1 clear; only then, with the composer skipping,
        // is the row left as it was.
        if (((dirty & 147) != 146 || !g.getSkipping())) {
            // Row with a colored dot followed by the item's label.
            ChartItemState item = (ChartItemState) items.get(index);
            g.startReplaceGroup(-827235322);
            Modifier modifier = Modifier.Companion;
            Modifier paddedModifier = PaddingKt.padding(modifier, itemPadding);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.START, Alignments.CENTER_VERTICALLY, g, 54);
            int keyHash = g.getCompoundKeyHash();
            CompositionLocalMap localMap = g.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materialize(g, paddedModifier);
            kotlin.jvm.functions.Function0 constructor = ComposeUiNode.Companion.getConstructor();
            g.startReusableNode();
            // A new node is created while the composer is inserting; otherwise the existing node
            // at this position is reused, and the endNode below must pair with startReusableNode.
            if (g.getInserting()) {
                g.createNode(constructor);
            } else {
                g.useNode();
            }
            NodeUpdater.set(rowPolicy, g, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(localMap, g, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is pushed to the node only on first insertion or when it differs from
            // the remembered value, so an unchanged row skips the setter.
            if (g.getInserting() || !Checks.areEqual(g.rememberedValue(), keyHash)) {
                g.updateRememberedValue(keyHash); g.apply(keyHash, keyHashSetter);
            }
            NodeUpdater.set(materialized, g, ComposeUiNode.Companion.getSetModifier());
            // The dot is sized by dotSize, clipped to shape and then filled with the entry's
            // color.
            Modifier dotModifier = Clipping.clip(
                    LayoutModifiers.size(modifier, dotSize), shape);
            ChartEntry entry = item.entry;
            BackgroundShape backgroundShape = Shapes.DEFAULT_SHAPE;
            BoxLayout.box(LayoutModifiers.background(dotModifier, entry.color, backgroundShape), g, 0);
            Modifier labelModifier = LayoutModifiers.padding(modifier, 8, 0.0F);
            ChartEntry labelEntry = item.entry;
            // Style and color are read from composition locals, so the label follows whatever
            // values are provided above this row.
            TextStyleSpec style = ((TypeScale) g.consume(TypeScaleLocals.LOCAL)).labelStyle;
            long textColor = ((ColorPalette) g.consume(ColorPaletteLocals.LOCAL)).textColor;
            TextComposable.text(labelEntry.label, labelModifier, textColor, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 3, 0, null, style, g, 48, 3072, 57336);
            g.endNode();
            g.endReplaceGroup();
        } else {
            g.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
