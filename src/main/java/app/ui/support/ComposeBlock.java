/*
 * Emits the Compose UI for a panel with a color picker, with branch picking one of four composable
 * bodies. Each body first skips itself when the composer allows it. Branch 0 builds a full-width
 * column holding the picker, a spacer and a row of two text buttons, opening and filling each
 * layout node by hand. Branch 1 places branch 0 inside a rounded surface. Branch 2 and the default
 * each draw one button colored from the holder's secondary or tertiary color. Each click handler
 * and setter is cached in the composer's slots and rebuilt only when the toggle state or holder it
 * captures changes.
 */
package app.ui.support;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class ComposeBlock implements Function2 {
    /**
     * Chooses the body emitted by invoke: 0 is the picker column, 1 is a surface around branch 0,
     * and 2 or any other value is a single button.
     */
    public final int branch;
    public final ToggleState2 state;
    public final MutableState stateHolder;

    public ComposeBlock(ToggleState2 toggleState2, MutableState mutableValue, int i) {
        this.branch = i;
        this.state = toggleState2;
        this.stateHolder = mutableValue;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.branch;
        ButtonColorSet colors;
        ToggleState2 toggleState2 = this.state;
        MutableState mutableValue = this.stateHolder;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                // When the low two bits of the change flags are 2 and the composer reports it may
                // skip, the earlier output is kept by jumping to the group end.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                Modifier composeContext = Modifier.Companion;
                // The column takes the full width, a fraction of 1.0.
                Modifier fillWidth = SizeKt.fillMaxWidth(composeContext, 1.0f);
                ColumnMeasurePolicy columnMeasurePolicy = ComposeRemember.remember(Arrangements.TOP, SharedConstants2.VERTICAL_MIN, composer, 0);
                ComposerImpl composerImpl2 = (ComposerImpl) composer;
                // The key hash and composition locals are read before the node is opened, and both
                // are written into that node below.
                int i2 = composerImpl2.getCompoundKeyHash();
                CompositionLocalMap localsMap = composerImpl2.getCurrentCompositionLocalMap();
                Modifier materialized = ActivityNavigator.materialize(composer, fillWidth);
                NodeFactoryHolder.COMPANION.getClass();
                kotlin.jvm.functions.Function0 defaultDensity = ComposeUiNode.Companion.getConstructor();
                // Opens the column node: on insertion a new node is created from the ComposeUiNode
                // constructor, and on later passes the existing node is reused.
                composerImpl2.startReusableNode();
                if (composerImpl2.getInserting()) {
                    composerImpl2.createNode(defaultDensity);
                } else {
                    composerImpl2.useNode();
                }
                kotlin.jvm.functions.Function2 saverFunction = ComposeUiNode.Companion.getSetMeasurePolicy();
                // Each NodeUpdater.set writes one property into the open node through the matching
                // ComposeUiNode setter: measure policy, composition locals, then modifier.
                NodeUpdater.set(columnMeasurePolicy, composer, saverFunction);
                kotlin.jvm.functions.Function2 saverFunction2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                NodeUpdater.set(localsMap, composer, saverFunction2);
                kotlin.jvm.functions.Function2 saverFunction3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The key hash is written only on insertion or when it differs from the remembered
                // one, so an unchanged hash on recomposition writes nothing.
                if (composerImpl2.getInserting() || !Intrinsics.areEqual(composerImpl2.rememberedValue(), i2)) {
                    composerImpl2.updateRememberedValue(i2); composerImpl2.apply(i2, saverFunction3);
                }
                kotlin.jvm.functions.Function2 saverFunction4 = ComposeUiNode.Companion.getSetModifier();
                NodeUpdater.set(materialized, composer, saverFunction4);
                // The picker gets a fixed height of 180, and its value is derived from the toggle
                // state's index.
                Modifier fixedHeight = LayoutModifiers.height(composeContext, 180);
                long shiftToHigh32 = UiHelpers.shiftToHigh32(toggleState2.index);
                // The setter is rebuilt only when the holder changed or nothing is remembered yet
                // (the slot still holds Composer.Empty). Otherwise the cached instance
                // is passed, so the picker keeps the same callback across recompositions.
                composerImpl2.startReplaceGroup(5004770);
                boolean changed = composerImpl2.changed(mutableValue);
                Object remembered = composerImpl2.rememberedValue();
                Object multiFunction2 = Composer.Companion.getEmpty();
                if (changed || remembered == multiFunction2) {
                    StateSetter2 stateSetter2 = new StateSetter2(mutableValue, 2);
                    composerImpl2.updateRememberedValue(stateSetter2);
                    remembered = stateSetter2;
                }
                // Each startReplaceGroup is closed with the group end before the next sibling is
                // emitted. An unpaired group corrupts the group structure.
                composerImpl2.endReplaceGroup();
                // The picker receives the remembered setter, which is bound to the holder.
                ReflectCache.ColorPicker(fixedHeight, shiftToHigh32, (Function1) remembered, composer, 390);
                EnqueueActions.spacer(0, composer);
                Modifier fillWidth2 = SizeKt.fillMaxWidth(composeContext, 1.0f);
                // A full-width row with START arrangement and HORIZONTAL_CENTER alignment holds
                // the two text buttons.
                MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangements.START, SharedConstants2.HORIZONTAL_CENTER, composer, 54);
                int i3 = composerImpl2.getCompoundKeyHash();
                CompositionLocalMap localsMap2 = composerImpl2.getCurrentCompositionLocalMap();
                Modifier materialized2 = ActivityNavigator.materialize(composer, fillWidth2);
                composerImpl2.startReusableNode();
                // Repeats the create-or-reuse step for the row node, reusing the column's node
                // factory and setters.
                if (composerImpl2.getInserting()) {
                    composerImpl2.createNode(defaultDensity);
                } else {
                    composerImpl2.useNode();
                }
                NodeUpdater.set(rowMeasurePolicy, composer, saverFunction);
                NodeUpdater.set(localsMap2, composer, saverFunction2);
                if (composerImpl2.getInserting() || !Intrinsics.areEqual(composerImpl2.rememberedValue(), i3)) {
                    composerImpl2.updateRememberedValue(i3); composerImpl2.apply(i3, saverFunction3);
                }
                NodeUpdater.set(materialized2, composer, saverFunction4);
                // The first button's action depends only on the toggle state, so it is rebuilt
                // only when that object changes.
                composerImpl2.startReplaceGroup(5004770);
                boolean changed2 = composerImpl2.changed(toggleState2);
                Object remembered2 = composerImpl2.rememberedValue();
                if (changed2 || remembered2 == multiFunction2) {
                    remembered2 = new ToggleStateAction(toggleState2, 1);
                    composerImpl2.updateRememberedValue(remembered2);
                }
                Provider2 provider2 = (Provider2) remembered2;
                composerImpl2.endReplaceGroup();
                ActiveCheck.textButton(provider2, composeContext, false, null, null, null, ComposableLambdas.firstTextButtonContent, composer, 805306416, 508);
                composerImpl2.startReplaceGroup(-1633490746);
                // The non-short-circuit | makes both changed() calls run on every pass, because
                // each one reads and updates its own slot. With ||, a true first result would skip
                // the second slot and misalign the reads that follow.
                boolean z = composerImpl2.changed(toggleState2) | composerImpl2.changed(mutableValue);
                Object remembered3 = composerImpl2.rememberedValue();
                if (z || remembered3 == multiFunction2) {
                    // The second button's action captures both the toggle state and the holder, so
                    // a change in either one rebuilds it.
                    remembered3 = new StatePairAction(9, toggleState2, mutableValue);
                    composerImpl2.updateRememberedValue(remembered3);
                }
                Provider2 provider22 = (Provider2) remembered3;
                composerImpl2.endReplaceGroup();
                ActiveCheck.textButton(provider22, composeContext, false, null, null, null, ComposableLambdas.secondTextButtonContent, composer, 805306416, 508);
                // The two endNode() calls close the row node first, then the column node, in
                // reverse order of opening.
                composerImpl2.endNode();
                composerImpl2.endNode();
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl3 = (ComposerImpl) composer2;
                    if (composerImpl3.getSkipping()) {
                        composerImpl3.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Branch 0 becomes the content of a full-width surface with a corner shape of 20,
                // sharing this block's toggle state and holder.
                Scaffold.surface(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), ShapeDefaults3.createCornerShape(20), 0L, 0L, 0.0f, 0.0f, AppLogger.rememberLambda(1130679265, new ComposeBlock(toggleState2, mutableValue, 0), composer2), composer2, 12582918, 124);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl4 = (ComposerImpl) composer3;
                    if (composerImpl4.getSkipping()) {
                        composerImpl4.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                float minHeight = ComponentDefaults3.minHeight;
                // Button colors come from the secondary color of the holder's current value, which
                // is read through getValue during composition.
                colors = ComponentDefaults3.paddingFor(UiHelpers.shiftToHigh32(((MetricsHolder) mutableValue.getValue()).colors.secondary), composer3);
                ComposerImpl composerImpl5 = (ComposerImpl) composer3;
                // The click action is remembered per toggle state and built with argument 2.
                composerImpl5.startReplaceGroup(5004770);
                boolean changed3 = composerImpl5.changed(toggleState2);
                Object remembered4 = composerImpl5.rememberedValue();
                Object multiFunction22 = Composer.Companion.getEmpty();
                if (changed3 || remembered4 == multiFunction22) {
                    remembered4 = new ToggleStateAction(toggleState2, 2);
                    composerImpl5.updateRememberedValue(remembered4);
                }
                Provider2 provider23 = (Provider2) remembered4;
                composerImpl5.endReplaceGroup();
                ActiveCheck.button(provider23, null, false, null, colors, null, null, ComposableLambdas.firstButtonContent, composerImpl5, 805306368, 494);
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl6 = (ComposerImpl) composer4;
                    if (composerImpl6.getSkipping()) {
                        composerImpl6.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                float minHeight2 = ComponentDefaults3.minHeight;
                // Same as branch 2, except that the colors come from the tertiary color and the
                // action is built with argument 3.
                colors = ComponentDefaults3.paddingFor(UiHelpers.shiftToHigh32(((MetricsHolder) mutableValue.getValue()).colors.tertiary), composer4);
                ComposerImpl composerImpl7 = (ComposerImpl) composer4;
                composerImpl7.startReplaceGroup(5004770);
                boolean changed4 = composerImpl7.changed(toggleState2);
                Object remembered5 = composerImpl7.rememberedValue();
                Object multiFunction23 = Composer.Companion.getEmpty();
                if (changed4 || remembered5 == multiFunction23) {
                    remembered5 = new ToggleStateAction(toggleState2, 3);
                    composerImpl7.updateRememberedValue(remembered5);
                }
                Provider2 provider24 = (Provider2) remembered5;
                composerImpl7.endReplaceGroup();
                ActiveCheck.button(provider24, null, false, null, colors, null, null, ComposableLambdas.secondButtonContent, composerImpl7, 805306368, 494);
                return Unit.INSTANCE;
        }
    }
}
