/*
 * Composes a padded column for a dialog-style layout. Optional leading and trailing slots go
 * first, and an end slot comes last inside a horizontally aligned box. Each slot is wrapped by
 * ComposeBox.ProvideColorContent with a color-like long and a TextStyle resolved from StyleKeys.
 * The body creates or reuses two UI nodes by hand: an outer column and an inner box. Both use the
 * same four ComposeUiNode setters. Group and node calls must stay balanced so the composer's slot
 * table keeps its shape across recompositions.
 */
package app.ui.support;
import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Alignment;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.foundation.layout.HorizontalAlignElement;

public final class ContentComposer implements Function2 {

    public final Function2 leadingContent;
    public final ComposableLambda trailingContent;
    public final long leadingPadding;
    public final long trailingPadding;
    public final long endPadding;
    public final ComposableLambda endContent;

    /**
     * The third long argument is not stored. The remaining longs map in order to leadingPadding,
     * trailingPadding and endPadding.
     */
    public ContentComposer(Function2 function2, ComposableLambda composableLambda, long j, long j2, long j3, long j4, ComposableLambda composableLambda2) {
        this.leadingContent = function2;
        this.trailingContent = composableLambda;
        this.leadingPadding = j2;
        this.trailingPadding = j3;
        this.endPadding = j4;
        this.endContent = composableLambda2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Modifier paddedModifier;
        Composer composer = (Composer) obj;
        int iIntValue = ((Number) obj2).intValue();
        // The low two bits of the changed flags are 2 when nothing changed. For example, flags 6
        // give 6 & 3 = 2, so changed is false.
        boolean changed = (iIntValue & 3) != 2;
        ComposerImpl composerImpl2 = (ComposerImpl) composer;
        // Skip the body only when nothing changed and the composer is skipping. Otherwise
        // recompose in full.
        if (!(changed || !composerImpl2.getSkipping())) {
            composerImpl2.skipToGroupEnd();
        } else {
            paddedModifier = PaddingKt.padding(Modifier.Companion, DialogLayout.contentPadding);
            // The measure policy is remembered so that later recompositions reuse it and do not
            // build a new one.
            MeasurePolicy2 measurePolicyRemember = ComposeRemember.remember(ColumnKt.DEFAULT_ARRANGEMENT, SharedConstants2.VERTICAL_MIN, composerImpl2, 0);
            // The key hash, locals and materialized modifier are read before startReusableNode so
            // they describe this call site.
            int i = composerImpl2.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl2.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ActivityNavigator.materialize(composerImpl2, paddedModifier);
            NodeFactory.companion.getClass();
            kotlin.jvm.functions.Function0 instanceProvider = ComposeUiNode.Companion.getConstructor();
            composerImpl2.startReusableNode();
            // On first insertion a fresh node is built from the ComposeUiNode constructor. On
            // recomposition the existing node is reused instead.
            if (composerImpl2.getInserting()) {
                composerImpl2.createNode(instanceProvider);
            } else {
                composerImpl2.useNode();
            }
            kotlin.jvm.functions.Function2 saverFunction = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(measurePolicyRemember, composerImpl2, saverFunction);
            kotlin.jvm.functions.Function2 saverFunction2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(localMap, composerImpl2, saverFunction2);
            kotlin.jvm.functions.Function2 saverFunction3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is written only on insertion or when it differs from the
            // remembered value, which avoids redundant node updates.
            if (composerImpl2.getInserting() || !Intrinsics.areEqual(composerImpl2.rememberedValue(), i)) {
                composerImpl2.updateRememberedValue(i); composerImpl2.apply(i, saverFunction3);
            }
            kotlin.jvm.functions.Function2 saverFunction4 = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(materializedModifier, composerImpl2, saverFunction4);
            // This empty group is opened and closed at once, which keeps the group sequence
            // stable.
            composerImpl2.startReplaceGroup(346092326);
            composerImpl2.endReplaceGroup();
            Function2 function2 = this.leadingContent;
            // The two group keys differ by one, so a null slot and a present slot never share
            // slot-table state when the slot toggles.
            if (function2 == null) {
                composerImpl2.startReplaceGroup(346396498);
            } else {
                composerImpl2.startReplaceGroup(346396499);
                TextStyle leadingStyle = TextStyleProvider.resolve(StyleKeys.leadingStyle, composerImpl2);
                // The leading content is wrapped in a remembered composable lambda, so the same
                // instance survives recomposition under key 71284337.
                ComposableLambda composableLambdaRememberLambda = AppLogger.rememberLambda(71284337, new ComposeContentLambda6(function2, 0), composerImpl2);
                ComposeBox.ProvideColorContent(this.leadingPadding, leadingStyle, composableLambdaRememberLambda, composerImpl2, 384);
            }
            composerImpl2.endReplaceGroup();
            ComposableLambda composableLambda = this.trailingContent;
            if (composableLambda == null) {
                composerImpl2.startReplaceGroup(347172986);
            } else {
                // The trailing slot mirrors the leading one, using its own style key, wrapper and
                // group keys.
                composerImpl2.startReplaceGroup(347172987);
                TextStyle trailingStyle = TextStyleProvider.resolve(StyleKeys.trailingStyle, composerImpl2);
                ComposableLambda composableLambdaRememberLambda2 = AppLogger.rememberLambda(705583346, new SpecialWrapper(composableLambda, 0), composerImpl2);
                ComposeBox.ProvideColorContent(this.trailingPadding, trailingStyle, composableLambdaRememberLambda2, composerImpl2, 384);
            }
            composerImpl2.endReplaceGroup();
            Alignment alignment = SharedConstants2.VERTICAL_MAX;
            HorizontalAlignElement horizontalAlignElement = new HorizontalAlignElement(alignment);
            // The inner box aligns its children to the top start. It reuses the constructor and
            // setter functions captured for the outer node.
            LayoutMeasurePolicy boxMeasurePolicy = BoxLayouts.measurePolicyFor(SharedConstants2.TOP_START, false);
            int i2 = composerImpl2.getCompoundKeyHash();
            CompositionLocalMap localMap2 = composerImpl2.getCurrentCompositionLocalMap();
            Modifier materializedModifier2 = ActivityNavigator.materialize(composerImpl2, horizontalAlignElement);
            composerImpl2.startReusableNode();
            if (composerImpl2.getInserting()) {
                composerImpl2.createNode(instanceProvider);
            } else {
                composerImpl2.useNode();
            }
            NodeUpdater.set(boxMeasurePolicy, composerImpl2, saverFunction);
            NodeUpdater.set(localMap2, composerImpl2, saverFunction2);
            if (composerImpl2.getInserting() || !Intrinsics.areEqual(composerImpl2.rememberedValue(), i2)) {
                composerImpl2.updateRememberedValue(i2); composerImpl2.apply(i2, saverFunction3);
            }
            NodeUpdater.set(materializedModifier2, composerImpl2, saverFunction4);
            TextStyle endStyle = TextStyleProvider.resolve(StyleKeys.endStyle, composerImpl2);
            // The end slot has no null check, so it is always composed. It is passed straight
            // through without a remembered wrapper.
            ComposableLambda composableLambda3 = this.endContent;
            ComposeBox.ProvideColorContent(this.endPadding, endStyle, composableLambda3, composerImpl2, 0);
            // The first endNode closes the inner box and the second closes the outer column.
            // Reordering these calls would corrupt the node tree.
            composerImpl2.endNode();
            composerImpl2.endNode();
        }
        return Unit.INSTANCE;
    }
}
