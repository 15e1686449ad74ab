/*
 * Composable body for two lambda kinds, selected by $r8$classId, with both kinds keeping the same
 * six captured fields under different casts. Kind 0 is a lazy-list item that shows a
 * PackageSetDialogContent inside AnimatedVisibility while its rule group is not selected. Every
 * other kind fills a FlowRow for a PackageSetController with action buttons, a sync header when
 * exactly one package is selected, and an extra action for non-prebuilt set ids. That kind also
 * adds a Box holding a dropdown of custom package sets and a task button built from a
 * LicenseState.Status and the current ExportLocals value. Both kinds jump to the group end when
 * the composer can skip.
 */
package app.ui.support;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import android.content.Context;

import github.tornaco.android.thanos.core.app.ThanosManager;
import github.tornaco.android.thanos.core.pm.AppInfo;
import github.tornaco.android.thanos.core.pm.PackageSet;
import github.tornaco.android.thanos.core.pm.Pkg;
import github.tornaco.android.thanos.core.pm.PrebuiltPkgSets;
import github.daldetor.android.thanos.icon.remix.R$drawable;
import github.tornaco.thanos.module.component.manager.redesign.ComponentsActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class PackageSetListContent implements Function3 {
    /**
     * 0 selects the list-item body; any other value selects the FlowRow body.
     */
    public final int $r8$classId;
    /**
     * Holds a RuleGroup in kind 0 and a PackageSetController in the other kind, which is why every
     * captured field is typed Object.
     */
    public final Object state;
    /**
     * A ValueWritable holding a Set of ids in kind 0, and a SyncState otherwise.
     */
    public final Object $selectedIdsState;
    /**
     * A ValueWritable of app infos in kind 0, and an Android Context otherwise.
     */
    public final Object $selectedAppInfos;
    /**
     * A ComponentsActivity in kind 0; the other kind casts it both to SettingsState and to
     * LicenseState.Status.
     */
    public final Object $isEditing;
    /**
     * A PackageSetHolder in kind 0, and a package set id String otherwise.
     */
    public final Object $mode;
    /**
     * An AppViewModel2 in kind 0, and a List of PackageSet otherwise.
     */
    public final Object $packageSets;

    /**
     * Parameter names follow the field names, not the real types, which depend on classId.
     */
    public PackageSetListContent(Object state, Object selectedIdsState, Object selectedAppInfos, Object isEditing, Object mode, Object packageSets, int classId) {
        this.$r8$classId = classId;
        this.state = state;
        this.$selectedIdsState = selectedIdsState;
        this.$selectedAppInfos = selectedAppInfos;
        this.$isEditing = isEditing;
        this.$mode = mode;
        this.$packageSets = packageSets;
    }

    /**
     * Called by Compose with the receiver scope, the Composer and the changed flags as a boxed
     * Number. Returns Unit in every branch.
     */
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        switch (this.$r8$classId) {
            case 0: {
                androidx.compose.foundation.lazy.OooO00o itemScope = (androidx.compose.foundation.lazy.OooO00o) receiver;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                ComposerImpl skipComposer;
                // When the changed flags masked with 0x11 equal 16 and the composer reports
                // skipping, the previous output is kept by jumping to the group end.
                if ((changed & 0x11) == 16 && (skipComposer = (ComposerImpl) composer).skipping()) {
                    skipComposer.skipToGroupEnd();
                } else {
                    Set selectedIds = (Set) ((ValueWritable) this.$selectedIdsState).getValue();
                    RuleGroup group = (RuleGroup) this.state;
                    // The item is visible only while its group id is absent from the selected set,
                    // so adding the id hides it through AnimatedVisibility.
                    boolean visible = !selectedIds.contains(group.id);
                    PackageSetHolder holder = (PackageSetHolder) this.$mode;
                    AppViewModel2 viewModel = (AppViewModel2) this.$packageSets;
                    ValueWritable appInfosState = (ValueWritable) this.$selectedAppInfos;
                    ComponentsActivity activity = (ComponentsActivity) this.$isEditing;
                    // The content lambda is passed through AppLogger.rememberLambda with a fixed
                    // key and gets the activity, group, view model, holder and app-info state.
                    AnimatedVisibilityKt.AnimatedVisibility(visible, null, null, null, null,
                            AppLogger.rememberLambda(962686697, new PackageSetDialogContent(activity, group, viewModel, holder, appInfosState), composer), composer, 196608, 30);
                }
                return Unit.INSTANCE;
            }
            default: {
                FlowRowScope scope = (FlowRowScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$FlowRow");
                ComposerImpl skipComposer;
                if ((changed & 0x11) == 16 && (skipComposer = (ComposerImpl) composer).skipping()) {
                    skipComposer.skipToGroupEnd();
                } else {
                    Modifier base = Modifier.Companion;
                    float padding = 4;
                    // The first two buttons each get their own padding modifier built from the
                    // same base and values.
                    Modifier firstModifier = LayoutModifiers.padding(base, padding, 0.0F);
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // The same remember pattern is used for each action. The click lambda is
                    // rebuilt only when controller changed or the slot is still empty, so later
                    // recompositions reuse the same instance.
                    composerImpl.startReplaceableGroup(5004770);
                    PackageSetController controller = (PackageSetController) this.state;
                    boolean firstChanged = composerImpl.changed(controller);
                    Object firstAction = composerImpl.rememberedValue();
                    // Compose's sentinel for a slot that was never filled, compared by identity
                    // below.
                    Object empty = Composer.Companion.getEmpty();
                    if (firstChanged || firstAction == empty) {
                        // Six ActionLambda instances take indexes 0 to 5, one per controller
                        // button; the buttons differ only in that index and the SpringSpecs value.
                        firstAction = new ActionLambda(controller, 0);
                        composerImpl.updateRememberedValue(firstAction);
                    }
                    Provider2 firstClick = (Provider2) firstAction;
                    composerImpl.endReplaceableGroup();
                    Intrinsics.ActionButton(firstClick, firstModifier, false, null, null, SpringSpecs.dragSpring, composerImpl, 1572912, 60);

                    Modifier secondModifier = LayoutModifiers.padding(base, padding, 0.0F);
                    composerImpl.startReplaceableGroup(5004770);
                    boolean secondChanged = composerImpl.changed(controller);
                    Object secondAction = composerImpl.rememberedValue();
                    if (secondChanged || secondAction == empty) {
                        secondAction = new ActionLambda(controller, 1);
                        composerImpl.updateRememberedValue(secondAction);
                    }
                    Provider2 secondClick = (Provider2) secondAction;
                    composerImpl.endReplaceableGroup();
                    Intrinsics.ActionButton(secondClick, secondModifier, false, null, null, SpringSpecs.releaseSpring, composerImpl, 1572912, 60);

                    // A separate group keeps the optional sync header in a stable slot whether it
                    // is emitted or not.
                    composerImpl.startReplaceableGroup(1672689997);
                    SyncState syncState = (SyncState) this.$selectedIdsState;
                    // Rendered only for exactly one selected package; with zero or several
                    // selected, this group stays empty.
                    if (syncState.selectedIds.size() == 1) {
                        // Fetches the AppInfo of the single selected Pkg through ThanosManager;
                        // checkNotNull throws if it comes back null.
                        AppInfo appInfo = ThanosManager.from((Context) this.$selectedAppInfos).getPkgManager()
                                .getAppInfo((Pkg) CollectionUtils2.single((Iterable) syncState.selectedIds));
                        Intrinsics.checkNotNull(appInfo);
                        EffectHelper2.renderSyncHeader((SyncState) this.$selectedIdsState, (SettingsState) this.$isEditing, appInfo, controller, composerImpl, 0);
                        EnqueueActions.recordSource(0, composerImpl);
                    }
                    composerImpl.endReplaceableGroup();

                    composerImpl.startReplaceableGroup(5004770);
                    boolean thirdChanged = composerImpl.changed(controller);
                    Object thirdAction = composerImpl.rememberedValue();
                    if (thirdChanged || thirdAction == empty) {
                        thirdAction = new ActionLambda(controller, 2);
                        composerImpl.updateRememberedValue(thirdAction);
                    }
                    Provider2 thirdClick = (Provider2) thirdAction;
                    composerImpl.endReplaceableGroup();
                    ActiveCheck.textButton(thirdClick, null, false, null, null, null, null, null, SpringSpecs.tapSpring, composerImpl, 805306368, 510);

                    composerImpl.startReplaceableGroup(1672707720);
                    // The fourth action is offered only when the $mode id is not a prebuilt
                    // package set id; for prebuilt ids the group stays empty.
                    if (!PrebuiltPkgSets.INSTANCE.isPrebuiltId((String) this.$mode)) {
                        EnqueueActions.recordSource(0, composerImpl);
                        composerImpl.startReplaceableGroup(5004770);
                        boolean fourthChanged = composerImpl.changed(controller);
                        Object fourthAction = composerImpl.rememberedValue();
                        if (fourthChanged || fourthAction == empty) {
                            fourthAction = new ActionLambda(controller, 3);
                            composerImpl.updateRememberedValue(fourthAction);
                        }
                        Provider2 fourthClick = (Provider2) fourthAction;
                        composerImpl.endReplaceableGroup();
                        ActiveCheck.textButton(fourthClick, null, false, null, null, null, null, null, SpringSpecs.flingSpring, composerImpl, 805306368, 510);
                    }
                    composerImpl.endReplaceableGroup();
                    EnqueueActions.recordSource(0, composerImpl);

                    // Box holding the package set menu
                    LayoutPolicy boxPolicy = BoxLayouts.boxPolicy(SharedConstants2.TOP_START, false);
                    // The Box layout node is emitted by hand: start the node, create it on first
                    // insertion or reuse the existing one, then set its measure policy,
                    // composition locals, key hash and modifier.
                    int compositeKeyHash = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier boxModifier = ActivityNavigator.materialize(composerImpl, base);
                    UiNodeSpec.companion.getClass();
                    kotlin.jvm.functions.Function0 factory = ComposeUiNode.Companion.getConstructor();
                    composerImpl.startNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeUpdater.set(boxPolicy, composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy());
                    NodeUpdater.set(localMap, composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    kotlin.jvm.functions.Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is applied only on insertion or when it differs from the
                    // remembered value, so an unchanged hash causes no node update.
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), compositeKeyHash)) {
                        composerImpl.updateRememberedValue(compositeKeyHash); composerImpl.apply(compositeKeyHash, setKeyHash);
                    }
                    NodeUpdater.set(boxModifier, composerImpl, ComposeUiNode.Companion.getSetModifier());

                    composerImpl.startReplaceableGroup(1849434622);
                    Object expandedValue = composerImpl.rememberedValue();
                    // The expanded flag is created once with the value false and is kept across
                    // recompositions, because there is no change check that would rebuild it.
                    if (expandedValue == empty) {
                        expandedValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                        composerImpl.updateRememberedValue(expandedValue);
                    }
                    ValueWritable expanded = (ValueWritable) expandedValue;
                    composerImpl.endReplaceableGroup();

                    // The menu lists only non-prebuilt sets, in list order. For example, sets
                    // [prebuilt A, custom B, custom C] give two menu items, B then C.
                    ArrayList customSets = new ArrayList<>();
                    Iterator iterator = ((List) this.$packageSets).iterator();
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        if (!((PackageSet) next).isPrebuilt()) {
                            customSets.add(next);
                        }
                    }
                    int capacity = CollectionSizes.collectionSizeOrDefault(customSets, 10);
                    ArrayList menuItems = new ArrayList<>(capacity);
                    for (Object item : customSets) {
                        PackageSet set = (PackageSet) item;
                        String id = set.getId();
                        // A null id or label throws here, with a message naming the getter that
                        // returned it.
                        Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
                        String label = set.getLabel();
                        Intrinsics.checkNotNullExpressionValue(label, "getLabel(...)");
                        menuItems.add(new MenuItem2(id, label, R$drawable.ic_remix_folder_line));
                    }

                    composerImpl.startReplaceableGroup(5004770);
                    boolean resultChanged = composerImpl.changed(controller);
                    Object resultAction = composerImpl.rememberedValue();
                    if (resultChanged || resultAction == empty) {
                        // The menu selection handler is rebuilt only when controller changes, like
                        // the button actions.
                        resultAction = new ResultHandlerLambda(controller, 3);
                        composerImpl.updateRememberedValue(resultAction);
                    }
                    Function1 onSelected = (Function1) resultAction;
                    composerImpl.endReplaceableGroup();
                    // Gets the shared expanded state, so the menu and the expand button below read
                    // and write one flag.
                    Intrinsics.PackageSetRows(expanded, menuItems, onSelected, composerImpl, 6);

                    composerImpl.startReplaceableGroup(5004770);
                    // This click lambda captures only expanded, which is itself remembered, so it
                    // is created once without a changed check.
                    Object expandAction = composerImpl.rememberedValue();
                    if (expandAction == empty) {
                        expandAction = new FlagSetter(expanded, 5);
                        composerImpl.updateRememberedValue(expandAction);
                    }
                    Provider2 expandClick = (Provider2) expandAction;
                    composerImpl.endReplaceableGroup();
                    ActiveCheck.textButton(expandClick, null, false, null, null, null, null, null, SpringSpecs.settleSpring, composerImpl, 805306374, 510);
                    // Closes the Box; everything after this is emitted directly into the FlowRow
                    // again.
                    composerImpl.endNode();
                    EnqueueActions.recordSource(0, composerImpl);

                    composerImpl.startReplaceableGroup(5004770);
                    boolean fifthChanged = composerImpl.changed(controller);
                    Object fifthAction = composerImpl.rememberedValue();
                    if (fifthChanged || fifthAction == empty) {
                        fifthAction = new ActionLambda(controller, 4);
                        composerImpl.updateRememberedValue(fifthAction);
                    }
                    Provider2 fifthClick = (Provider2) fifthAction;
                    composerImpl.endReplaceableGroup();
                    ActiveCheck.textButton(fifthClick, null, false, null, null, null, null, null, SpringSpecs.hoverSpring, composerImpl, 805306368, 510);
                    EnqueueActions.recordSource(0, composerImpl);

                    composerImpl.startReplaceableGroup(5004770);
                    boolean sixthChanged = composerImpl.changed(controller);
                    Object sixthAction = composerImpl.rememberedValue();
                    if (sixthChanged || sixthAction == empty) {
                        sixthAction = new ActionLambda(controller, 5);
                        composerImpl.updateRememberedValue(sixthAction);
                    }
                    Provider2 sixthClick = (Provider2) sixthAction;
                    composerImpl.endReplaceableGroup();
                    ActiveCheck.textButton(sixthClick, null, false, null, null, null, null, null, SpringSpecs.pressSpring, composerImpl, 805306368, 510);

                    // Reads the current ExportLocals value, so this body recomposes when that
                    // local changes.
                    LogExportTarget exportTarget = (LogExportTarget) composerImpl.consume(ExportLocals.current);
                    composerImpl.startReplaceableGroup(-1633490746);
                    LicenseState.Status settings = (LicenseState.Status) this.$isEditing;
                    // Non-short-circuit | makes both changed calls always run, so each reads its
                    // own slot; the task lambda is rebuilt when either the settings object or the
                    // export target changes.
                    boolean taskChanged = composerImpl.changed(settings) | composerImpl.changed(exportTarget);
                    Object taskAction = composerImpl.rememberedValue();
                    if (taskChanged || taskAction == empty) {
                        taskAction = new ActionTask(4, settings, exportTarget);
                        composerImpl.updateRememberedValue(taskAction);
                    }
                    Provider2 taskClick = (Provider2) taskAction;
                    composerImpl.endReplaceableGroup();
                    ActiveCheck.textButton(taskClick, null, false, null, null, null, null, null, SpringSpecs.longPressSpring, composerImpl, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
