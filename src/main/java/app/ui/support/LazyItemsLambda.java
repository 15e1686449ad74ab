/*
 * Composable item lambda that renders one lazy-list row for the ComponentName at the given index.
 * Change bits let it skip when neither the item scope nor the index changed. Otherwise it emits a
 * full-width row node holding the component's short flattened name and an icon button. The
 * button's click action is remembered per view model and component. Replace groups and the
 * reusable node have to be opened and closed in nesting order.
 */
package app.ui.support;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import android.content.ComponentName;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.List;

public final class LazyItemsLambda extends LambdaBase implements Reducer4 {
    /**
     * The list is read by position, so every index passed to invoke has to be valid for it.
     */
    final List items;
    final PackageViewModel viewModel;


    public LazyItemsLambda(List list, PackageViewModel packageViewModel) {
        super(4);
        this.items = list;
        this.viewModel = packageViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.foundation.lazy.OooO00o $this$item = (androidx.compose.foundation.lazy.OooO00o) obj;
        int index = ((Number) obj2).intValue();
        Composer obj$iv = (Composer) obj3;
        int changed = ((Number) obj4).intValue();
        // Each parameter has a two-bit slot: mask 6 for the item scope and mask 48 for the index.
        // Within a slot, 4 or 32 means changed and 2 or 16 means unchanged. A slot is filled only
        // when the caller left it at zero.
        if ((changed & 6) == 0) {
            changed |= ((ComposerImpl) obj$iv).changed($this$item) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            changed |= ((ComposerImpl) obj$iv).changed(index) ? 32 : 16;
        }
        // Masking with 147 and comparing with 146 treats the row as clean only when bits 2, 16 and
        // 128 are set and bit 1 is clear. For example, 146 gives clean, while 148 & 147 = 144
        // gives dirty.
        boolean dirty = (changed & 147) != 146;
        ComposerImpl this$iv = (ComposerImpl) obj$iv;
        if ((dirty || !this$iv.getSkipping())) {
            ComponentName item = (ComponentName) this.items.get(index);
            // Groups must close in reverse order. This group closes at the final the group end,
            // the reusable node at endNode(), and the inner replace group at the first
            // the group end.
            this$iv.startReplaceGroup(638964387);
            Modifier modifier = androidx.compose.foundation.layout.OooO0OO.OooO0oO(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 64, 0.0f, 2);
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangements.HORIZONTAL_DEFAULT, SharedConstants2.HORIZONTAL_CENTER, this$iv, 54);
            int currentCompositeKeyHash = this$iv.getCompoundKeyHash();
            CompositionLocalMap localMap = this$iv.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materialize(this$iv, modifier);
            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 factory = ComposeUiNode.Companion.getConstructor();
            // When inserting, a new layout node is created from the factory; otherwise the
            // existing node is reused. endNode at the end of the row closes it either way.
            this$iv.startReusableNode();
            if (this$iv.getInserting()) {
                this$iv.createNode(factory);
            } else {
                this$iv.useNode();
            }
            NodeUpdater.set(rowMeasurePolicy, this$iv, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(localMap, this$iv, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is pushed to the node only when inserting or when it differs
            // from the remembered copy, which avoids redundant updates on recomposition.
            if (this$iv.getInserting() || !Intrinsics.areEqual(this$iv.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                this$iv.updateRememberedValue(currentCompositeKeyHash); this$iv.apply(currentCompositeKeyHash, setCompositeKeyHash);
            }
            NodeUpdater.set(materializedModifier, this$iv, ComposeUiNode.Companion.getSetModifier());
            if (!(1.0f > 0.0d)) {
                ArgumentChecks.fail("invalid weight; must be greater than zero");
            }
            // A weight of 1 with fill set makes the text take all the width left over, which
            // pushes the icon button to the row's end.
            LayoutWeightElement layoutWeightElementOf = new LayoutWeightElement(1.0f, true);
            String label = item.flattenToShortString();
            Intrinsics.checkNotNullExpressionValue(label, "flattenToShortString(...)");
            TextComposables.text(label, layoutWeightElementOf, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, this$iv, 0, 0, 131068);
            this$iv.startReplaceGroup(-1633490746);
            // The ActionRunnable is rebuilt only when the view model or component instance
            // changed, or when nothing is remembered yet. Otherwise the same object is reused, so
            // the button does not receive a new action on every recomposition.
            boolean changed$iv$iv = this$iv.changedInstance(this.viewModel) | this$iv.changedInstance(item);
            Object value$iv$iv = this$iv.rememberedValue();
            if (changed$iv$iv || value$iv$iv == Composer.Companion.getEmpty()) {
                value$iv$iv = new ActionRunnable(0, this.viewModel, item);
                this$iv.updateRememberedValue(value$iv$iv);
            }
            Provider2 it = (Provider2) value$iv$iv;
            this$iv.endReplaceGroup();
            IconButtons.iconButton(it, null, false, null, ButtonContents.ICON, this$iv, 24576, 14);
            this$iv.endNode();
            this$iv.endReplaceGroup();
        } else {
            // Nothing changed and the composer is skipping, so the row's existing content is kept.
            this$iv.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
