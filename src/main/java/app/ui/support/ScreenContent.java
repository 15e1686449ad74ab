/*
 * Renders one of several Compose UI bodies from a single Function2 object. invoke receives the
 * composer and the change flags, switches on mode, and casts the three captured values to the
 * types that body needs. Each body first checks whether it may skip. It then wraps every
 * remembered callback in a replaceable group keyed by changed() results, so a callback is rebuilt
 * only when one of its inputs changes. Several bodies emit a layout node directly: start the node,
 * create or reuse it, set its properties, emit the content, then end the node. Some bodies also
 * start coroutine effects before drawing.
 */
package app.ui.support;


import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.ScrollKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.material3.MenuKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import kotlinx.coroutines.BuildersKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionBase;
import androidx.compose.foundation.layout.IntrinsicSize;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.PaddingValues;
import android.app.Activity;
import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import github.tornaco.android.thanos.core.Logger;
import github.tornaco.android.thanos.res.R$string;
import github.tornaco.thanos.android.module.profile.online.OnlineProfileActivity;

import java.util.ArrayList;
import java.util.List;

import now.fortuitous.thanos.sf.SFActivity;

import daldetor.apps.thanox.ThanosShizukuMainActivity;

/**
 * Composable content bodies sharing one class; {@code mode} selects which body runs
 * and how the captured values are read.
 */
public final class ScreenContent implements Function2 {
    /**
     * Selects the body that invoke runs: 0 through 11 each have their own case (kind 1, the
     * activation-method chooser, is kept in notes/unbuilt-cases), and any other
     * value runs the default process section. Each mode casts first, second and third to different
     * types, so the constructor and the mode must agree or invoke throws ClassCastException.
     */
    public final int mode;
    /**
     * Captured values that invoke reads; each case casts them differently. For example, case 5
     * reads first as a Logger, second as an ArrayList and third as an Activity, while case 10
     * reads first as FrameTiming and second as Shapes.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * General constructor. Its parameter order (first, second, mode, third) differs from the field
     * order, so callers must pass mode as the third argument.
     */
    public ScreenContent(Object first, Object second, int mode, Object third) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    // constructor (MutableState, Context, ChooserActivity): built nowhere, out of the build (notes/unbuilt-cases)

    public ScreenContent(MutableState state, Object first, FunctionBase content, int mode) {
        // The state goes to second and the content function goes to third, the slots read by cases
        // that need a MutableState in second and a function in third, such as case 6, which
        // invokes third as a Function2.
        this.mode = mode;
        this.second = state;
        this.first = first;
        this.third = content;
    }

    /**
     * Padding goes to first, the state to second and the view model to third, matching the slots
     * that cases 3 and 11 read for padding and state.
     */
    public ScreenContent(PaddingValues padding, BaseViewModel viewModel, MutableState state, int mode) {
        this.mode = mode;
        this.first = padding;
        this.third = viewModel;
        this.second = state;
    }

