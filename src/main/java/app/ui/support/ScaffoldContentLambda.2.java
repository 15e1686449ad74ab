/*
 * Composes one full-width row with a fixed height and places the captured content inside it.
 * invoke either skips the group or rebuilds the row by hand. It builds the modifier chain and
 * resolves the row measure policy, then opens a reusable layout node, writes its measure policy,
 * composition locals, key hash and modifier, runs the content and closes the node. The three
 * captured values are fixed at construction and are read again on every recomposition.
 */
package app.ui.support;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

public final class ScaffoldContentLambda extends LambdaBase implements Function2 {
    final StreamReader $windowInsets;
    final MeasureProvider $contentPadding;
    final Function3 $content;

    public ScaffoldContentLambda(StreamReader streamReader, MeasureProvider measureProvider, Function3 content) {
        super(2);
        this.$windowInsets = streamReader;
        this.$contentPadding = measureProvider;
        this.$content = content;
    }

    @Override // app.ui.support.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changedFlags = ((Number) obj2).intValue();
        // changed is false only when the low two bits are exactly 2. Bit 0 is passed on separately
        // as the force flag.
        boolean changed = (changedFlags & 3) != 2;
        int forceFlag = changedFlags & 1;
        ComposerImpl engine = (ComposerImpl) composer;
        // Worked cases: for changedFlags 6, 6 & 3 is 2, so changed is false and the group is
        // skipped when the composer is skipping; for 0 or 1 the row is always rebuilt.
        if ((changed || !engine.getSkipping())) {
            // Modifiers apply in this order: full width, window insets, content padding, then the
            // fixed height from IndicatorDefaults.size. The height therefore applies inside both
            // paddings.
            Modifier modifier = SizeKt.height(PaddingKt.padding(LayerCallbacks.windowInsetsPadding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), this.$windowInsets), this.$contentPadding), IndicatorDefaults.size);
            HorizontalArrangement arrangement = Arrangements.horizontal;
            VerticalAlignment alignment = Alignments.vertical;
            Function3 content = this.$content;
            RowMeasurePolicy measurePolicy = RowMeasurePolicies.rowMeasurePolicy(arrangement, alignment, engine, 54);
            // Captured before the node starts, for the key-hash update below.
            int keyHash = engine.getCompoundKeyHash();
            CompositionLocalMap localValues = engine.getCurrentCompositionLocalMap();
            // The locals and the materialized modifier are computed before the node opens; the
            // modifier is written to the node last.
            Modifier materializedModifier = ComposedModifiers.materializeModifier(engine, modifier);
            kotlin.jvm.functions.Function0 factory = ComposeUiNode.Companion.getConstructor();
            // A new node is created only while inserting; otherwise the existing node is reused.
            engine.startReusableNode();
            if (engine.getInserting()) {
                engine.createNode(factory);
            } else {
                engine.useNode();
            }
            // Each NodeUpdater.set hands a value and a ComposeUiNode setter to the composer for
            // the node just created or reused.
            NodeUpdater.set(measurePolicy, engine, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(localValues, engine, UiNodeOps.setResolvedCompositionLocals);
            kotlin.jvm.functions.Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on insert or when the remembered value differs.
            if (engine.getInserting() || !Intrinsics.areEqual(engine.rememberedValue(), keyHash)) {
                // Remembering keyHash lets the next pass compare against it and skip the write;
                // Composer.apply then runs the setter on the node.
                engine.updateRememberedValue(keyHash); engine.apply(keyHash, keyHashSetter);
            }
            NodeUpdater.set(materializedModifier, engine, ComposeUiNode.Companion.getSetModifier());
            // content receives WeightModifier.INSTANCE in the scope position and this composer, so
            // whatever it emits becomes children of the row node.
            content.invoke(WeightModifier.INSTANCE, engine, 6);
            // Closes the node opened by startReusableNode; the two must stay paired.
            engine.endNode();
        } else {
            // Nothing changed, so the group is skipped and its previous output kept.
            engine.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
