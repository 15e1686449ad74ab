/*
 * Adapts a stored composable block to a three-argument Compose callback that receives a scope or
 * padding object, the Composer and the changed bits, and returns Unit. caseIndex picks the
 * wrapper. Some cases forward straight to the content. Others emit a layout node by hand: start a
 * reusable node, create or reuse it, set measure policy, composition locals, key hash and
 * modifier, emit the children, then end the node. Only cases 0 and 7 and the default may skip on
 * the changed bits.
 */
package app.ui.support;

import androidx.compose.foundation.layout.RowKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.semantics.ClearAndSetSemanticsElement;

import java.util.concurrent.atomic.AtomicInteger;

public final class ComposableContentLambda2 implements Function3 {
    /**
     * Fixed per instance. Values 0 to 7 select a case, and any other value takes the default
     * branch.
     */
    public final int caseIndex;
    /**
     * Typed as Function2, but cases 4 and 5 and the default cast it to Function3. The object
     * passed in must match the case index, or the cast throws ClassCastException.
     */
    public final kotlin.jvm.functions.Function2 content;

    public ComposableContentLambda2(kotlin.jvm.functions.Function2 composeOptions, int caseIndex) {
        this.caseIndex = caseIndex;
        this.content = composeOptions;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        Unit unit = Unit.INSTANCE;
        switch (this.caseIndex) {
            case 0: {
                EmptyMarker14 dialogScope = (EmptyMarker14) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(dialogScope, "$this$ShortXDialog");
                // Skipping is allowed only when bit 0x10 is set and bit 0x01 is clear, and the
                // composer is skipping. Example: changed 16 can skip, while 17 or 0 always calls
                // the content.
                if ((changed & 0x11) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                this.content.invoke(composer, 0);
                return unit;
            }
            case 1: {
                StateOwner visibilityScope = (StateOwner) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                // Throws if the scope is null, before anything is emitted.
                Intrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
                this.content.invoke(composer, 0);
                return unit;
            }
            case 2: {
                StateOwner visibilityScope = (StateOwner) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
                // Emits a start-arranged row: a spacer of width 12, then the content, all children
                // of one layout node.
                MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangements.start, SharedConstants2.HORIZONTAL_MIN, composer, 0);
                ComposerImpl composerImpl = (ComposerImpl) composer;
                int keyHash = composerImpl.getCompoundKeyHash();
                CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier materializedModifier = ComposedModifierKt.materialize(composer, modifier);
                ComposeUiNode.Companion.getClass();
                kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                // Emit the layout node, then apply measure policy, locals, key hash and modifier.
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(rowMeasurePolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                NodeUpdater.set(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                kotlin.jvm.functions.Function2 block = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The key hash is applied only when inserting or when it differs from the
                // remembered value, so an unchanged node is not updated again. Cases 3, 4 and 7
                // repeat this step.
                if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                    composerImpl.updateRememberedValue(keyHash); composerImpl.apply(keyHash, block);
                }
                NodeUpdater.set(materializedModifier, composer, ComposeUiNode.Companion.getSetModifier());
                // The spacer is emitted between setting the modifier and endNode, so it becomes
                // the row's first child.
                UiHelpers2.spacer(composer, LayoutModifiers.width(modifier, 12));
                this.content.invoke(composer, 0);
                // This closes the node opened by startReusableNode. Each opened node needs exactly
                // one matching endNode().
                composerImpl.endNode();
                return unit;
            }
            case 3: {
                StateOwner visibilityScope = (StateOwner) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The semantics lambda is remembered, so one instance survives recomposition.
                // Composer.Empty marks a slot that has not been filled yet.
                Object remembered = composerImpl.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    // Created only on the first composition. Later passes reuse the stored
                    // instance, so the semantics element sees the same block each time.
                    remembered = new SwitchLambda4(0);
                    composerImpl.updateRememberedValue(remembered);
                }
                Function1 semanticsBlock = (Function1) remembered;
                AtomicInteger idCounter = ModifierSync.idCounter;
                // ClearAndSetSemanticsElement replaces the semantics of the row's descendants with
                // whatever the remembered block sets. The element is the row's whole modifier.
                ClearAndSetSemanticsElement semanticsElement = new ClearAndSetSemanticsElement(semanticsBlock);
                MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangements.start, SharedConstants2.HORIZONTAL_MIN, composerImpl, 0);
                int keyHash = composerImpl.getCompoundKeyHash();
                CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier materializedModifier = ComposedModifierKt.materialize(composerImpl, semanticsElement);
                ComposeUiNode.Companion.getClass();
                kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(rowMeasurePolicy, composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy());
                NodeUpdater.set(localMap, composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                kotlin.jvm.functions.Function2 block = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                    composerImpl.updateRememberedValue(keyHash); composerImpl.apply(keyHash, block);
                }
                NodeUpdater.set(materializedModifier, composerImpl, ComposeUiNode.Companion.getSetModifier());
                // The same row shape as case 2, but the spacer width is
                // LayoutDefaults2.PaddingSmall instead of 12.
                UiHelpers2.spacer(composerImpl, LayoutModifiers.width(modifier, LayoutDefaults2.PaddingSmall));
                this.content.invoke(composerImpl, 0);
                composerImpl.endNode();
                return unit;
            }
            case 4: {
                StateOwner visibilityScope = (StateOwner) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                // A row with no spacer. The content is called as a Function3 with
                // WeightModifier.INSTANCE as its receiver and 6 as its changed bits, and it emits
                // inside the node before endNode.
                MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangements.start, SharedConstants2.HORIZONTAL_MIN, composer, 0);
                ComposerImpl composerImpl = (ComposerImpl) composer;
                int keyHash = composerImpl.getCompoundKeyHash();
                CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier materializedModifier = ComposedModifierKt.materialize(composer, modifier);
                ComposeUiNode.Companion.getClass();
                kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(rowMeasurePolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                NodeUpdater.set(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                kotlin.jvm.functions.Function2 block = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                    composerImpl.updateRememberedValue(keyHash); composerImpl.apply(keyHash, block);
                }
                NodeUpdater.set(materializedModifier, composer, ComposeUiNode.Companion.getSetModifier());
                ((Function3) this.content).invoke(WeightModifier.INSTANCE, composer, 6);
                composerImpl.endNode();
                return unit;
            }
            case 5: {
                StateOwner visibilityScope = (StateOwner) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
                // Boxed so it can be passed as the Function3's third argument. The content
                // receives HorizontalAlignFactory.INSTANCE as its first argument and emits no node
                // of its own.
                Integer changed = 0;
                ((Function3) this.content).invoke(HorizontalAlignFactory.INSTANCE, composer, changed);
                return unit;
            }
            case 6: {
                StateOwner visibilityScope = (StateOwner) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
                this.content.invoke(composer, 0);
                return unit;
            }
            case 7: {
                MeasureProvider innerPadding = (MeasureProvider) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(innerPadding, "it");
                // When the caller left mask 6 clear, the innerPadding comparison is folded in: 4
                // if it changed, 2 if not. Masked with 0x13, a result of 18 allows a skip.
                // Example: changed 16 with the same padding gives 18, which skips if the composer
                // is skipping. Changed 16 with new padding gives 20, and 20 & 0x13 is 16, so no
                // skip.
                if ((((changed & 6) == 0 ? changed | (((ComposerImpl) composer).changed(innerPadding) ? 4 : 2) : changed) & 0x13) == 18) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                // The column is padded by innerPadding. The content is also framed by spacers
                // sized to innerPadding's top and bottom padding, all children of one node.
                Modifier paddedModifier = LayerCallbacks.padding(modifier, innerPadding);
                ColumnMeasurePolicy columnMeasurePolicy = ComposeRemember.columnMeasurePolicy(Arrangements.top, SharedConstants2.VERTICAL_MIN, composer, 0);
                ComposerImpl composerImpl = (ComposerImpl) composer;
                int keyHash = composerImpl.getCompoundKeyHash();
                CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier materializedModifier = ComposedModifierKt.materialize(composer, paddedModifier);
                ComposeUiNode.Companion.getClass();
                kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(columnMeasurePolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                NodeUpdater.set(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                kotlin.jvm.functions.Function2 block = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                    composerImpl.updateRememberedValue(keyHash); composerImpl.apply(keyHash, block);
                }
                NodeUpdater.set(materializedModifier, composer, ComposeUiNode.Companion.getSetModifier());
                // The spacer order fixes the layout: top spacer, then content, then bottom spacer,
                // top to bottom under the column's top arrangement.
                UiHelpers2.spacer(composer, LayoutModifiers.size(modifier, innerPadding.topPadding()));
                this.content.invoke(composer, 0);
                UiHelpers2.spacer(composer, LayoutModifiers.size(modifier, innerPadding.bottomPadding()));
                composerImpl.endNode();
                return unit;
            }
            default: {
                MeasureProvider innerPadding = (MeasureProvider) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(innerPadding, "it");
                // The same bit folding as case 7. Example: changed 0 with changed padding gives 4,
                // and 4 & 0x13 is 4, so the content runs.
                if ((changed & 6) == 0) {
                    changed |= ((ComposerImpl) composer).changed(innerPadding) ? 4 : 2;
                }
                // Only bits under mask 14 go on to the content, so it sees the padding's change
                // state and not the caller's other bits. In the example above it receives 4.
                if ((changed & 0x13) == 0x12) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                ((Function3) this.content).invoke(innerPadding, composer, changed & 14);
                return unit;
            }
        }
    }
}