    /**
     * Runs the body selected by mode, using the composer and change flags supplied by the Compose
     * runtime. Every branch returns Unit; a skipped branch emits nothing new and keeps its earlier
     * output through skipToGroupEnd.
     */
    @Override
    public final Object invoke(Object composer, Object flags) {
        // Base modifier that cases 2, 7 and 11 chain backgrounds and padding onto.
        Modifier composeContext = Modifier.Companion;
        // Sentinel that rememberedValue returns when a slot holds nothing yet. Each remember block
        // compares against it, so a value is built on the first pass even when changed() reports
        // false.
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        // Cast once here, and cast again to ComposerImpl inside the cases that call getSkipping or
        // other ComposerImpl methods, so the composer passed in must be a ComposerImpl.
        Composer emptyMarker3 = (Composer) composer;
        switch (this.mode) {
            case 0:
                // When the low two flag bits equal 2 and the composer reports it may skip, the
                // whole body is skipped. For example, flags 6 gives 6 & 3 = 2, so the body may
                // skip, while flags 3 or 0 always run it. Cases 2, 3 and 5 to 11 and the default
                // branch open with this same check.
                if ((((Number) flags).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) emptyMarker3;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                // Nothing is emitted while in selection mode. Otherwise one header item is drawn
                // for each fab config in the container's list, in list order.
                if (!((AppListUiState) ((MutableState) this.second).getValue()).isInSelectionMode) {
                    for (final FabItemConfig fabItemConfig : (List<FabItemConfig>) ((BaseAppListFilterContainerConfig) this.first).fabs) {
                        ComposerImpl composerImpl2 = (ComposerImpl) emptyMarker3;
                        // The group wraps each iteration's remember so every iteration uses the
                        // same slot layout. changed(fabItemConfig) rebuilds the task only when the
                        // config at this position differs from the one stored on the previous
                        // pass.
                        composerImpl2.startReplaceableGroup(5004770);
                        boolean changed = composerImpl2.changed(fabItemConfig);
                        Object rememberedValue = composerImpl2.rememberedValue();
                        if (changed || rememberedValue == empty) {
                            rememberedValue = new IndexedTask(fabItemConfig, 14);
                            composerImpl2.updateRememberedValue(rememberedValue);
                        }
                        Provider2 provider2 = (Provider2) rememberedValue;
                        composerImpl2.endReplaceableGroup();
                        // The header content lambda is remembered under key -199920120 and
                        // captures the fab config together with the Context from third.
                        LayoutDefaults2.SettingsHeader(provider2, null, null, 0L, 0L, null, AppLogger.rememberLambda(-199920120, new HeaderItemBuilder(2, fabItemConfig, (Context) this.third), composerImpl2), composerImpl2, 12582912);
                    }
                }
                return unit;
            // kind 1: built nowhere, out of the build (notes/unbuilt-cases)
            case 2:
                if ((((Number) flags).intValue() & 3) == 2) {
                    ComposerImpl composerImpl4 = (ComposerImpl) emptyMarker3;
                    if (composerImpl4.getSkipping()) {
                        composerImpl4.skipToGroupEnd();
                        return unit;
                    }
                }
                StateHolderFactory stateHolderFactory = StateHelper.LocalThemeConfig;
                ComposerImpl composerImpl5 = (ComposerImpl) emptyMarker3;
                // Consumes the theme-config composition local to get its density value, which
                // feeds the background modifier along with the default dispatcher.
                Modifier backgroundModifier = LayoutModifiers.background(composeContext, ((FrameTiming) composerImpl5.consume(stateHolderFactory)).density, BuildersKt.defaultDispatcher);
                MutableState mutableValue = (MutableState) this.second;
                // Reading the state value during composition makes this body recompose whenever
                // the toggle state changes.
                boolean booleanValue = ((Boolean) mutableValue.getValue()).booleanValue();
                composerImpl5.startReplaceableGroup(5004770);
                // The toggle callback is keyed on the state object rather than its value, so
                // flipping the value keeps the same callback instance.
                boolean changed2 = composerImpl5.changed(mutableValue);
                Object rememberedValue2 = composerImpl5.rememberedValue();
                if (changed2 || rememberedValue2 == empty) {
                    rememberedValue2 = new ProfileCallbackLambda(mutableValue, 17);
                    composerImpl5.updateRememberedValue(rememberedValue2);
                }
                Provider2 provider22 = (Provider2) rememberedValue2;
                composerImpl5.endReplaceableGroup();
                // The content lambda remembered under key 1671175099 receives the list from first,
                // the toggle state and the Function1 from third.
                ToggleSwitch.Toggle(booleanValue, provider22, backgroundModifier, 0L, null, null, null, 0L, 0.0f, 0.0f, AppLogger.rememberLambda(1671175099, new ComposeContentLambda5(8, (List) this.first, mutableValue, (Function1) this.third, false), composerImpl5), composerImpl5, 0, 2040);
                return unit;
            case 3:
                if ((((Number) flags).intValue() & 3) == 2) {
                    ComposerImpl composerImpl6 = (ComposerImpl) emptyMarker3;
                    if (composerImpl6.getSkipping()) {
                        composerImpl6.skipToGroupEnd();
                        return unit;
                    }
                }
                // Fills the available size, then applies the padding captured in first as an
                // inset.
                Modifier paddedModifier = PaddingKt.padding(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), (PaddingValues) this.first);
                ComposerImpl composerImpl7 = (ComposerImpl) emptyMarker3;
                composerImpl7.startReplaceableGroup(-1633490746);
                MutableState stackState = (MutableState) this.second;
                boolean changedState = composerImpl7.changed(stackState);
                ActivityStackViewModel activityStackViewModel = (ActivityStackViewModel) this.third;
                // The non-short-circuit | makes both changed() calls run on every pass. Each call
                // reads and records its own slot, so skipping the second one with || would shift
                // every later slot.
                boolean changed3 = changedState | composerImpl7.changed(activityStackViewModel);
                Object rememberedValue3 = composerImpl7.rememberedValue();
                if (changed3 || rememberedValue3 == empty) {
                    // Function handed to Layout, built from the view model and the stack state and
                    // rebuilt when either reference changes.
                    Object lambdaDispatcher = new LambdaDispatcher(19, activityStackViewModel, stackState);
                    composerImpl7.updateRememberedValue(lambdaDispatcher);
                    rememberedValue3 = lambdaDispatcher;
                }
                Function1 function1 = (Function1) rememberedValue3;
                composerImpl7.endReplaceableGroup();
                Layouter.Layout(paddedModifier, null, null, false, null, null, null, false, null, function1, composerImpl7, 0, 510);
                return unit;
            case 4:
                int intValue = ((Number) flags).intValue();
                // Inverted form of the skip test: the body runs when the low flag bits are not 2
                // or when the composer is not skipping, and otherwise jumps to the group end.
                boolean z = (intValue & 3) != 2;
                ComposerImpl composerImpl8 = (ComposerImpl) emptyMarker3;
                if ((z || !composerImpl8.getSkipping())) {
                    float f = MenuKt.getDropdownMenuVerticalPadding();
                    Modifier padded = LayoutModifiers.padding((Modifier) this.first, 0.0f, f);
                    IntrinsicSize intrinsicSize = IntrinsicSize.Min;
                    // Pads the column vertically by the dropdown menu padding, sizes it to its
                    // minimum intrinsic width, then makes it vertically scrollable through the
                    // ScrollState in second. true enables user scrolling, null keeps the default
                    // fling and false keeps normal direction.
                    Modifier animatedProgress2 = ScrollKt.verticalScroll(IntrinsicKt.width(padded, intrinsicSize), (ScrollState) this.second, true, null, false);
                    // Column measure policy built from top arrangement and a horizontal alignment
                    // constant.
                    ColumnMeasurePolicy remember = ComposeRemember.remember(Arrangements.TOP, SharedConstants2.VERTICAL_MIN, composerImpl8, 0);
                    int i = composerImpl8.getCompoundKeyHash();
                    CompositionLocalMap currentCompositionLocalMap = composerImpl8.getCurrentCompositionLocalMap();
                    // Key hash and locals are captured before startNode. The modifier is
                    // materialized against this composer so that composed modifiers resolve their
                    // locals here.
                    Modifier materialize = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl8, animatedProgress2);
                    ComposeUiNode.Companion.getClass();
                    // Node factory that createNode uses only on the inserting pass; on later
                    // passes useNode reuses the existing node.
                    kotlin.jvm.functions.Function0 instanceProvider = ComposeUiNode.Companion.getConstructor();
                    // Node sequence: start the node, create it on first insertion or reuse the
                    // existing one, then set measure policy, locals, key hash and modifier. After
                    // that the content runs and endNode() closes the node. Keep this order
                    // the same on every pass.
                    composerImpl8.startNode();
                    if (composerImpl8.getInserting()) {
                        composerImpl8.createNode(instanceProvider);
                    } else {
                        composerImpl8.useNode();
                    }
                    NodeUpdater.set(remember, composerImpl8, ComposeUiNode.Companion.getSetMeasurePolicy());
                    NodeUpdater.set(currentCompositionLocalMap, composerImpl8, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    kotlin.jvm.functions.Function2 saverFunction = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written only on insertion or when the stored hash differs,
                    // which avoids applying an unchanged value again on each recomposition.
                    if (composerImpl8.getInserting() || !Intrinsics.areEqual(composerImpl8.rememberedValue(), i)) {
                        composerImpl8.updateRememberedValue(i); composerImpl8.apply(i, saverFunction);
                    }
                    NodeUpdater.set(materialize, composerImpl8, ComposeUiNode.Companion.getSetModifier());
                    ((Function3) this.third).invoke(HorizontalAlignFactory.INSTANCE, composerImpl8, 6);
                    // Closes the node opened by startNode. Replaceable groups are closed with
                    // the group end instead.
                    composerImpl8.endNode();
                } else {
                    // Reached only when the flags allow skipping and the composer is skipping; the
                    // node and its content stay as previously emitted.
                    composerImpl8.skipToGroupEnd();
                }
                return unit;
            case 5:
                if ((((Number) flags).intValue() & 3) == 2) {
                    ComposerImpl composerImpl9 = (ComposerImpl) emptyMarker3;
                    if (composerImpl9.getSkipping()) {
                        composerImpl9.skipToGroupEnd();
                        return unit;
                    }
                }
                androidx.compose.runtime.ProvidableCompositionLocal stateHolderFactory2 = AndroidCompositionLocals_androidKt.getLocalContext();
                ComposerImpl composerImpl10 = (ComposerImpl) emptyMarker3;
                Context context = (Context) composerImpl10.consume(stateHolderFactory2);
                ToastHelper toastHelper = ToastHelper.INSTANCE;
                composerImpl10.startReplaceableGroup(-1633490746);
                // The first loader is keyed on both the Logger in first and the list in second,
                // and is rebuilt when either reference changes.
                boolean changedValue = composerImpl10.changed(this.first) | composerImpl10.changed(this.second);
                Object rememberedValue4 = composerImpl10.rememberedValue();
                if (changedValue || rememberedValue4 == empty) {
                    Object eventPropLoader = new EventPropLoader((Logger) this.first, (ArrayList) this.second, null);
                    composerImpl10.updateRememberedValue(eventPropLoader);
                    rememberedValue4 = eventPropLoader;
                }
                Function2 function2 = (Function2) rememberedValue4;
                composerImpl10.endReplaceableGroup();
                // Starts the first effect with the ToastHelper instance as its key and the
                // remembered loader as its block.
                FloatFormatter.LaunchedEffect(toastHelper, null, function2, composerImpl10, 0, 1);
                composerImpl10.startReplaceableGroup(-1633490746);
                boolean changedValue2 = composerImpl10.changed(this.first) | composerImpl10.changed(this.second);
                Object rememberedValue5 = composerImpl10.rememberedValue();
                if (changedValue2 || rememberedValue5 == empty) {
                    Object loggerFlowLoader = new LoggerFlowLoader((Logger) this.first, (ArrayList) this.second, null);
                    composerImpl10.updateRememberedValue(loggerFlowLoader);
                    rememberedValue5 = loggerFlowLoader;
                }
                Function2 function22 = (Function2) rememberedValue5;
                composerImpl10.endReplaceableGroup();
                // The key is Unit, which never changes, so this effect starts once when the body
                // enters composition and is cancelled when it leaves. A rebuilt block does not
                // restart it.
                EffectsKt.LaunchedEffect(unit, function22, composerImpl10, 0);
                // The outer group spans the flag state, its effect, the optional placeholder and
                // the home screen. It is closed after homeScreen, so the start and end calls must
                // stay paired in this order.
                composerImpl10.startReplaceableGroup(1454899583);
                composerImpl10.startReplaceableGroup(1849434622);
                Object rememberedValue6 = composerImpl10.rememberedValue();
                // Remembered without keys, so it is created once as false and the same state
                // object is kept for as long as this body stays composed.
                if (rememberedValue6 == empty) {
                    rememberedValue6 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                    composerImpl10.updateRememberedValue(rememberedValue6);
                }
                MutableState mutableValue2 = (MutableState) rememberedValue6;
                composerImpl10.endReplaceableGroup();
                composerImpl10.startReplaceableGroup(-1633490746);
                boolean changedValue3 = composerImpl10.changed(this.third);
                Object rememberedValue7 = composerImpl10.rememberedValue();
                if (changedValue3 || rememberedValue7 == empty) {
                    // The loader receives the Activity and the flag state. The placeholder below
                    // is drawn only while that flag is false.
                    Object privacyAgreementLoader = new PrivacyAgreementLoader((Activity) this.third, mutableValue2, null);
                    composerImpl10.updateRememberedValue(privacyAgreementLoader);
                    rememberedValue7 = privacyAgreementLoader;
                }
                Function2 function23 = (Function2) rememberedValue7;
                composerImpl10.endReplaceableGroup();
                EffectsKt.LaunchedEffect(unit, function23, composerImpl10, 0);
                // The conditional sits inside its own group, so the slots after it keep the same
                // positions whether or not the placeholder is emitted.
                composerImpl10.startReplaceableGroup(-507247372);
                if (!((Boolean) mutableValue2.getValue()).booleanValue()) {
                    composerImpl10.startReplaceableGroup(-1633490746);
                    boolean changedValue4 = composerImpl10.changed(this.third);
                    Object rememberedValue8 = composerImpl10.rememberedValue();
                    if (changedValue4 || rememberedValue8 == empty) {
                        // Placeholder callback built from the same Activity and flag state, and
                        // rebuilt only when third changes.
                        Object dispatchTask3 = new DispatchTask3(26, (Activity) this.third, mutableValue2, false);
                        composerImpl10.updateRememberedValue(dispatchTask3);
                        rememberedValue8 = dispatchTask3;
                    }
                    Provider2 provider23 = (Provider2) rememberedValue8;
                    composerImpl10.endReplaceableGroup();
                    Layouter.Placeholder(provider23, composerImpl10, 0);
                }
                composerImpl10.endReplaceableGroup();
                // The home screen is emitted after the optional placeholder on every pass through
                // this body.
                AnnotationMap.homeScreen(0, composerImpl10);
                composerImpl10.endReplaceableGroup();
                return unit;
            case 6:
                if ((((Number) flags).intValue() & 3) == 2) {
                    ComposerImpl composerImpl11 = (ComposerImpl) emptyMarker3;
                    if (composerImpl11.getSkipping()) {
                        composerImpl11.skipToGroupEnd();
                        return unit;
                    }
                }
                // Box that fills the available size and carries a draw modifier built from both
                // captured states.
                Modifier element = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                ComposerImpl composerImpl12 = (ComposerImpl) emptyMarker3;
                composerImpl12.startReplaceableGroup(-1633490746);
                MutableState mutableValue4 = (MutableState) this.second;
                boolean changed4 = composerImpl12.changed(mutableValue4);
                MutableState mutableValue5 = (MutableState) this.first;
                boolean changed5 = changed4 | composerImpl12.changed(mutableValue5);
                Object rememberedValue19 = composerImpl12.rememberedValue();
                if (changed5 || rememberedValue19 == empty) {
                    // Draw callback built from the states in second and first, and rebuilt if
                    // either state object changes.
                    rememberedValue19 = new StateChangeLambda(mutableValue4, mutableValue5, 2);
                    composerImpl12.updateRememberedValue(rememberedValue19);
                }
                Function1 function17 = (Function1) rememberedValue19;
                composerImpl12.endReplaceableGroup();
                Modifier drawModifier = androidx.compose.ui.draw.OooO00o.OooO0O0(element, function17);
                // Box policy with top-start alignment; false means the box's minimum constraints
                // are not passed on to its children.
                androidx.compose.ui.layout.MeasurePolicy boxMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(SharedConstants2.TOP_START, false);
                int i3 = composerImpl12.getCompoundKeyHash();
                CompositionLocalMap currentCompositionLocalMap2 = composerImpl12.getCurrentCompositionLocalMap();
                Modifier materialize2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl12, drawModifier);
                ComposeUiNode.Companion.getClass();
                kotlin.jvm.functions.Function0 instanceProvider2 = ComposeUiNode.Companion.getConstructor();
                composerImpl12.startNode();
                if (composerImpl12.getInserting()) {
                    composerImpl12.createNode(instanceProvider2);
                } else {
                    composerImpl12.useNode();
                }
                NodeUpdater.set(boxMeasurePolicy, composerImpl12, ComposeUiNode.Companion.getSetMeasurePolicy());
                NodeUpdater.set(currentCompositionLocalMap2, composerImpl12, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                kotlin.jvm.functions.Function2 saverFunction2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composerImpl12.getInserting() || !Intrinsics.areEqual(composerImpl12.rememberedValue(), i3)) {
                    composerImpl12.updateRememberedValue(i3); composerImpl12.apply(i3, saverFunction2);
                }
                NodeUpdater.set(materialize2, composerImpl12, ComposeUiNode.Companion.getSetModifier());
                ((kotlin.jvm.functions.Function2) this.third).invoke(composerImpl12, 0);
                // Closes the box node after the content function from third has been emitted into
                // it with flags 0.
                composerImpl12.endNode();
                return unit;
            case 7:
                if ((((Number) flags).intValue() & 3) == 2) {
                    ComposerImpl composerImpl13 = (ComposerImpl) emptyMarker3;
                    if (composerImpl13.getSkipping()) {
                        composerImpl13.skipToGroupEnd();
                        return unit;
                    }
                }
                int stability2 = OnlineProfileActivity.stability;
                MutableState mutableValue3 = (MutableState) this.second;
                // The list UI is shown while there are items or a load is running. For example,
                // empty items with loading true still take this branch; only empty items with
                // loading false reach the indicator branch.
                if (!((ListSnapshot) mutableValue3.getValue()).items.isEmpty() || ((ListSnapshot) mutableValue3.getValue()).loading) {
                    ComposerImpl composerImpl14 = (ComposerImpl) emptyMarker3;
                    // The two branches use different group keys (-139136196 and -139359396), so
                    // the composer treats them as distinct content when the condition flips.
                    composerImpl14.startReplaceableGroup(-139136196);
                    ListSnapshot listSnapshot = (ListSnapshot) mutableValue3.getValue();
                    composerImpl14.startReplaceableGroup(5004770);
                    boolean changedValue5 = composerImpl14.changed(this.third);
                    Object rememberedValue9 = composerImpl14.rememberedValue();
                    if (changedValue5 || rememberedValue9 == empty) {
                        // The three handlers are built from the same ErrorEmitter with selectors
                        // 0, 1 and 2. Each is remembered in its own group and rebuilt only when
                        // third changes.
                        rememberedValue9 = new ActionHandler3((ErrorEmitter) this.third, 0);
                        composerImpl14.updateRememberedValue(rememberedValue9);
                    }
                    Function1 function12 = (Function1) rememberedValue9;
                    composerImpl14.endReplaceableGroup();
                    composerImpl14.startReplaceableGroup(5004770);
                    boolean changedValue6 = composerImpl14.changed(this.third);
                    Object rememberedValue10 = composerImpl14.rememberedValue();
                    if (changedValue6 || rememberedValue10 == empty) {
                        rememberedValue10 = new ActionHandler3((ErrorEmitter) this.third, 1);
                        composerImpl14.updateRememberedValue(rememberedValue10);
                    }
                    Function1 function13 = (Function1) rememberedValue10;
                    composerImpl14.endReplaceableGroup();
                    composerImpl14.startReplaceableGroup(5004770);
                    boolean changedValue7 = composerImpl14.changed(this.third);
                    Object rememberedValue11 = composerImpl14.rememberedValue();
                    if (changedValue7 || rememberedValue11 == empty) {
                        rememberedValue11 = new ActionHandler3((ErrorEmitter) this.third, 2);
                        composerImpl14.updateRememberedValue(rememberedValue11);
                    }
                    Function1 function14 = (Function1) rememberedValue11;
                    composerImpl14.endReplaceableGroup();
                    UiHelpers.ClickableContainer((PaddingValues) this.first, listSnapshot, function12, function13, function14, composerImpl14, 0);
                    composerImpl14.endReplaceableGroup();
                } else {
                    ComposerImpl composerImpl15 = (ComposerImpl) emptyMarker3;
                    composerImpl15.startReplaceableGroup(-139359396);
                    // The indicator is inset by the padding in first and then fills the remaining
                    // size.
                    BuildersKt.LoadingIndicator(PaddingKt.padding(composeContext, (PaddingValues) this.first).then(SizeKt.fillMaxSize(Modifier.Companion, 1.0f)), composerImpl15, 0);
                    composerImpl15.endReplaceableGroup();
                }
                return unit;
            case 8:
                if ((((Number) flags).intValue() & 3) == 2) {
                    ComposerImpl composerImpl16 = (ComposerImpl) emptyMarker3;
                    if (composerImpl16.getSkipping()) {
                        composerImpl16.skipToGroupEnd();
                        return unit;
                    }
                }
                ComposerImpl composerImpl17 = (ComposerImpl) emptyMarker3;
                composerImpl17.startReplaceableGroup(-1633490746);
                // The task is keyed only on the activity in first. The state in second is captured
                // when the task is built and is not part of the key.
                boolean changedValue8 = composerImpl17.changed(this.first);
                Object rememberedValue12 = composerImpl17.rememberedValue();
                if (changedValue8 || rememberedValue12 == empty) {
                    Object actionTask = new ActionTask(5, (SFActivity) this.first, (MutableState) this.second);
                    composerImpl17.updateRememberedValue(actionTask);
                    rememberedValue12 = actionTask;
                }
                Provider2 provider24 = (Provider2) rememberedValue12;
                composerImpl17.endReplaceableGroup();
                // Visible while the value held by third is at most zero: 0 or -1 shows the content
                // and 1 hides it. third must be both an IntValueProperty and an IntHolder2 for
                // these casts to pass.
                ActiveCheck.AnimatedVisibility(provider24, null, ((IntHolder2) ((IntValueProperty) this.third)).getValue() <= 0, null, null, null, AppLogger.rememberLambda(1985616716, new TextButtonContent((IntValueProperty) this.third, 1), composerImpl17), composerImpl17, 805306368, 506);
                return unit;
            case 9:
                if ((((Number) flags).intValue() & 3) == 2) {
                    ComposerImpl composerImpl18 = (ComposerImpl) emptyMarker3;
                    if (composerImpl18.getSkipping()) {
                        composerImpl18.skipToGroupEnd();
                        return unit;
                    }
                }
                androidx.compose.runtime.ProvidableCompositionLocal stateHolderFactory3 = AndroidCompositionLocals_androidKt.getLocalContext();
                ComposerImpl composerImpl19 = (ComposerImpl) emptyMarker3;
                Context context2 = (Context) composerImpl19.consume(stateHolderFactory3);
                ToastHelper toastHelper2 = ToastHelper.INSTANCE;
                composerImpl19.startReplaceableGroup(-1633490746);
                // Same two-effect pattern as case 5, with loaders keyed on the Logger in first and
                // the list in second.
                boolean changedValue9 = composerImpl19.changed(this.first) | composerImpl19.changed(this.second);
                Object rememberedValue13 = composerImpl19.rememberedValue();
                if (changedValue9 || rememberedValue13 == empty) {
                    Object propsLoadingBlock = new PropsLoadingBlock((Logger) this.first, (ArrayList) this.second, null);
                    composerImpl19.updateRememberedValue(propsLoadingBlock);
                    rememberedValue13 = propsLoadingBlock;
                }
                Function2 function24 = (Function2) rememberedValue13;
                composerImpl19.endReplaceableGroup();
                FloatFormatter.LaunchedEffect(toastHelper2, null, function24, composerImpl19, 0, 1);
                composerImpl19.startReplaceableGroup(-1633490746);
                boolean changedValue10 = composerImpl19.changed(this.first) | composerImpl19.changed(this.second);
                Object rememberedValue14 = composerImpl19.rememberedValue();
                if (changedValue10 || rememberedValue14 == empty) {
                    Object mmkvPropLoader = new MmkvPropLoader((Logger) this.first, (ArrayList) this.second, null);
                    composerImpl19.updateRememberedValue(mmkvPropLoader);
                    rememberedValue14 = mmkvPropLoader;
                }
                Function2 function25 = (Function2) rememberedValue14;
                composerImpl19.endReplaceableGroup();
                // Unit key again: the second loader's effect starts once when this body enters
                // composition.
                EffectsKt.LaunchedEffect(unit, function25, composerImpl19, 0);
                composerImpl19.startReplaceableGroup(1386954456);
                // Derives the main state from the activity's uiState and applies it together with
                // the theme defaults, inside its own group.
                DefaultSpec.apply(MainStateHolder.INSTANCE.mainState(((ThanosShizukuMainActivity) this.third).uiState), ThemeDefaults.INSTANCE, composerImpl19, 56);
                composerImpl19.endReplaceableGroup();
                return unit;
            case 10:
                if ((((Number) flags).intValue() & 3) == 2) {
                    ComposerImpl composerImpl20 = (ComposerImpl) emptyMarker3;
                    if (composerImpl20.getSkipping()) {
                        composerImpl20.skipToGroupEnd();
                        return unit;
                    }
                }
                Typography typography = TextDefaults.defaultTextStyle;
                // Wraps the content function from third in a lambda remembered under key
                // 1610976891, so the theme receives the same content instance on each pass.
                Function3 rememberLambda = AppLogger.rememberLambda(1610976891, new SpecialWrapper((Function3) this.third, 14), emptyMarker3);
                Shapes shapes = (Shapes) this.second;
                // Theme built from the value in first, the Shapes in second and the default
                // typography.
                SizeDimension.MaterialTheme((FrameTiming) this.first, shapes, typography, rememberLambda, emptyMarker3, 27648);
                return unit;
            case 11:
                if ((((Number) flags).intValue() & 3) == 2) {
                    ComposerImpl composerImpl21 = (ComposerImpl) emptyMarker3;
                    if (composerImpl21.getSkipping()) {
                        composerImpl21.skipToGroupEnd();
                        return unit;
                    }
                }
                Modifier columnModifier = PaddingKt.padding(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), (PaddingValues) this.first);
                ColumnMeasurePolicy remember2 = ComposeRemember.remember(Arrangements.TOP, SharedConstants2.VERTICAL_MIN, emptyMarker3, 0);
                ComposerImpl composerImpl22 = (ComposerImpl) emptyMarker3;
                // Emits the column node with the same sequence as case 4: start the node, create
                // or reuse it, set its properties, emit the children, then close it at the end of
                // this case.
                int i4 = composerImpl22.getCompoundKeyHash();
                CompositionLocalMap currentCompositionLocalMap3 = composerImpl22.getCurrentCompositionLocalMap();
                Modifier materialize3 = androidx.compose.ui.ComposedModifierKt.materializeModifier(emptyMarker3, columnModifier);
                ComposeUiNode.Companion.getClass();
                kotlin.jvm.functions.Function0 instanceProvider3 = ComposeUiNode.Companion.getConstructor();
                composerImpl22.startNode();
                if (composerImpl22.getInserting()) {
                    composerImpl22.createNode(instanceProvider3);
                } else {
                    composerImpl22.useNode();
                }
                NodeUpdater.set(remember2, emptyMarker3, ComposeUiNode.Companion.getSetMeasurePolicy());
                NodeUpdater.set(currentCompositionLocalMap3, emptyMarker3, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                kotlin.jvm.functions.Function2 saverFunction3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composerImpl22.getInserting() || !Intrinsics.areEqual(composerImpl22.rememberedValue(), i4)) {
                    composerImpl22.updateRememberedValue(i4); composerImpl22.apply(i4, saverFunction3);
                }
                NodeUpdater.set(materialize3, emptyMarker3, ComposeUiNode.Companion.getSetModifier());
                // 16 is used for the switch bar padding, the spacer and the last side of the
                // section padding.
                float f2 = 16;
                Modifier switchModifier = LayoutModifiers.padding(LayoutModifiers.padding(composeContext, f2, 0.0f), 0.0f, f2, 0.0f, 0.0f);
                // The bar reads only the checked flag, while the section reads the whole
                // SwitchState. Both reads happen during composition, so any state change
                // recomposes this column.
                boolean checked = ((SwitchState) ((MutableState) this.second).getValue()).checked;
                String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(R$string.feature_title_wakelock_blocker, emptyMarker3, 0);
                composerImpl22.startReplaceableGroup(5004770);
                // Every callback passed to the bar and the section is keyed only on the host in
                // third and built with its own selector value, so they are rebuilt together when
                // the host changes.
                boolean changedValue15 = composerImpl22.changed((WakeLockHost) this.third);
                Object rememberedValue20 = composerImpl22.rememberedValue();
                if (changedValue15 || rememberedValue20 == empty) {
                    rememberedValue20 = new WakeLockListener((WakeLockHost) this.third, 0);
                    composerImpl22.updateRememberedValue(rememberedValue20);
                }
                Function1 function18 = (Function1) rememberedValue20;
                composerImpl22.endReplaceableGroup();
                CursorUtils.SwitchBar(switchModifier, checked, title, null, function18, emptyMarker3, 6, 8);
                androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutModifiers.padding(composeContext, f2), emptyMarker3, 6);
                // Only the last side is set, to 16; the other three are 0.
                PaddingValues padding = LayoutModifiers.paddingValues(0.0f, 0.0f, 0.0f, f2);
                SwitchState switchState = (SwitchState) ((MutableState) this.second).getValue();
                composerImpl22.startReplaceableGroup(5004770);
                boolean changedValue11 = composerImpl22.changed((WakeLockHost) this.third);
                Object rememberedValue15 = composerImpl22.rememberedValue();
                if (changedValue11 || rememberedValue15 == empty) {
                    rememberedValue15 = new WakeLockListener((WakeLockHost) this.third, 1);
                    composerImpl22.updateRememberedValue(rememberedValue15);
                }
                Function1 function15 = (Function1) rememberedValue15;
                composerImpl22.endReplaceableGroup();
                composerImpl22.startReplaceableGroup(5004770);
                boolean changedValue12 = composerImpl22.changed((WakeLockHost) this.third);
                Object rememberedValue16 = composerImpl22.rememberedValue();
                if (changedValue12 || rememberedValue16 == empty) {
                    rememberedValue16 = new WakeLockFlow((WakeLockHost) this.third, 4);
                    composerImpl22.updateRememberedValue(rememberedValue16);
                }
                Function2 function26 = (Function2) rememberedValue16;
                composerImpl22.endReplaceableGroup();
                composerImpl22.startReplaceableGroup(5004770);
                boolean changedValue13 = composerImpl22.changed((WakeLockHost) this.third);
                Object rememberedValue17 = composerImpl22.rememberedValue();
                if (changedValue13 || rememberedValue17 == empty) {
                    rememberedValue17 = new WakeLockListener((WakeLockHost) this.third, 2);
                    composerImpl22.updateRememberedValue(rememberedValue17);
                }
                Function1 function16 = (Function1) rememberedValue17;
                composerImpl22.endReplaceableGroup();
                composerImpl22.startReplaceableGroup(5004770);
                boolean changedValue14 = composerImpl22.changed((WakeLockHost) this.third);
                Object rememberedValue18 = composerImpl22.rememberedValue();
                if (changedValue14 || rememberedValue18 == empty) {
                    rememberedValue18 = new WakeLockAction((WakeLockHost) this.third, 1);
                    composerImpl22.updateRememberedValue(rememberedValue18);
                }
                Provider2 provider25 = (Provider2) rememberedValue18;
                composerImpl22.endReplaceableGroup();
                MainLooperHolder.WakeLockSection(padding, switchState, function15, function26, function16, provider25, emptyMarker3, 6);
                // Closes the column node opened above; the switch bar, spacer and section are its
                // children.
                composerImpl22.endNode();
                return unit;
            default:
                if ((((Number) flags).intValue() & 3) == 2) {
                    ComposerImpl composerImpl23 = (ComposerImpl) emptyMarker3;
                    if (composerImpl23.getSkipping()) {
                        composerImpl23.skipToGroupEnd();
                        return unit;
                    }
                }
                // Any mode without its own case runs this branch, including 1 and any value above
                // 11. The section is expanded exactly when the state in second holds
                // ExpandState.Expand.
                MainLooperHolder.ProcessSection((ProcessState) this.first, ((MutableState) this.second).getValue() == ExpandState.Expand, (Function1) this.third, emptyMarker3, 0);
                return unit;
        }
    }
}
