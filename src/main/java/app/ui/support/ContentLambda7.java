/*
 * Composable content lambda whose variant picks one of two bodies for the same Controller. Variant
 * 0 emits a full-width layout node holding a primary action button and the controller content,
 * plus a launched effect; any other variant emits only a secondary action button. Both bodies
 * follow the composer's positional slot protocol. Every startReplaceableGroup must be matched by
 * endReplaceableGroup, and remembered values must be read in the same order on every
 * recomposition.
 */
package app.ui.support;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class ContentLambda7 implements Function2 {
    public final Controller state;
    public final int variant;

    public ContentLambda7(Controller controller, int i) {
        this.variant = i;
        this.state = controller;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer emptyMarker3 = (Composer) obj;
                // The body is skipped only when the low two bits of the flags equal 2 (for example
                // 6 & 3 = 2) and the composer also reports skipping; any other value in those bits
                // runs the full body.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl compositionImpl = (ComposerImpl) emptyMarker3;
                    if (compositionImpl.getSkipping()) {
                        compositionImpl.skipToGroupEnd();

                        return Unit.INSTANCE;
                    }
                }
                ComposerImpl compositionImpl2 = (ComposerImpl) emptyMarker3;
                compositionImpl2.startReplaceableGroup(1849434622);
                Object rememberedValue = compositionImpl2.rememberedValue();
                Object obj3 = Composer.Companion.getEmpty();
                // The holder is created once, while the slot still holds the empty marker, and the
                // same instance is reused afterwards so its state survives recomposition.
                if (rememberedValue == obj3) {
                    rememberedValue = new ValueHolder();
                    compositionImpl2.updateRememberedValue(rememberedValue);
                }
                ValueHolder valueHolder = (ValueHolder) rememberedValue;
                compositionImpl2.endReplaceableGroup();

                Modifier sizedModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);

                MeasurePolicy2 measurePolicy = BoxLayout.measurePolicy(Alignments.START, SharedConstants2.CENTER_VERTICALLY, compositionImpl2, 54);

                int cachedProgram = compositionImpl2.getCompoundKeyHash();
                CompositionLocalMap currentCompositeKeyHashCode = compositionImpl2.getCurrentCompositionLocalMap();

                Modifier materialize = ActivityNavigator.materializeModifier(compositionImpl2, sizedModifier);

                ComposeUiNode.Companion.getClass();
                kotlin.jvm.functions.Function0 setter = ComposeUiNode.Companion.getConstructor();
                // A node is created only while inserting; on recomposition the existing node is
                // reused and only its properties are updated below.
                compositionImpl2.startNode();
                if (compositionImpl2.getInserting()) {
                    compositionImpl2.createNode(setter);
                } else {
                    compositionImpl2.useNode();
                }
                NodeUpdater.set(measurePolicy, compositionImpl2, ComposeUiNode.Companion.getSetMeasurePolicy());
                NodeUpdater.set(currentCompositeKeyHashCode, compositionImpl2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());

                kotlin.jvm.functions.Function2 setResolvedCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The composite key hash is written only for a new node or when it differs from
                // the remembered one, which avoids redundant node updates.
                if (compositionImpl2.getInserting() || !ComposeHelper.areEqual(compositionImpl2.rememberedValue(), Integer.valueOf(cachedProgram))) {
                    compositionImpl2.updateRememberedValue(cachedProgram); compositionImpl2.apply(cachedProgram, setResolvedCompositeKeyHash);
                }
                NodeUpdater.set(materialize, compositionImpl2, ComposeUiNode.Companion.getSetModifier());
                compositionImpl2.startReplaceableGroup(5004770);
                Controller controller = this.state;
                boolean changed = compositionImpl2.changed(controller);
                Object rememberedValue2 = compositionImpl2.rememberedValue();
                // The click thunk is rebuilt whenever the controller instance changes, so the
                // button never keeps calling an old controller.
                if (changed || rememberedValue2 == obj3) {
                    rememberedValue2 = new ActionThunk(controller, 19);
                    compositionImpl2.updateRememberedValue(rememberedValue2);
                }
                Provider2 provider2 = (Provider2) rememberedValue2;
                compositionImpl2.endReplaceableGroup();

                ComposeHelper.actionButton(provider2, null, false, null, null, StyleTokens.PRIMARY_CONTENT, compositionImpl2, 1572864, 62);

                ControllerContent.show(controller, valueHolder, compositionImpl2, 48);

                // After the node is closed, the returned slot value is checked against the empty
                // marker like any remembered value, so the effect body is built only once.
                Object rememberedValue3 = StringBuilderUtils.endNodeAndRemember(compositionImpl2, true, 5004770);
                if (rememberedValue3 == obj3) {
                    rememberedValue3 = new ContentLambdaHolder(valueHolder, null);
                    compositionImpl2.updateRememberedValue(rememberedValue3);
                }
                Function2 function2 = (Function2) rememberedValue3;
                compositionImpl2.endReplaceableGroup();

                // Keying the effect on the constant Unit means it launches when this content
                // enters composition and is not restarted on recomposition.
                EffectsKt.LaunchedEffect(Unit.INSTANCE, function2, compositionImpl2, 0);
                return Unit.INSTANCE;
            default:
                Composer emptyMarker32 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl compositionImpl3 = (ComposerImpl) emptyMarker32;
                    if (compositionImpl3.getSkipping()) {
                        compositionImpl3.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                ComposerImpl compositionImpl4 = (ComposerImpl) emptyMarker32;
                compositionImpl4.startReplaceableGroup(5004770);
                Controller controller2 = this.state;
                boolean changed2 = compositionImpl4.changed(controller2);
                Object rememberedValue4 = compositionImpl4.rememberedValue();
                // Uses the same remember pattern as variant 0, but the thunk gets a different
                // selector and the button uses the secondary style.
                if (changed2 || rememberedValue4 == Composer.Companion.getEmpty()) {
                    rememberedValue4 = new ActionThunk(controller2, 20);
                    compositionImpl4.updateRememberedValue(rememberedValue4);
                }
                Provider2 provider22 = (Provider2) rememberedValue4;
                compositionImpl4.endReplaceableGroup();

                ComposeHelper.actionButton(provider22, null, false, null, null, StyleTokens.SECONDARY_CONTENT, compositionImpl4, 1572864, 62);
                return Unit.INSTANCE;

        }
    }
}
