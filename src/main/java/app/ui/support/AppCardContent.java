/*
 * Composable lambda that emits one layout node wrapping the card content. When the change mask or
 * composer allows it, it builds a modifier chain: padding using CONTENT_PADDING and elevation,
 * then a graphics layer driven by ScaleLayerBlock from shape, borderWidth and enabled, then
 * LayerCallbacks.apply with colors. Next it obtains a column measure policy and creates or reuses
 * the node. It writes the policy, the composition locals, the key hash and the modifier in that
 * order, and runs content inside the node before closing it. Otherwise the composer skips the
 * whole group.
 */
package app.ui.support;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.Modifier;

public final class AppCardContent implements xc3 {
    public final boolean enabled;
    /**
     * Passed as the fourth argument of the padding helper, next to CONTENT_PADDING, rather than to
     * any shadow call.
     */
    public final float elevation;
    public final FloatSource shape;
    public final float borderWidth;
    public final TransformSpec colors;
    public final x71 content;

    public AppCardContent(boolean enabled, float elevation, FloatSource shape, float borderWidth, TransformSpec colors, x71 content) {
        this.enabled = enabled;
        this.elevation = elevation;
        this.shape = shape;
        this.borderWidth = borderWidth;
        this.colors = colors;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerImpl composer = (ComposerImpl) obj;
        int intValue = ((Number) obj2).intValue();
        // The low two bits equal to 2 mean no parameter changed: mask 6 gives 6 & 3 = 2, so the
        // body may be skipped, while mask 1 gives 1 and forces it to run.
        boolean parametersChanged = (intValue & 3) != 2;
        if ((parametersChanged || !composer.getSkipping())) {
            Modifier paddedModifier = androidx.compose.foundation.layout.OooO0OO.OooOOOO(Modifier.Companion, AppCardDefaults.CONTENT_PADDING, 0.0F, this.elevation, 10);
            // then(Modifier.Companion) adds nothing; the chain ends with LayerCallbacks.apply so
            // colors wrap the layered, padded modifier.
            Modifier combinedModifier = LayerCallbacks.apply(GraphicsLayerModifierKt.graphicsLayer(paddedModifier, new ScaleLayerBlock(this.shape, this.borderWidth, this.enabled, 1)).then(Modifier.Companion), this.colors);
            // The column policy comes from ComposeRemember with the column arrangement,
            // VERTICAL_MIN and flags 0.
            l21 columnMeasurePolicy = ComposeRemember.remember(LayoutArrangements.COLUMN_ARRANGEMENT, SharedConstants2.VERTICAL_MIN, composer, 0);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier composedModifier = ActivityNavigator.materializeModifier(composer, combinedModifier);
            kotlin.jvm.functions.Function0 layoutApplier = ComposeUiNode.Companion.getConstructor();
            // startReusableNode opens the node group; a fresh node is built from the ComposeUiNode
            // constructor only while inserting, otherwise the existing node is reused.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(layoutApplier);
            } else {
                composer.useNode();
            }
            // Setters run in a fixed order: measure policy, resolved locals, key hash, then the
            // modifier materialized above.
            NodeUpdater.set(columnMeasurePolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(compositionLocalMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written on the Oooo0oo path, or when Intrinsics.areEqual finds it differs
            // from rememberedValue().
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                composer.updateRememberedValue(compositeKeyHash); composer.apply(compositeKeyHash, keyHashSetter);
            }
            NodeUpdater.set(composedModifier, composer, ComposeUiNode.Companion.getSetModifier());
            // The content is run with HorizontalAlignFactory.INSTANCE and flag 6, inside the node
            // opened above.
            this.content.OooO0o(HorizontalAlignFactory.INSTANCE, composer, 6);
            // Must follow the content call so the content sits between startReusableNode and this call.
            composer.endNode();
        } else {
            // Keeps the previously emitted node untouched when nothing changed and skipping is
            // allowed.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
