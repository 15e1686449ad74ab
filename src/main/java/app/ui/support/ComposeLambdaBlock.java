/*
 * Renders one of several Compose UI bodies from a single `Function2` that takes a composer and a
 * changed-flags int and picks a branch by `kind`. Every branch first checks whether composition
 * may be skipped. It then casts the five untyped captures to the types that branch needs, so the
 * constructor used and `kind` must agree. Branches share one pattern: callbacks are kept with
 * `rememberedValue` and rebuilt only when the values they read change, and work is wrapped in
 * replace groups or layout nodes that must be opened and closed in matching pairs. The branches
 * cover a section list, an item with a disposable effect, a logs screen, a dropdown menu, a
 * package-set screen with a pager, and an alert layout.
 */
package app.ui.support;
import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ComposerImpl;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.compose.foundation.layout.LayoutWeightElement;

import github.tornaco.android.thanos.res.R$string;
import github.daldetor.thanos.android.module.profile.LogActivity;

import java.util.LinkedHashMap;
import java.util.List;

// The kind field selects which captured composable body is rendered.
public final class ComposeLambdaBlock implements Function2 {
    /**
     * Picks the branch in `invoke`. Values 0 to 5 have their own cases, and any other value,
     * including the 6 set by the alert constructor, falls through to `default`.
     */
    public final int kind;
    /**
     * These have no fixed type. Each branch casts them differently, so a capture whose type does
     * not fit the branch for `kind` fails with a `ClassCastException` during composition.
     */
    public final Object captureA, captureB, captureC, captureD, captureE;

