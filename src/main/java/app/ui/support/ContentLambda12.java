/*
 * Composable lambda with two variants chosen by caseIndex. Each variant emits one row layout node
 * and runs content inside it with WeightModifier.INSTANCE. The variants differ only in the base
 * modifier: case 0 starts from a default minimum size of WIDTH by HEIGHT, while every other index
 * starts from OooO0O0 with DEFAULT_SPACING. Both then apply padding from the CoroutineScopeHolder
 * and follow the same sequence: read the key hash and locals, create or reuse the node, set the
 * policy, locals, hash and modifier, run content and end the node.
 */
package app.ui.support;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.Modifier;

public final class ContentLambda12 implements xc3 {
    /**
     * 0 selects the minimum-size variant; any other value falls to the default branch.
     */
    public final int caseIndex;
    /**
     * Despite its name, this holder is passed to PaddingKt.padding as the padding values in both
     * branches.
     */
    public final CoroutineScopeHolder modifier;
    public final x71 content;

    public ContentLambda12(CoroutineScopeHolder coroutineScopeHolder, x71 composableContent, int caseIndex) {
        this.caseIndex = caseIndex;
        this.modifier = coroutineScopeHolder;
        this.content = composableContent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0: {
                ComposerImpl composer = (ComposerImpl) obj;
                int intValue = ((Number) obj2).intValue();
                // For example, mask 2 gives 2 & 3 = 2, so the body runs only if the composer is
                // not skipping; mask 0 gives 0 and always runs it.
                boolean parametersChanged = (intValue & 3) != 2;
                if ((parametersChanged || !composer.getSkipping())) {
                    // The minimum size is applied first, then combined with the modifier holder.
                    Modifier padding = PaddingKt.padding(LayoutModifiers.defaultMinSize(Modifier.Companion, ContentDimens.WIDTH, ContentDimens.HEIGHT), this.modifier);
                    // Row policy built from ROW_ARRANGEMENT and ROW_ALIGNMENT, with 54 passed
                    // through unchanged as the flags argument.
                    MeasurePolicy boxLayoutMeasurePolicy = RowKt.rowMeasurePolicy(LayoutArrangements.ROW_ARRANGEMENT, SharedConstants2.ROW_ALIGNMENT, composer, 54);
                    // The key hash and locals are read before startReusableNode and written into
                    // the node only after it is created or reused.
                    int compositeKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier composedModifier = ActivityNavigator.materializeModifier(composer, padding);
                    kotlin.jvm.functions.Function0 layoutApplier = ComposeUiNode.Companion.getConstructor();
                    // A new node is created only while inserting; on recomposition useNode
                    // reattaches to the existing one.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(layoutApplier);
                    } else {
                        composer.useNode();
                    }
                    // Measure policy and locals are set before the key hash, and the modifier is
                    // set last.
                    NodeUpdater.set(boxLayoutMeasurePolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                    NodeUpdater.set(compositionLocalMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    kotlin.jvm.functions.Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written on the Oooo0oo path, or when Intrinsics.areEqual finds it
                    // differs from rememberedValue().
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                        composer.updateRememberedValue(compositeKeyHash); composer.apply(compositeKeyHash, keyHashSetter);
                    }
                    NodeUpdater.set(composedModifier, composer, ComposeUiNode.Companion.getSetModifier());
                    // The content receives WeightModifier.INSTANCE and flag 6 in both branches.
                    this.content.OooO0o(WeightModifier.INSTANCE, composer, 6);
                    // Must follow the content call so the content sits between startReusableNode and this
                    // call.
                    composer.endNode();
                } else {
                    // Leaves the previous row and its children as they were.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Same node sequence as case 0; only the base modifier below differs.
            default: {
                ComposerImpl composer = (ComposerImpl) obj;
                int intValue = ((Number) obj2).intValue();
                boolean parametersChanged = (intValue & 3) != 2;
                if ((parametersChanged || !composer.getSkipping())) {
                    // OooO0O0 is called with 0.0f, DEFAULT_SPACING and 1 in place of the
                    // minimum-size call, and the holder's padding is still applied after it.
                    Modifier padding = PaddingKt.padding(androidx.compose.foundation.layout.OooO0OO.OooO0O0(Modifier.Companion, 0.0f, SpacingDefaults3.DEFAULT_SPACING, 1), this.modifier);
                    MeasurePolicy boxLayoutMeasurePolicy = RowKt.rowMeasurePolicy(LayoutArrangements.ROW_ARRANGEMENT, SharedConstants2.ROW_ALIGNMENT, composer, 54);
                    int compositeKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier composedModifier = ActivityNavigator.materializeModifier(composer, padding);
                    kotlin.jvm.functions.Function0 layoutApplier = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(layoutApplier);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(boxLayoutMeasurePolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                    NodeUpdater.set(compositionLocalMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    kotlin.jvm.functions.Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // On recomposition with an unchanged hash, both the remembered value and the
                    // setter call are left alone; a new hash is stored and then pushed to the
                    // node.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                        composer.updateRememberedValue(compositeKeyHash); composer.apply(compositeKeyHash, keyHashSetter);
                    }
                    NodeUpdater.set(composedModifier, composer, ComposeUiNode.Companion.getSetModifier());
                    this.content.OooO0o(WeightModifier.INSTANCE, composer, 6);
                    // Must follow the content call so the content sits between startReusableNode and this
                    // call.
                    composer.endNode();
                } else {
                    // Leaves the previous row and its children as they were.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
