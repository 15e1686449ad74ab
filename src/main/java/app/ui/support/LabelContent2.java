/*
 * Composes a labelled row: an outer layout node holds an inner row that carries the layout id
 * "label", and the content lambda supplies the row's children. The outer node is measured by a
 * remembered LabelMeasurePolicy and padded with this.modifier. invoke takes the Composer and a
 * changed-bits integer, then either emits both nodes or skips to the group end. Each node is built
 * in the same order: start a reusable node, create or reuse it, then set the measure policy,
 * composition locals, compound key hash and modifier, all before any children are emitted.
 */
package app.ui.support;
import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.layout.LayoutIdKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class LabelContent2 implements Function2 {
    public final float width;
    public final CoroutineScopeHolder modifier;
    public final ComposableLambda content;

    public LabelContent2(float f, CoroutineScopeHolder modifier2, long j, ComposableLambda composableLambda, long j2) {
        this.width = f;
        this.modifier = modifier2;
        this.content = composableLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer emptyMarker3 = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        Integer zero = 0;
        // The value 2 in bits 0-1 means the inputs are unchanged, so the body may be skipped when
        // the composer is skipping.
        boolean z = (intValue & 3) != 2;
        int i0 = intValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) emptyMarker3;
        if ((z || !composerImpl.getSkipping())) {
            Modifier base = Modifier.Companion;
            // The outer modifier starts from the base modifier combined with width through
            // OooO0OO.OooO0O0, then applies padding from this.modifier.
            Modifier applyIf = PaddingKt.padding(androidx.compose.foundation.layout.OooO0OO.OooO0O0(base,
                    0.0f, this.width, 1), this.modifier);
            // The measure policy is created only on first composition, when the remembered slot
            // still holds the empty marker, and is reused on every recomposition after that.
            Object remembered = composerImpl.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new LabelMeasurePolicy();
                composerImpl.updateRememberedValue(remembered);
            }
            LabelMeasurePolicy measurePolicy = (LabelMeasurePolicy) remembered;
            int i = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ActivityNavigator.materializeModifier(composerImpl, applyIf);
            NodeFactory.DEFAULT.getClass();
            kotlin.jvm.functions.Function0 instanceProvider = ComposeUiNode.Companion.getConstructor();
            // A new node is created only while the composer is inserting; on recomposition the
            // node already at this position is reused.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(instanceProvider);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(measurePolicy, composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(localMap, composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 saverFunction = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key-hash setter runs only when inserting or when the remembered hash differs, so
            // an unchanged hash causes no node update.
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(i))) {
                composerImpl.updateRememberedValue(i); composerImpl.apply(i, saverFunction);
            }
            NodeUpdater.set(materializeModifier, composerImpl, ComposeUiNode.Companion.getSetModifier());
            composerImpl.startReplaceGroup(-410472685);
            composerImpl.endReplaceGroup();
            // The inner row is tagged with layout id "label" and padded by CardUtils.CardPadding,
            // with 0 as the other padding argument.
            Modifier labelModifier = LayoutModifiers.padding(LayoutIdKt.layoutId(base, "label"), CardUtils.CardPadding, 0);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.START, SharedConstants2.HORIZONTAL_CENTER, composerImpl, 54);
            int i2 = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializeModifier2 = ActivityNavigator.materializeModifier(composerImpl, labelModifier);
            composerImpl.startReusableNode();
            // The inner row reuses the outer node's instanceProvider, so both nodes come from the
            // same constructor.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(instanceProvider);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(rowPolicy, composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(localMap2, composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(i2))) {
                composerImpl.updateRememberedValue(i2); composerImpl.apply(i2, saverFunction);
            }
            NodeUpdater.set(materializeModifier2, composerImpl, ComposeUiNode.Companion.getSetModifier());
            // Content is emitted inside the inner row, after all of its properties are set, with
            // changed bits 0.
            this.content.invoke(composerImpl, zero);
            composerImpl.endNode();
            composerImpl.startReplaceGroup(-409591789);
            composerImpl.endReplaceGroup();
            // endNode() closes the outer node; the inner row was closed first.
            composerImpl.endNode();
        } else {
            // Skipping leaves both nodes and their children as they were after the last
            // composition.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