    @Override
    public final Object invoke(Object composerArg, Object changedFlags) {
        ComposerApi composer = (ComposerApi) composerArg;
        // The low two bits of `flags` decide skipping. For example, 6 gives `6 & 3 = 2`, so the
        // branch may skip if the composer is skipping, while 7 gives 3 and the body always runs.
        int flags = ((Number) changedFlags).intValue();
        switch (kind) {
            case 0: {
                // Nothing changed and the composer may skip: jump to the end of the group.
                if ((flags & 3) == 2) {
                    // Skipping needs both the bit pattern and `getSkipping()`. Returning after
                    // `skipToGroupEnd` leaves the earlier slot contents in place.
                    ComposerImpl skipping = (ComposerImpl) composer;
                    if (skipping.getSkipping()) {
                        skipping.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                SectionState state = (SectionState) captureA;
                // Sections are drawn in the order of `sectionOrder`, and a name listed twice is
                // drawn twice. Each kind of section gets its own replace-group key, so if a
                // position changes kind the old slots are replaced rather than reused.
                for (String section : (List<String>) state.sectionOrder) {
                    if (Intrinsics.areEqual(section, "cpu_mem")) {
                        ComposerImpl impl = (ComposerImpl) composer;
                        impl.startReplaceGroup(1255323679);
                        Modifier modifier = Modifier.Companion;
                        // `cpu_mem` uses 16 for left, top and right with no bottom inset. The
                        // `running` branch below uses 12 for the top instead.
                        float f = 16;
                        ActivityNavigator.cpuMemSection(LayoutModifiers.padding(modifier, f, f, f, 0.0F), state.statusHeaderInfo, (Callback) captureB, impl, 64);
                        impl.endReplaceGroup();
                    } else if (Intrinsics.areEqual(section, "running")) {
                        ComposerImpl impl = (ComposerImpl) composer;
                        impl.startReplaceGroup(1255690874);
                        Modifier modifier = Modifier.Companion;
                        float f = 16;
                        ActivityNavigator.runningSection(LayoutModifiers.padding(modifier, f, 12, f, 0.0F), state.statusHeaderInfo, (Callback) captureB, impl, 64);
                        impl.endReplaceGroup();
                    } else {
                        ComposerImpl impl = (ComposerImpl) composer;
                        impl.startReplaceGroup(1256027472);
                        // `captureC` maps section names to groups. A name missing from the map
                        // gives null and draws nothing, but the group is still started and ended
                        // so the slot structure stays balanced.
                        FeatureItemGroup group = (FeatureItemGroup) ((LinkedHashMap) captureC).get(section);
                        if (group != null) {
                            AppLogger.ItemHeader(group, (Function1) captureD, (Function1) captureE, impl, 0);
                        }
                        impl.endReplaceGroup();
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                if ((flags & 3) == 2) {
                    ComposerImpl skipping = (ComposerImpl) composer;
                    if (skipping.getSkipping()) {
                        skipping.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                ComposerImpl impl = (ComposerImpl) composer;
                ItemKey key = (ItemKey) captureA;
                DialogNavigator navigator = (DialogNavigator) captureB;
                // The bitwise `|` runs both checks. Each `changedInstance` call records its
                // argument in the slot table, which `||` would skip once the first returned true.
                boolean changed = impl.changedInstance(key) | impl.changedInstance(navigator);
                Object effect = impl.rememberedValue();
                // The empty marker means nothing is stored yet, as on first composition. A change
                // to either the key or the navigator also rebuilds the effect lambda.
                if (changed || effect == Composer.Companion.getEmpty()) {
                    InteractionsHolder interactions = (InteractionsHolder) captureD;
                    effect = new UiLambda(interactions, key, 8, navigator);
                    impl.updateRememberedValue(effect);
                }
                // The effect is keyed on `key`. When `key` changes, the previous effect is
                // disposed and the new lambda runs.
                EffectsKt.DisposableEffect(key, (Function1) effect, impl, 0);
                // The fixed int key gives the content lambda a stable identity across
                // recompositions of this position.
                ComposableLambda content = AppLogger.rememberLambda(-497631156, new ItemContentLambda(14, (FontRun) captureE, key), impl);
                ItemScaffold.itemContainer(key, (HolderFactory) captureC, content, impl, 384);
                return Unit.INSTANCE;
            }
            case 2: {
                if ((flags & 3) == 2) {
                    ComposerImpl skipping = (ComposerImpl) composer;
                    if (skipping.getSkipping()) {
                        skipping.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // The node first fills its parent and is then inset by the `PaddingValues` in
                // `captureA`.
                Modifier paddedModifier = PaddingKt.padding(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), (PaddingValues) captureA);
                ColumnMeasurePolicy columnPolicy = ComposeRemember.remember(Arrangements.TOP, Alignments.VERTICAL_MIN, composer, 0);
                ComposerImpl impl = (ComposerImpl) composer;
                int keyHash = impl.getCompoundKeyHash();
                CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
                Modifier materialized = ActivityNavigator.materializeModifier(composer, paddedModifier);
                kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                // Opens the column node, which is closed at 149. The policy, composition locals,
                // key hash and modifier are set in that order between `createNode` or `useNode`
                // and the child content.
                impl.startReusableNode();
                if (impl.getInserting()) {
                    impl.createNode(nodeFactory);
                } else {
                    impl.useNode();
                }
                NodeUpdater.set(columnPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                NodeUpdater.set(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                kotlin.jvm.functions.Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The key hash is kept as a remembered value and pushed to the node only when
                // inserting or when it differs from the stored one. For example, a stored 42 and a
                // current 42 skip the `apply`.
                if (impl.getInserting() || !Intrinsics.areEqual(impl.rememberedValue(), keyHash)) {
                    impl.updateRememberedValue(keyHash); impl.apply(keyHash, setKeyHash);
                }
                NodeUpdater.set(materialized, composer, ComposeUiNode.Companion.getSetModifier());
                float padding = 16;
                // The inner call pads 16 horizontally. The outer call adds 16 on top only, so the
                // title sits 16 from the left, right and top.
                Modifier titleModifier = LayoutModifiers.padding(LayoutModifiers.padding(Modifier.Companion, padding, 0.0f), 0.0f, padding, 0.0f, 0.0f);
                ReadableValue logState = (MutableState) captureE;
                // Reading the state's value during composition subscribes this scope, so a new
                // `ActionTarget` in `captureE` recomposes the title and the content card.
                boolean logEnabled = ((ActionTarget) logState.getValue()).isLogEnabled;
                impl.startReplaceGroup(5004770);
                ManagerHost host = (ManagerHost) captureB;
                boolean hostChanged = impl.changedInstance(host);
                Object onBack = impl.rememberedValue();
                // The back callback wraps the host from `captureB` and is rebuilt only when a
                // different host instance arrives.
                if (hostChanged || onBack == Composer.Companion.getEmpty()) {
                    onBack = new HostCallback(host, 0);
                    impl.updateRememberedValue(onBack);
                }
                Function1 onBackClick = (Function1) onBack;
                impl.endReplaceGroup();
                // `isLogEnabled` is handed to the title bar alongside the fixed "Logs" title, and
                // the remembered callback goes in as its click handler.
                TitleBars.titleBar(titleModifier, logEnabled, "Logs", null, onBackClick, composer, 390, 8);
                boolean horizontalScroll = ((ActionTarget) logState.getValue()).horizontalScrollEnabled;
                ActionTarget current = (ActionTarget) logState.getValue();
                ((LogActivity) captureC).showContentCard(horizontalScroll, (ItemsStateHolder) captureD, current, composer, 4096);
                // Closes the node opened at 118. The title bar and content card emitted before it
                // become children of that column.
                impl.endNode();
                return Unit.INSTANCE;
            }
            case 3: {
                if ((flags & 3) == 2) {
                    ComposerImpl skipping = (ComposerImpl) composer;
                    if (skipping.getSkipping()) {
                        skipping.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // The menu is 68 percent of the available width.
                Modifier menuModifier = SizeKt.fillMaxWidth(Modifier.Companion, 0.68f);
                ReadableValue expanded = (MutableState) captureA;
                boolean isExpanded = (Boolean) expanded.getValue();
                ComposerImpl impl = (ComposerImpl) composer;
                impl.startReplaceGroup(5004770);
                // `changed` compares by equality rather than by instance, so an equal state object
                // keeps the stored dismiss callback.
                boolean expandedChanged = impl.changed(expanded);
                Object onDismiss = impl.rememberedValue();
                if (expandedChanged || onDismiss == Composer.Companion.getEmpty()) {
                    onDismiss = new SwitchSupplier(expanded, 26);
                    impl.updateRememberedValue(onDismiss);
                }
                Callback dismissCallback = (Callback) onDismiss;
                impl.endReplaceGroup();
                // The captures are read in a different order here from the generic constructor.
                // The kind-3 constructor stores the list in B, the `Function1` in D and the
                // `MenuEvent` in C, which is the order this call casts them.
                DropdownMenus.dropdownMenu(isExpanded, dismissCallback, menuModifier, 0L, null, null, null, 0L, 0.0f, 0.0f, AppLogger.rememberLambda(956033483, new ActionMenuContent((List) captureB, (MutableState) captureA, (Function1) captureD, (MenuEvent) captureC, (AppCompatActivity) captureE, 1), impl), impl, 384, 2040);
                return Unit.INSTANCE;
            }
            case 4: {
                if ((flags & 3) == 2) {
                    ComposerImpl skipping = (ComposerImpl) composer;
                    if (skipping.getSkipping()) {
                        skipping.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Four state reads happen here, so a new value in any of them recomposes this
                // body.
                SyncState syncState = (SyncState) ((MutableState) captureB).getValue();
                SettingsState settingsState = (SettingsState) ((MutableState) captureC).getValue();
                List items = (List) ((MutableState) captureD).getValue();
                String rawLabel = (String) ((MutableState) captureE).getValue();
                // A null label becomes an empty string, so `render` never receives null for it.
                String label = rawLabel == null ? "" : rawLabel;
                PkgSetContent.render(syncState, settingsState, items, (PkgSetController) captureA, label, composer, 0);
                return Unit.INSTANCE;
            }
            case 5: {
                if ((flags & 3) == 2) {
                    ComposerImpl skipping = (ComposerImpl) composer;
                    if (skipping.getSkipping()) {
                        skipping.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                ComposerImpl impl = (ComposerImpl) composer;
                impl.startReplaceGroup(1849434622);
                // This remember has no keys, so the `ArgAction` is created on first composition
                // and reused after that.
                Object confirmChange = impl.rememberedValue();
                if (confirmChange == Composer.Companion.getEmpty()) {
                    confirmChange = new ArgAction(22);
                    impl.updateRememberedValue(confirmChange);
                }
                Callback confirmCallback = (Callback) confirmChange;
                impl.endReplaceGroup();
                // The sheet state is created with `false` and the remembered confirm callback.
                CarouselHost sheetState = MainLooperHolder.rememberSheetState(false, confirmCallback, impl, 54);
                Modifier fillModifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                // The sheet is attached to the full-size modifier, which becomes the outer box's
                // modifier.
                Modifier boxModifier = TraceUtils.attachSheet(fillModifier, sheetState);
                BoxMeasurePolicy boxPolicy = BoxPolicies.boxPolicy(Alignments.TOP_START, false);
                int boxKeyHash = impl.getCompoundKeyHash();
                CompositionLocalMap boxLocals = impl.getCurrentCompositionLocalMap();
                Modifier boxMaterialized = ActivityNavigator.materializeModifier(impl, boxModifier);
                kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                // Opens the outer box, which is closed at 333. The column opened at 251 closes at
                // 331, so the indicator at 332 is a sibling of the column inside the box.
                impl.startReusableNode();
                if (impl.getInserting()) {
                    impl.createNode(nodeFactory);
                } else {
                    impl.useNode();
                }
                kotlin.jvm.functions.Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                NodeUpdater.set(boxPolicy, impl, setPolicy);
                kotlin.jvm.functions.Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                NodeUpdater.set(boxLocals, impl, setLocals);
                kotlin.jvm.functions.Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (impl.getInserting() || !Intrinsics.areEqual(impl.rememberedValue(), boxKeyHash)) {
                    impl.updateRememberedValue(boxKeyHash); impl.apply(boxKeyHash, setKeyHash);
                }
                kotlin.jvm.functions.Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                NodeUpdater.set(boxMaterialized, impl, setModifier);
                BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                MutableState selection = (MutableState) captureB;
                boolean editing = ((AppSelectionState) selection.getValue()).isEditingMode;
                impl.startReplaceGroup(5004770);
                SyncController controller = (SyncController) captureA;
                boolean controllerChanged = impl.changedInstance(controller);
                Object onBack = impl.rememberedValue();
                if (controllerChanged || onBack == Composer.Companion.getEmpty()) {
                    onBack = new ControllerBackAction(controller, 0);
                    impl.updateRememberedValue(onBack);
                }
                Callback backCallback = (Callback) onBack;
                impl.endReplaceGroup();
                // The back handler is active only while `isEditingMode` is true, and then it
                // routes back presses to the controller callback.
                ReflectCache.BackHandler(editing, backCallback, impl, 0, 0);
                // This column centres its children vertically, unlike the top-arranged column in
                // `kind` 2.
                ColumnMeasurePolicy columnPolicy = ComposeRemember.remember(Arrangements.CENTER, Alignments.VERTICAL_MIN, impl, 6);
                int columnKeyHash = impl.getCompoundKeyHash();
                CompositionLocalMap columnLocals = impl.getCurrentCompositionLocalMap();
                Modifier columnMaterialized = ActivityNavigator.materializeModifier(impl, fillModifier);
                impl.startReusableNode();
                if (impl.getInserting()) {
                    // This reuses the box's `nodeFactory`, setters and key-hash setter, since both
                    // nodes are `ComposeUiNode` layouts.
                    impl.createNode(nodeFactory);
                } else {
                    impl.useNode();
                }
                NodeUpdater.set(columnPolicy, impl, setPolicy);
                NodeUpdater.set(columnLocals, impl, setLocals);
                if (impl.getInserting() || !Intrinsics.areEqual(impl.rememberedValue(), columnKeyHash)) {
                    impl.updateRememberedValue(columnKeyHash); impl.apply(columnKeyHash, setKeyHash);
                }
                NodeUpdater.set(columnMaterialized, impl, setModifier);
                HorizontalAlignFactory columnScope = HorizontalAlignFactory.INSTANCE;
                // Both flows are collected with a null initial value, so `hiddenPkgs.getValue()`
                // can be null before the first emission.
                MutableState hiddenPkgs = SnapshotStateKt.collectAsState((FlowSource) controller.hiddenPkgs.getValue(), null, impl, 0, 1);
                MutableState sortSet = SnapshotStateKt.collectAsState(controller.sortSet, null, impl, 0, 1);
                String title = PackageSetSelectionDialog.stringResource(R$string.pkg_set, impl);
                impl.startReplaceGroup(5004770);
                boolean chipControllerChanged = impl.changedInstance(controller);
                Object onChipClick = impl.rememberedValue();
                if (chipControllerChanged || onChipClick == Composer.Companion.getEmpty()) {
                    onChipClick = new ActivityCallbackRouter(controller, 1);
                    impl.updateRememberedValue(onChipClick);
                }
                Function1 chipClick = (Function1) onChipClick;
                impl.endReplaceGroup();
                // The chip is titled with the package-set string resource and built with the
                // remembered chip-click callback, then shown right away.
                ChipState chip = ShortcutStubs.createChip(title, null, chipClick, impl, 28);
                ShortcutStubs.showChip(chip, impl, 0);
                impl.startReplaceGroup(5004770);
                boolean pkgsChanged = impl.changed(hiddenPkgs);
                Object pageCount = impl.rememberedValue();
                // The page-count callback reads the collected `hiddenPkgs` state and is rebuilt
                // when that state object changes.
                if (pkgsChanged || pageCount == Composer.Companion.getEmpty()) {
                    pageCount = new FlagSetter(hiddenPkgs, 7);
                    impl.updateRememberedValue(pageCount);
                }
                Callback pageCountCallback = (Callback) pageCount;
                impl.endReplaceGroup();
                float spacing = PagerConstants.DEFAULT_SPACING;
                // An empty input array means the saved pager is restored through the saver only,
                // not reset by changing inputs.
                Object[] inputs = new Object[0];
                SaverSpec saver = PagerModel.SAVER;
                // After the first composition the constant arguments `0` and `0.0f` compare equal,
                // so in practice only a new `pageCountCallback` rebuilds the factory.
                boolean pagerChanged = impl.changed(0) | impl.changed(0.0f) | impl.changed(pageCountCallback);
                Object pagerFactory = impl.rememberedValue();
                if (pagerChanged || pagerFactory == Composer.Companion.getEmpty()) {
                    pagerFactory = new PagerStateFactory(pageCountCallback);
                    impl.updateRememberedValue(pagerFactory);
                }
                PagerModel pager = (PagerModel) PackageSetSelectionDialog.rememberSaveable(inputs, saver, (Callback) pagerFactory, impl, 0, 4);
                ((BooleanState) pager.pageCountState).setValue(pageCountCallback);
                impl.startReplaceGroup(-1746271574);
                boolean syncChanged = impl.changed(pager) | impl.changed(hiddenPkgs) | impl.changedInstance(controller);
                Object syncEffect = impl.rememberedValue();
                if (syncChanged || syncEffect == Composer.Companion.getEmpty()) {
                    syncEffect = new PagerSyncEffect(pager, controller, hiddenPkgs, null);
                    impl.updateRememberedValue(syncEffect);
                }
                Function2 syncBlock = (Function2) syncEffect;
                impl.endReplaceGroup();
                // The sync coroutine is keyed on the pager alone and restarts only when a
                // different pager instance is remembered.
                EffectsKt.LaunchedEffect(pager, syncBlock, impl, 0);
                String sortValue = (String) sortSet.getValue();
                List pkgs = (List) hiddenPkgs.getValue();
                impl.startReplaceGroup(-1746271574);
                boolean scrollChanged = impl.changed(hiddenPkgs) | impl.changed(sortSet) | impl.changed(pager);
                Object scrollEffect = impl.rememberedValue();
                if (scrollChanged || scrollEffect == Composer.Companion.getEmpty()) {
                    scrollEffect = new PagerScrollEffect(pager, hiddenPkgs, sortSet, null);
                    impl.updateRememberedValue(scrollEffect);
                }
                Function2 scrollBlock = (Function2) scrollEffect;
                impl.endReplaceGroup();
                // The scroll coroutine restarts whenever the sort value or the package list
                // changes, for example when a new list is emitted.
                EffectsKt.LaunchedEffect(sortValue, pkgs, scrollBlock, impl, 0);
                if (!(1.0F > 0.0)) {
                    ArgumentChecks.fail("invalid weight; must be greater than zero");
                }
                // A weight of 1 without fill lets the pager take the column height left after the
                // chip and other fixed-height children.
                Modifier pagerModifier = fillModifier.then(new LayoutWeightElement(1.0f, false));
                MutableState pageValue = (MutableState) captureC;
                ActivityNavigator.horizontalPager(pager, pagerModifier, null, null, 1, 0.0f, null, null, false, false, null, null, null, null, AppLogger.rememberLambda(373543075, new PagerSectionContent(selection, controller, pageValue, hiddenPkgs), impl), impl, 24576, 24576, 16364);
                // This block and the one at 330 test `isEditingMode` in opposite ways, so at most
                // one of the normal and edit-mode contents is visible at a time.
                AnimatedVisibilityKt.AnimatedVisibility(columnScope, !((AppSelectionState) selection.getValue()).isEditingMode, null, null, null, null, AppLogger.rememberLambda(-1428782164, new ScreenContentLambda(controller, hiddenPkgs, sortSet, chip, 14), impl), impl, 1572870, 30);
                boolean editingNow = ((AppSelectionState) selection.getValue()).isEditingMode;
                ScopeHolder scope = (ScopeHolder) captureD;
                Context context = (Context) captureE;
                AnimatedVisibilityKt.AnimatedVisibility(columnScope, editingNow, null, null, null, null, AppLogger.rememberLambda(827038293, new EditModeContent(scope, controller, selection, context, sortSet, hiddenPkgs, 1), impl), impl, 1572870, 30);
                impl.endNode();
                // The indicator follows the sheet state, sits at top-centre of the box, and takes
                // the primary colour from the current colour scheme.
                FrameTiming.indicator(false, sheetState, boxScope.align(Modifier.Companion, Alignments.TOP_CENTER), 0L, ((ThemeColors) impl.consume(ColorSchemeKt.getLocalColorScheme())).primary, impl, 70, 40);
                impl.endNode();
                return Unit.INSTANCE;
            }
            default: {
                if ((flags & 3) == 2) {
                    ComposerImpl skipping = (ComposerImpl) composer;
                    if (skipping.getSkipping()) {
                        skipping.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // The default branch casts A and C as composable lambdas, B as the callback, D as
                // the controller and E as the node holder, matching the alert constructor's
                // assignments.
                ComposeHelper.alertLayout((ComposableLambda) captureA, (ComposableLambda) captureC, null, (Callback) captureB, (Controller) captureD, (NodeHolder) captureE, composer, 0, 4);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The generic constructor takes the captures in field order with `kind` last. Callers must
     * pass the types that the chosen branch casts.
     */
    public ComposeLambdaBlock(Object captureA, Object captureB, Object captureC, Object captureD, Object captureE, int kind) {
        this.kind = kind;
        this.captureA = captureA;
        this.captureB = captureB;
        this.captureC = captureC;
        this.captureD = captureD;
        this.captureE = captureE;
    }

    /**
     * Stores `perAppInfo` in C and `alertButtons` in B, the slots the default branch reads them
     * from. `kind` 6 has no case of its own, so it reaches `default`.
     */
    public ComposeLambdaBlock(ComposableLambda showAlert, ComposableLambda perAppInfo, Callback alertButtons,
            Controller enableNoti, NodeHolder securityInfo) {
        this.kind = 6;
        captureA = showAlert;
        captureC = perAppInfo;
        captureB = alertButtons;
        captureD = enableNoti;
        captureE = securityInfo;
    }

    /**
     * Sets `kind` 3 and places the list in B, `snackbarHost` in D and `valueCall` in C, as the
     * dropdown branch expects.
     */
    public ComposeLambdaBlock(MutableState showActions, List actionItems,
            Function1 snackbarHost, MenuEvent valueCall, AppCompatActivity activity) {
        this.kind = 3;
        captureA = showActions;
        captureB = actionItems;
        captureD = snackbarHost;
        captureC = valueCall;
        captureE = activity;
    }
}
