/*
 * Supplies a composable content lambda whose behaviour is chosen by mode. Mode 0 emits a layout
 * node padded by Spacing.DEFAULT, horizontally aligned and measured as a box from TOP_START, and
 * composes content inside it. Mode 1 only composes content. Any other mode reads the current text
 * style local, provides that same value again and composes content through a mode-1 wrapper. In
 * every mode content receives 0 as its changed flags, and the body is skipped when the caller
 * reports no change and the composer is skipping.
 */
package app.ui.support;

import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.foundation.layout.HorizontalAlignElement;

public final class ComposeContentLambda6 implements Function2 {
    /**
     * Selects the branch of invoke: 0 builds a box node, 1 passes straight through, and any other
     * value re-provides the text style.
     */
    public final int mode;
    public final Function2 content;

    public ComposeContentLambda6(Function2 content, int mode) {
        this.mode = mode;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (mode) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                boolean parentChanged;
                // The low two bits of changed equal 2 only when the caller reports no change;
                // changed 2 gives parentChanged false, while 0, 1 or 3 give true and force the
                // body to run.
                if ((changed & 3) != 2) {
                    parentChanged = true;
                } else {
                    parentChanged = false;
                }

                int forceFlag = changed & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                // The body is skipped only when nothing changed and the composer is skipping;
                // otherwise the node is rebuilt or updated below.
                if ((parentChanged || !impl.getSkipping()) != false) {
                    Modifier widthModifier = PaddingKt.padding(Modifier.Companion, Spacing.DEFAULT);
                    Alignment horizontal = SharedConstants2.VERTICAL_MIN;
                    Modifier alignedModifier = widthModifier.then(new HorizontalAlignElement(horizontal));
                    MeasurePolicy measurePolicy = BoxMeasurePolicies.boxMeasurePolicy(SharedConstants2.TOP_START, false);
                    int keyHash = impl.getCompoundKeyHash();
                    CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
                    // The modifier is materialized against this composer before the node starts,
                    // so it is resolved in the current composition.
                    Modifier materialized = ComposedModifiers.materializeModifier(impl, alignedModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    // The reusable node started here must be closed by endNode() below, after the
                    // node is created or reused.
                    impl.startReusableNode();
                    if (impl.getInserting()) {
                        impl.createNode(constructor);
                    } else {
                        impl.useNode();
                    }

                    ComposeHelper.setValue(measurePolicy, impl, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeHelper.setValue(localMap, impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    kotlin.jvm.functions.Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The composite key hash is applied only when a new node is inserted or the
                    // remembered hash differs; an unchanged hash on recomposition skips
                    // setKeyHash.
                    if (impl.getInserting() || !Intrinsics.areEqual(impl.rememberedValue(), keyHash)) {
                        impl.updateRememberedValue(keyHash); impl.apply(keyHash, setKeyHash);
                    }

                    ComposeHelper.setValue(materialized, impl, ComposeUiNode.Companion.getSetModifier());
                    Integer zero = 0;
                    // Content runs after the node's properties are set and before endNode, so
                    // whatever it emits sits inside this node.
                    this.content.invoke(impl, zero);
                    impl.endNode();
                } else {
                    impl.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ComposerImpl impl;
                // Same skip rule as mode 0: skip only when the low bits of changed are 2 and the
                // composer is skipping; the cast happens only on that path.
                if ((((Number) changedArg).intValue() & 3) == 2 && (impl = (ComposerImpl) composer).getSkipping()) {
                    impl.skipToGroupEnd();
                } else {
                    Integer zero = 0;
                    this.content.invoke(composer, zero);
                }

                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ComposerImpl impl;
                if ((((Number) changedArg).intValue() & 3) == 2 && (impl = (ComposerImpl) composer).getSkipping()) {
                    impl.skipToGroupEnd();
                } else {
                    CompositionLocal styleLocal = TextStyleLocals.LOCAL_STYLE;
                    ComposerImpl current = (ComposerImpl)composer;
                    // This group key must stay constant across recompositions; the group covers
                    // only the style read and is closed by the group end.
                    current.startReplaceableGroup(-1075949237);
                    // The style is read once here and handed back unchanged to provide, so content
                    // sees the same style value.
                    TextStyleValue style = (TextStyleValue)current.consume(styleLocal);
                    current.endReplaceableGroup();
                    // Content then runs inside the provided style through a mode-1 pass-through
                    // instance, obtained from rememberLambda with a fixed key.
                    LocalProviders.provide(styleLocal.provides(style), ComposableFactory.rememberLambda(-2143039634, new ComposeContentLambda6(this.content, 1), composer), composer, 56);
                }

                return Unit.INSTANCE;
            }
        }
    }
}
