/*
 * Renders one of nine small Compose content blocks, chosen by caseIndex at construction, all fed
 * from the single stateHolder. Each invoke receives the Composer and the changed-flags integer.
 * The cases that read the state cast its value to a different type: AppListState, HeaderState,
 * FilterConfig, SelectionState2, SyncState or a Function2. The caller must therefore pair each
 * index with state of the matching type, or the cast fails. The cases also nest: case 3 builds a
 * case 2 instance as its Scaffold content, and case 4 and the default case pass the same state on
 * to ComposeContent.
 */
package app.ui.support;


import androidx.compose.runtime.State;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;

import github.tornaco.android.thanos.res.R$string;

public final class AppUiContent implements Function2 {
    public final int caseIndex;
    /**
     * Shared by every case and read with getValue during composition, so Compose recomposes the
     * block when the held value changes.
     */
    public final MutableState stateHolder;

    public AppUiContent(MutableState stateHolder, int i) {
        this.caseIndex = i;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // This is the sentinel that rememberedValue returns for an unused slot. The remember
        // blocks below compare against it so they create their lambda only on first use.
        Object multiFunction2 = Composer.Companion.getEmpty();
        Modifier modifier = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        MutableState mutableValue = this.stateHolder;
        switch (this.caseIndex) {
            case 0:
                Object obj3 = obj;
                // When the low two bits of the flags equal 2 and the composer reports skipping,
                // the group is skipped and its earlier output is kept. Every case except 5 opens
                // with this same test.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) ((Composer) obj3);
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                Composer ComposeCoordinatesMapService = (Composer) obj3;
                String str = ((AppListState) mutableValue.getValue()).opLabel;
                ComposerImpl composerImpl2 = (ComposerImpl) ComposeCoordinatesMapService;
                // The current local text style is read inside its own group and passed as the Text
                // style, so the opLabel string takes the style set by the enclosing content.
                composerImpl2.startReplaceableGroup(-1075949237);
                TextStyle PainterState = (TextStyle) composerImpl2.consume(TextKt.LOCAL_TEXT_STYLE);
                composerImpl2.endReplaceableGroup();
                TextKt.Text(str, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, PainterState, ComposeCoordinatesMapService, 0, 0, 131070);
                return unit;
            case 1:
                Object obj4 = obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl3 = (ComposerImpl) ((Composer) obj4);
                    if (composerImpl3.getSkipping()) {
                        composerImpl3.skipToGroupEnd();
                        return unit;
                    }
                }
                Composer ComposeCoordinatesMapService2 = (Composer) obj4;
                ComposerImpl composerImpl4 = (ComposerImpl) ComposeCoordinatesMapService2;
                composerImpl4.startReplaceableGroup(5004770);
                // The click lambda is built once, on first composition, and reused from the slot
                // afterwards, so iconButton sees the same instance across recompositions.
                Object rememberedValue = composerImpl4.rememberedValue();
                if (rememberedValue == multiFunction2) {
                    rememberedValue = new ProfileCallbackLambda(mutableValue, 10);
                    composerImpl4.updateRememberedValue(rememberedValue);
                }
                Provider2 provider2 = (Provider2) rememberedValue;
                composerImpl4.endReplaceableGroup();
                ActiveCheck.iconButton(provider2, null, false, null, null, null, ButtonTokens.TOKEN_2, composerImpl4, 805306374, 510);
                return unit;
            case 2:
                Object obj5 = obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl5 = (ComposerImpl) ((Composer) obj5);
                    if (composerImpl5.getSkipping()) {
                        composerImpl5.skipToGroupEnd();
                        return unit;
                    }
                }
                Composer ComposeCoordinatesMapService3 = (Composer) obj5;
                // Builds a column padded by 16 that holds the header title and a divider.
                Modifier padded = PaddingKt.padding(modifier, 16);
                ColumnMeasurePolicy columnPolicy = ComposeRemember.columnMeasurePolicy(Alignment.START, SharedConstants2.VERTICAL_MIN, ComposeCoordinatesMapService3, 0);
                ComposerImpl composerImpl6 = (ComposerImpl) ComposeCoordinatesMapService3;
                // groupKey is read before the node starts; it is used as the node's composite key
                // hash below.
                int i2 = composerImpl6.groupKey;
                CompositionLocalMap currentCompositionLocalMap = composerImpl6.getCurrentCompositionLocalMap();
                Modifier materialized = ActivityNavigator.materialize(ComposeCoordinatesMapService3, padded);
                kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                composerImpl6.startReusableNode();
                // A new node is created only while inserting; on recomposition the node already at
                // this position is reused.
                if (composerImpl6.getInserting()) {
                    composerImpl6.createNode(nodeFactory);
                } else {
                    composerImpl6.useNode();
                }
                NodeUpdater.set(columnPolicy, ComposeCoordinatesMapService3, ComposeUiNode.Companion.getSetMeasurePolicy());
                NodeUpdater.set(currentCompositionLocalMap, ComposeCoordinatesMapService3, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                kotlin.jvm.functions.Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The key hash is written only when the node is new or the remembered key differs,
                // so an unchanged recomposition skips the write.
                if (composerImpl6.getInserting() || !Intrinsics.areEqual(composerImpl6.rememberedValue(), Integer.valueOf(i2))) {
                    composerImpl6.updateRememberedValue(i2); composerImpl6.apply(i2, keyHashSetter);
                }
                NodeUpdater.set(materialized, ComposeCoordinatesMapService3, ComposeUiNode.Companion.getSetModifier());
                TextKt.Text(((HeaderState) mutableValue.getValue()).title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, ComposeCoordinatesMapService3, 0, 0, 262142);
                Dividers.drawDivider(null, 0L, 0L, 0, 0.0f, ComposeCoordinatesMapService3, 0);
                // endNode closes the node opened by startReusableNode; the Text and the divider
                // emitted before it become its children.
                composerImpl6.endNode();
                return unit;
            case 3:
                Object obj7 = obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl7 = (ComposerImpl) ((Composer) obj7);
                    if (composerImpl7.getSkipping()) {
                        composerImpl7.skipToGroupEnd();
                        return unit;
                    }
                }
                Composer ComposeCoordinatesMapService4 = (Composer) obj7;
                // The Scaffold wraps its content in both width and height and takes the large
                // shape from the local shapes.
                Modifier wrapped = SizeKt.wrapContentHeight(SizeKt.wrapContentWidth(modifier));
                StateHolderFactory StateHolderFactory = RememberHelper.localShapes;
                // Its content is a new case 2 instance holding the same state, so the header it
                // shows reads this state as a HeaderState.
                Scaffold.Scaffold(wrapped, ((Shapes) ((ComposerImpl) ComposeCoordinatesMapService4).consume(StateHolderFactory)).large, 0L, 0L, FloatDefaults.ZERO, 0.0f, AppLogger.rememberLambda(-415965141, new AppUiContent(mutableValue, 2), ComposeCoordinatesMapService4), ComposeCoordinatesMapService4, 12582918, 108);
                return unit;
            case 4:
                Object obj8 = obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl8 = (ComposerImpl) ((Composer) obj8);
                    if (composerImpl8.getSkipping()) {
                        composerImpl8.skipToGroupEnd();
                        return unit;
                    }
                }
                Composer ComposeCoordinatesMapService5 = (Composer) obj8;
                // Wraps ComposeContent with index 3 in a Surface; this case never reads the state
                // value itself.
                SurfaceKt.Surface(AppLogger.rememberLambda(365447866, new ComposeContent(mutableValue, 3), ComposeCoordinatesMapService5), null, EnabledStates.pressedSpec, ComposeCoordinatesMapService5, 390);
                return unit;
            case 5:
                Composer ComposeCoordinatesMapService6 = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // This case gates on the skip check, fed by the low bit and the "no change" test,
                // instead of the isSkipping check the other cases use.
                boolean shouldRun = (3 & intValue) != 2;
                int i4 = intValue & 1;
                ComposerImpl composerImpl9 = (ComposerImpl) ComposeCoordinatesMapService6;
                if ((shouldRun || !composerImpl9.getSkipping())) {
                    // The modifier's lambda is remembered once per slot, so the sync modifier
                    // keeps the same function across recompositions.
                    Object rememberedValue2 = composerImpl9.rememberedValue();
                    if (rememberedValue2 == multiFunction2) {
                        rememberedValue2 = new SwitchLambda4(11);
                        composerImpl9.updateRememberedValue(rememberedValue2);
                    }
                    Modifier sync = ModifierSync.sync(modifier, false, (Function1) rememberedValue2);
                    // Builds a box aligned to the top start, emitted with the same create-or-reuse
                    // node steps as case 2.
                    MeasurePolicy boxPolicy = BoxKt.measurePolicy(SharedConstants2.TOP_START, false);
                    int i5 = composerImpl9.groupKey;
                    CompositionLocalMap currentCompositionLocalMap2 = composerImpl9.getCurrentCompositionLocalMap();
                    Modifier materialized2 = ActivityNavigator.materialize(composerImpl9, sync);
                    kotlin.jvm.functions.Function0 nodeFactory2 = ComposeUiNode.Companion.getConstructor();
                    composerImpl9.startReusableNode();
                    if (composerImpl9.getInserting()) {
                        composerImpl9.createNode(nodeFactory2);
                    } else {
                        composerImpl9.useNode();
                    }
                    NodeUpdater.set(boxPolicy, composerImpl9, ComposeUiNode.Companion.getSetMeasurePolicy());
                    NodeUpdater.set(currentCompositionLocalMap2, composerImpl9, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    kotlin.jvm.functions.Function2 keyHashSetter2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composerImpl9.getInserting() || !Intrinsics.areEqual(composerImpl9.rememberedValue(), Integer.valueOf(i5))) {
                        composerImpl9.updateRememberedValue(i5); composerImpl9.apply(i5, keyHashSetter2);
                    }
                    // After the modifier is set, the composable held in the state is invoked with
                    // this composer and flags 0 as the box's only content, so the state must hold
                    // a Function2.
                    NodeUpdater.set(materialized2, composerImpl9, ComposeUiNode.Companion.getSetModifier());
                    ((Function2) mutableValue.getValue()).invoke(composerImpl9, 0);
                    composerImpl9.endNode();
                } else {
                    // Reached only when the low two bits of the flags equal 2 and the composer is
                    // skipping.
                    composerImpl9.skipToGroupEnd();
                }
                return unit;
            case 6:
                Object obj11 = obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl10 = (ComposerImpl) ((Composer) obj11);
                    if (composerImpl10.getSkipping()) {
                        composerImpl10.skipToGroupEnd();
                        return unit;
                    }
                }
                Composer ComposeCoordinatesMapService7 = (Composer) obj11;
                // The target angle is 180 degrees while the state is FilterConfig.Expand and 0
                // otherwise, and the rotation animates whenever that value flips.
                State rotation = Animations.animateRotation(((FilterConfig) mutableValue.getValue()) == FilterConfig.Expand ? 180.0f : 0.0f, null, "Trailing Icon Rotation", ComposeCoordinatesMapService7, 3072, 22);
                ImageVector icon = ConfigFactory.icon();
                Modifier sized = SizeKt.size(modifier, 24);
                ComposerImpl composerImpl11 = (ComposerImpl) ComposeCoordinatesMapService7;
                composerImpl11.startReplaceableGroup(5004770);
                // The graphics-layer lambda is rebuilt on first use or when a different rotation
                // State object arrives; otherwise the remembered one is reused.
                boolean changed = composerImpl11.changed(rotation);
                Object rememberedValue3 = composerImpl11.rememberedValue();
                if (changed || rememberedValue3 == multiFunction2) {
                    rememberedValue3 = new RotationLambda(rotation, 3);
                    composerImpl11.updateRememberedValue(rememberedValue3);
                }
                Function1 function1 = (Function1) rememberedValue3;
                composerImpl11.endReplaceableGroup();
                // The icon has an empty content description, and its 24 size and its rotation both
                // come from the modifier chain built above.
                IconKt.Icon(icon, "", GraphicsLayerModifierKt.graphicsLayer(sized, function1), 0L, composerImpl11, 48, 8);
                return unit;
            case 7:
                Object obj12 = obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl12 = (ComposerImpl) ((Composer) obj12);
                    if (composerImpl12.getSkipping()) {
                        composerImpl12.skipToGroupEnd();
                        return unit;
                    }
                }
                Composer ComposeCoordinatesMapService8 = (Composer) obj12;
                // Nothing is shown outside editing mode. In editing mode the selected-app count is
                // formatted as a string, so 3 selected apps pass "3" to the apps_count resource.
                if (((SelectionState2) mutableValue.getValue()).isEditingMode) {
                    TextKt.Text(PackageSetSelectionDialog.stringResource(R$string.apps_count, new Object[]{String.valueOf(((SelectionState2) mutableValue.getValue()).selectedApps.size())}, ComposeCoordinatesMapService8), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, ComposeCoordinatesMapService8, 0, 0, 262142);
                }
                return unit;
            default:
                Object obj13 = obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl13 = (ComposerImpl) ((Composer) obj13);
                    if (composerImpl13.getSkipping()) {
                        composerImpl13.skipToGroupEnd();
                        return unit;
                    }
                }
                // Handles caseIndex 8 and any other value not matched above. AnimatedContent
                // animates on each change of SyncState.state, and ComposeContent with index 6
                // draws each target.
                AnimatedContentKt.AnimatedContent(((SyncState) mutableValue.getValue()).state, null, null, null, null, AppLogger.rememberLambda(-1051175771, new ComposeContent(mutableValue, 6), (Composer) obj13), (Composer) obj13, 196608, 30);
                return unit;
        }
    }
}
