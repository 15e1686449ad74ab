/*
 * Composable body that lays out the captured content in a vertically scrolling column. It wraps
 * the captured modifier in padding and a further modifier, then adds vertical scrolling driven by
 * the captured scroll state. It emits one layout node with a top-arranged column measure policy
 * and runs the content inside that node with HorizontalAlignFactory.INSTANCE as its scope. When
 * nothing changed and the composer is skipping, the whole group is skipped.
 */
package app.ui.support;



import app.ui.support.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.layout.Arrangement;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class ScrollableContentLambda extends Lambda implements Function2 {
    final Function3 $content;
    final ProgressAnimator $scrollState;
    final Modifier $modifier;

    public ScrollableContentLambda(
            Modifier modifier,
            ProgressAnimator scrollState,
            Function3 content) {
        super(2);
        this.$modifier = modifier;
        this.$scrollState = scrollState;
        this.$content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer $composer = (Composer) composerArg;
        int $changed = ((Number) changedArg).intValue();
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        // With $changed 2 and skipping on, the body is not run; low bits of 0 or 3 run it
        // regardless of skipping.
        if ((($changed & 3) != 2 || !composerImpl.getSkipping())) {
            Modifier heightModifier = LayoutModifiers.padding(this.$modifier, 0.0f, MenuDimensions.ItemPaddingStart);
            IntrinsicSize intrinsicSize = IntrinsicSize.Min;
            Modifier scrollModifier = PackageSetSelectionDialog.verticalScroll(
                    androidx.compose.foundation.layout.OooO00o.OooOOOO(heightModifier),
                    this.$scrollState,
                    true);
            Function3 content = this.$content;
            ColumnMeasurePolicy measurePolicy = ColumnMeasurePolicies.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), SharedConstants2.VERTICAL_MIN, composerImpl, 0);
            // The key hash and composition locals are read before the node starts, so they
            // describe this call site; they are written into the node below.
            int compoundKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localValues = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeWithCompositionLocalInjectionInternal(composerImpl, scrollModifier);
            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // On first composition a node is created, and later passes reuse it. This must pair
            // with endNode() below, or the group structure breaks.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            // These setters act on the node started above, so they must follow createNode or
            // useNode.
            NodeUpdater.set(measurePolicy, composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(localValues, composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 keyHashUpdater = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is kept in the composer's slot table and applied only when inserting or
            // when it differs. For example, a stored 17 and a new 42 triggers both the store and
            // the apply.
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), compoundKeyHash)) {
                composerImpl.updateRememberedValue(compoundKeyHash); composerImpl.apply(compoundKeyHash, keyHashUpdater);
            }
            NodeUpdater.set(materializedModifier, composerImpl, ComposeUiNode.Companion.getSetModifier());
            // The content runs before endNode, so any nodes it emits become children of this
            // column.
            content.invoke(HorizontalAlignFactory.INSTANCE, composerImpl, 6);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
