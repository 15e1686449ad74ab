/*
 * Implements a single Kotlin Function1 whose invoke branches on an integer kind fixed at
 * construction, so one class serves as many small callbacks: Compose placement, lazy list and grid
 * item builders, drawing, pointer handling, PIN entry, menu actions, package-install handling,
 * rule indexing and wake-lock mapping. Each instance captures two untyped objects, first and
 * second, which the chosen branch casts to the types it needs. The constructor arguments must
 * therefore match the kind, or invoke fails with ClassCastException. Kind 17 builds a kind 18
 * instance for its draw step. Several branches hand their work to coroutines through
 * CommonUtils.launch instead of doing it inline.
 */
package app.ui.support;


import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import androidx.lifecycle.ViewModelKt;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.runtime.FloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.layout.Placeable;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import github.tornaco.android.thanos.core.app.ThanosManager;
import github.tornaco.android.thanos.core.pm.AppInfo;
import github.tornaco.android.thanos.core.pm.PackageSet;
import github.tornaco.android.thanos.core.pm.Pkg;
import github.tornaco.android.thanos.core.power.PowerManager;
import github.tornaco.android.thanos.core.power.SeenWakeLock;
import github.tornaco.android.thanos.core.power.WakeLockStats;
import github.tornaco.android.thanos.core.profile.ConfigTemplate;
import github.tornaco.android.thanos.core.profile.RuleInfo;
import github.tornaco.android.thanos.core.util.ClipboardUtils;
import github.tornaco.android.thanos.db.profile.RuleRecord;
import github.tornaco.practice.honeycomb.locker.ui.setup.WhiteListComponentViewerActivity;
import github.tornaco.practice.honeycomb.locker.ui.verify.PinSettingsActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import now.fortuitous.profile.ProfileService;
import now.fortuitous.profile.ProfileService$monitor$1;
import now.fortuitous.profile.RuleInfoExt;
import now.fortuitous.profile.fact.ThanoxFacts;
import now.fortuitous.thanos.process.v2.RunningAppState;
import now.fortuitous.thanos.process.v2.RunningAppStateDetails;
import now.fortuitous.thanos.process.v2.RunningAppStateDetailsActivity;

import daldetor.apps.thanox.core.proto.common.SmartFreezePkgSet;
import daldetor.apps.thanox.running.RunningProcessState;
import daldetor.apps.thanox.running.RunningService;

/**
 * Shared one-argument function; {@link #kind} selects which behaviour {@link #invoke} runs.
 */
public final class SwitchFunction implements Function1 {
    /**
     * Selects the branch of invoke: 0 to 20 have their own cases, and any other value falls to the
     * default branch that builds the component list.
     */
    public final int kind;
    /**
     * First captured argument, cast per kind, for example the placeable list for kind 0 or the PIN
     * view model for kind 1.
     */
    public final Object first;
    /**
     * Second captured argument, cast per kind; kind 0 treats null here as having no trailing
     * placeables.
     */
    public final Object second;

    /**
     * Fixes kind to 16, the scaling branch, storing the scale state as first and the target packed
     * state as second.
     */
    public SwitchFunction(ScaledSizeOwner owner, FloatState scale, MutableState size) {
        this.kind = 16;
        this.first = scale;
        this.second = size;
    }

    /**
     * General constructor; the caller must pass first and second of the types that the branch for
     * this kind casts them to.
     */
    public SwitchFunction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Returns Unit from most branches, a Boolean from kinds 1 and 2, the draw result from kind 17,
     * and a WakeLockInfo or null from kind 20.
     */
    @Override
    public final Object invoke(Object object) {
        // Defaults returned when kind 2 finds no match and when kind 20 finds no app info.
        boolean flag = false;
        WakeLockInfo wakeLockInfo = null;
        final Unit unit = Unit.INSTANCE;
        final Object first = this.first;
        final Object second = this.second;
        switch (kind) {
            case 0: {
                final Placeable.PlacementScope scope = (Placeable.PlacementScope) object;
                final ArrayList placeables = (ArrayList) first;
                final int count = placeables.size();
                // Running left edge: each placeable goes at the current x, which then advances by
                // its width, so widths 10 and 20 land at x 0 and 10 and leave x at 30.
                int x = 0;
                for (int index = 0; index < count; index++) {
                    final Placeable placeable = (Placeable) placeables.get(index);
                    scope.placeRelative(placeable, x, 0, 0.0f);
                    x += placeable.getWidth();
                }
                // Trailing placeables all share the final x and do not advance it, so they stack
                // at the end of the row, all at 30 in the example above.
                final ArrayList list = (ArrayList) second;
                if (list != null) {
                    final int listCount = list.size();
                    for (int index = 0; index < listCount; index++) {
                        scope.placeRelative((Placeable) list.get(index), x, 0, 0.0f);
                    }
                }
                return unit;
            }
            case 1: {
                final String s = (String) object;
                // The argument is the entered PIN; a null fails here, before any state is read or
                // changed.
                Intrinsics.checkNotNullParameter(s, "pin");
                final int stable = PinSettingsActivity.STABLE;
                final State pinState = (MutableState) second;
                final PinStage stage = ((PinUiState) pinState.getValue()).stage;
                final PinStageInput input = PinStageInput.INSTANCE;
                final boolean isInput = Intrinsics.areEqual(stage, input);
                final PinStageConfirm confirm = PinStageConfirm.INSTANCE;
                // The result is false only when the displayed stage is confirm and the entry
                // differs from the pin it stores; in the input stage or any other stage, every
                // entry is accepted.
                final boolean accepted = isInput || !Intrinsics.areEqual(stage, confirm)
                        ? true
                        : s.equals(((PinUiState) pinState.getValue()).pin);
                final PinSettingsViewModel viewModel = (PinSettingsViewModel) first;
                final ReadonlyFlowValue uiState = viewModel.uiState;
                // Transitions are decided from the view model's own state, which is read
                // separately from the displayed state used for the result above.
                final PinStage currentStage = ((PinUiState) ((MutableFlowValue) uiState.source).getValue()).stage;
                final boolean wasInput = Intrinsics.areEqual(currentStage, input);
                final MutableFlowValue mutableUiState = viewModel.mutableUiState;
                // Only the input and confirm stages change state; any other stage returns the
                // accepted value with no side effects.
                if (wasInput) {
                    Object current;
                    // Retries compareAndSet until no concurrent write has intervened, then moves
                    // to the confirm stage holding this entry; entering 1234 in the input stage
                    // gives confirm with 1234.
                    do {
                        current = mutableUiState.getValue();
                    } while (!mutableUiState.compareAndSet(current, new PinUiState(confirm, s, true)));
                }
                else if (Intrinsics.areEqual(currentStage, confirm)) {
                    // A confirm entry that differs from the stored pin resets to input with an
                    // empty pin and starts the mismatch job; entering 1235 after 1234 takes this
                    // path.
                    if (!s.equals(((PinUiState) ((MutableFlowValue) uiState.source).getValue()).pin)) {
                        Object current;
                        do {
                            current = mutableUiState.getValue();
                        } while (!mutableUiState.compareAndSet(current, new PinUiState(input, "", true)));
                        CommonUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new PinMismatchJob(viewModel, null), 3);
                    }
                    else {
                        // On a match, the saved stage keeps the pin read inside the same retry
                        // loop, and the lock PIN is written and the saved job started only after
                        // the state has changed.
                        Object current;
                        String pin;
                        do {
                            current = mutableUiState.getValue();
                            pin = ((PinUiState) current).pin;
                        } while (!mutableUiState.compareAndSet(current, new PinUiState(PinStageSaved.INSTANCE, pin, false)));
                        ((ThanosManager) viewModel.thanosManager.getValue()).getActivityStackSupervisor().setLockPin(s);
                        CommonUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new PinSavedJob(viewModel, null), 3);
                    }
                }
                return accepted;
            }
            case 2: {
                final AppInfo appInfo = (AppInfo) object;
                Intrinsics.checkNotNullParameter(appInfo, "it");
                // Matches only when both the user id from first and the package name in second
                // equal those of the app, so the same package under another user is rejected.
                if (appInfo.getUserId() == ((UserTarget) first).userId && Intrinsics.areEqual((String) second, appInfo.getPkgName())) {
                    flag = true;
                }
                return flag;
            }
            case 3: {
                final RunningAppState runningAppState = (RunningAppState) object;
                Intrinsics.checkNotNullParameter(runningAppState, "it");
                // The details object goes in the details extra of an Intent aimed at the details
                // activity, and the delegate in first performs the dispatch.
                final RunningAppStateDetails runningAppStateDetails = new RunningAppStateDetails(runningAppState);
                final Context context = (Context) second;
                Intrinsics.checkNotNullParameter(context, "context");
                final Intent intent = new Intent(context, RunningAppStateDetailsActivity.class);
                intent.putExtra("details", runningAppStateDetails);
                ((LauncherDelegate) first).dispatch(intent);
                return unit;
            }
            case 4: {
                final LazyListBuilder builder = (LazyListBuilder) object;
                Intrinsics.checkNotNullParameter(builder, "$this$LazyColumn");
                final List examples = ((ExampleListState) first).examples;
                // Adds one lazy item per example; content type and item content read the same list
                // as the count, and the callback from second is handed to the item content.
                final int size = examples.size();
                final ExampleContentType contentType = new ExampleContentType(examples);
                final Function1 onExample = (Function1) second;
                final ExampleItemContent itemContent = new ExampleItemContent(examples, onExample);
                builder.addItems(size, null, contentType, ComposableLambdaKt.composableLambdaInstance(-632812321, true, itemContent));
                return unit;
            }
            case 5: {
                final String s2 = (String) object;
                final int stable = ProfileService$monitor$1.STABLE;
                final Pkg pkg = (Pkg) second;
                Intrinsics.checkNotNull(pkg);
                final ProfileService profileService = (ProfileService) first;
                // Template setup runs only when the service is enabled with a template id and the
                // package name starts with neither fixed prefix.
                if (profileService.enabled && profileService.templateId != null) {
                    final String pkgName = pkg.getPkgName();
                    Intrinsics.checkNotNullExpressionValue(pkgName, "getPkgName(...)");
                    if (!StringsKt.startsWith(pkgName, "github.tornaco.android.thanos", false)) {
                        final String pkgName2 = pkg.getPkgName();
                        Intrinsics.checkNotNullExpressionValue(pkgName2, "getPkgName(...)");
                        if (!StringsKt.startsWith(pkgName2, "github.tornaco.android.thanos.shortcut", false)) {
                            final ConfigTemplate configTemplateById = profileService.getConfigTemplateById(profileService.templateId);
                            // A missing template is logged and skipped, so the defaults below are
                            // not applied either.
                            if (configTemplateById == null) {
                                AppLogger.logError("setupAutoConfigForNewInstalledAppsIfNeed template with id " + profileService.templateId + " == null");
                            }
                            else {
                                profileService.applyConfigTemplateForPackage(pkg, configTemplateById);
                                // Defaults follow the template only when autoApply is set.
                                if (profileService.autoApply) {
                                    profileService.applyDefaults(pkg);
                                }
                            }
                        }
                    }
                }
                // The added-package fact is dispatched whenever the service is active, whether or
                // not any template step ran.
                if (profileService.isActive()) {
                    final ThanoxFacts thanoxFacts = new ThanoxFacts();
                    thanoxFacts.setPkgAdded(true);
                    thanoxFacts.setPkgName(pkg.getPkgName());
                    thanoxFacts.setUserId(pkg.getUserId());
                    profileService.dispatchFacts(thanoxFacts.compose(), "onPackageAdded");
                }
                return unit;
            }
            case 6: {
                final Rule2 rule2 = (Rule2) object;
                Intrinsics.checkNotNullParameter(rule2, "rule");
                final RuleRecord ruleRecord = (RuleRecord) first;
                final int id = ruleRecord.getId();
                final String name = rule2.getName();
                Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                final String description = rule2.getDescription();
                Intrinsics.checkNotNullExpressionValue(description, "getDescription(...)");
                final String rawJson = ruleRecord.getRawJson();
                Intrinsics.checkNotNullExpressionValue(rawJson, "getRawJson(...)");
                final String author = ruleRecord.getAuthor();
                Intrinsics.checkNotNullExpressionValue(author, "getAuthor(...)");
                // Combines the record's id, raw JSON, author, update time, enabled flag, format
                // and version code with the rule's name, description and priority. The result is
                // keyed by record id in a LinkedHashMap, so a later rule with the same id replaces
                // the earlier entry but keeps its first insertion position.
                final RuleInfo ruleInfo = new RuleInfo(id, name, description, rawJson, author, ruleRecord.getLastUpdateTime(), ruleRecord.isEnabled(), ruleRecord.getFormat(), ruleRecord.getVersionCode(), rule2.getPriority());
                ruleInfo.toString();
                ((LinkedHashMap) ((RuleHolder) second).holder).put(ruleRecord.getId(), new RuleInfoExt(ruleInfo, rule2));
                return unit;
            }
            case 7: {
                final MenuItem2 menuItem2 = (MenuItem2) object;
                Intrinsics.checkNotNullParameter(menuItem2, "it");
                final String itemId = menuItem2.id;
                final RunningAppViewModel viewModel = (RunningAppViewModel) first;
                final RunningProcessState runningProcessState = (RunningProcessState) second;
                // Only the copy and stop ids act; any other menu id is ignored.
                if (itemId.equals("copy")) {
                    final String processName = runningProcessState.info.processName;
                    final Context context2 = viewModel.context;
                    // Copies the process name under the clipboard label Process name, then shows
                    // the copied feedback.
                    ClipboardUtils.copyToClipboard(context2, "Process name", processName);
                    EffectHelper2.showCopied(context2);
                }
                else if (itemId.equals("stop")) {
                    // The stop job runs asynchronously, and the stopped flag is set right after
                    // launching, before the job has finished.
                    CommonUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new StopProcessJob(runningProcessState, viewModel, null), 3);
                    ((MutableState) runningProcessState.stopped).setValue(Boolean.TRUE);
                }
                return unit;
            }
            case 8: {
                final MenuItem2 menuItem3 = (MenuItem2) object;
                Intrinsics.checkNotNullParameter(menuItem3, "it");
                final String itemId2 = menuItem3.id;
                final RunningAppViewModel viewModel = (RunningAppViewModel) first;
                final RunningService runningService = (RunningService) second;
                if (itemId2.equals("copy")) {
                    final ComponentName component = runningService.info.service;
                    // flattenToString joins the package and class name with a slash, and that
                    // string is what gets copied.
                    final String serviceName = component.flattenToString();
                    final Context context3 = viewModel.context;
                    ClipboardUtils.copyToClipboard(context3, "Service name", serviceName);
                    EffectHelper2.showCopied(context3);
                }
                else if (itemId2.equals("stop")) {
                    // As with processes, stopped is set without waiting for the job.
                    CommonUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new StopServiceJob(viewModel, runningService, null), 3);
                    ((MutableState) runningService.stopped).setValue(Boolean.TRUE);
                }
                return unit;
            }
            case 9: {
                final String s3 = (String) object;
                Intrinsics.checkNotNullParameter(s3, "it");
                final AppInfo appInfo2 = (AppInfo) second;
                final String versionName = appInfo2.getVersionName();
                Intrinsics.checkNotNullExpressionValue(versionName, "getVersionName(...)");
                final int versionCode = appInfo2.getVersionCode();
                final ActionContext actionContext = (ActionContext) first;
                // The version name and code are read at invocation and passed to the job, so the
                // job works with the values present at that moment.
                CommonUtils.launch(ViewModelKt.getViewModelScope(actionContext), null, null, new AppActionJob(actionContext, appInfo2, s3, versionName, versionCode, null), 3);
                return unit;
            }
            case 10: {
                // Only true logs the set id and refreshes; false does nothing.
                if (((Boolean) object)) {
                    final ActionContext actionContext = (ActionContext) first;
                    final PackageSet packageSet = (PackageSet) second;
                    Intrinsics.checkNotNullParameter(packageSet, "set");
                    actionContext.logger.log("set", packageSet.getId());
                    actionContext.refresh();
                }
                return unit;
            }
            case 11: {
                final String s4 = (String) object;
                Intrinsics.checkNotNullParameter(s4, "it");
                // The package set is read from the state at invocation, so the update targets
                // whichever set is current then, with the entered text passed to the job.
                final SmartFreezePkgSet smartFreezePkgSet = (SmartFreezePkgSet) ((MutableState) second).getValue();
                final String pkgSetId = smartFreezePkgSet.getId();
                Intrinsics.checkNotNullExpressionValue(pkgSetId, "getId(...)");
                final SyncController syncController = (SyncController) first;
                CommonUtils.launch(ViewModelKt.getViewModelScope(syncController), null, null, new UpdatePkgSetJob(syncController, pkgSetId, s4, null), 3);
                return unit;
            }
            case 12: {
                final PointerChange change = (PointerChange) object;
                // The change is consumed only when its position moved, but a stationary pointer is
                // still reported below.
                if (!OffsetUtils.isEqual(PointerChanges.positionChangeInternal(change, false), 0L)) {
                    change.consume();
                }
                final long size = ((GestureTarget) first).layout.size;
                // The pointer position and layout size go to PositionMath.relativeTo, and the two
                // floats of the resulting pair are passed to the callback in second.
                final ValuePair fraction = PositionMath.relativeTo(change.position, size);
                final float floatValue = ((Number) fraction.getFirst()).floatValue();
                final float floatValue2 = ((Number) fraction.getSecond()).floatValue();
                final Float value = floatValue;
                final Float value2 = floatValue2;
                ((Function2) second).invoke(value, value2);
                return unit;
            }
            case 13: {
                final LoadedContent content = (LoadedContent) object;
                final ContentRequest request = (ContentRequest) second;
                // Pairs the loaded content with the request from second, so readers of the state
                // can tell which request the result answers.
                final ContentResult result = new ContentResult(request, content);
                ((MutableState) ((ResultHolder) first).state).setValue(result);
                return unit;
            }
            case 14: {
                final boolean booleanValue = ((Boolean) object).booleanValue();
                final ContextDataHolder contextDataHolder = (ContextDataHolder) second;
                // The boolean is handed to a new coroutine launched in the scope from first
                // instead of being handled here.
                final ContextDataCoroutine contextDataCoroutine = new ContextDataCoroutine(contextDataHolder, booleanValue, null);
                CommonUtils.launch((TaskScope) first, null, null, contextDataCoroutine, 3);
                return unit;
            }
            case 15: {
                final FeatureGridScope gridScope = (FeatureGridScope) object;
                Intrinsics.checkNotNullParameter(gridScope, "$this$FeatureGrid");
                // Items from all groups are flattened, in group order, into one list, so the grid
                // gets one item per feature with no group boundaries.
                final Iterable groups = ((FeatureGridState) ((MutableState) first).getValue()).features;
                final ArrayList items = new ArrayList<>();
                for (FeatureGroup group : (Iterable<FeatureGroup>) groups) {
                    MutableCollectionsUtil.addAllTo(group.items, items);
                }
                final int size2 = items.size();
                final FeatureContentType contentType = new FeatureContentType(items);
                final FeatureActions actions = (FeatureActions) second;
                final FeatureItemContent itemContent = new FeatureItemContent(items, actions);
                gridScope.addItems(size2, null, contentType, ComposableLambdaKt.composableLambdaInstance(699646206, true, itemContent));
                return unit;
            }
            case 16: {
                // The packed value holds two floats: the high 32 bits and the low 32 bits.
                final PackedFloats packedFloats = (PackedFloats) object;
                // Both packed floats are multiplied by the current scale; halves 2.0 and 3.0 with
                // scale 1.5 give 3.0 and 4.5.
                final float scale = ((Number) ((FloatState) first).getValue()).floatValue();
                final float scaledX = Float.intBitsToFloat((int) (packedFloats.packed >> 32)) * scale;
                final float scaledY = Float.intBitsToFloat((int) (packedFloats.packed & 0xFFFFFFFFL)) * scale;
                final MutableState target = (MutableState) second;
                // The target state is written only when either scaled half differs from its
                // current value, avoiding a redundant write.
                if (Float.intBitsToFloat((int) (((PackedFloats) target.getValue()).packed >> 32)) != scaledX || Float.intBitsToFloat((int) (((PackedFloats) target.getValue()).packed & 0xFFFFFFFFL)) != scaledY) {
                    long packed = 0;
                    // Each float's raw bits are masked to 32 bits before combining, because a
                    // negative float has a negative int pattern that would otherwise sign-extend
                    // across the high half; x goes in the high 32 bits and y in the low.
                    final long xBits = 0xFFFFFFFFL & (long) Float.floatToRawIntBits(scaledX);
                    packed |= ((long) Float.floatToRawIntBits(scaledY) & 0xFFFFFFFFL);
                    target.setValue(new PackedFloats(packed | xBits << 32));
                }
                return unit;
            }
            case 17: {
                final DrawCacheScope cacheScope = (DrawCacheScope) object;
                final long maxSize = cacheScope.params.getSize();
                final LayoutDirection layoutDirection = cacheScope.params.getLayoutDirection();
                // The outline is built from the cache scope's size and layout direction, and the
                // returned draw block wraps a kind 18 instance that captures it.
                final Outline outline = ((OutlineShape) first).createOutline(maxSize, layoutDirection, cacheScope);
                final ColorSource colorSource = (ColorSource) second;
                final SwitchFunction switchFunction = new SwitchFunction(18, outline, colorSource);
                return cacheScope.onDrawBehind(new DrawBehindBlock(switchFunction));
            }
            case 18: {
                final ContentDrawScope contentDrawScope = (ContentDrawScope) object;
                // The color is read on each draw rather than when the outline is built, so a color
                // change needs no new outline.
                final long color = ((ColorSource) second).getColor();
                OutlineDrawing.drawOutline(contentDrawScope, (Outline) first, color, 60);
                return unit;
            }
            case 19: {
                final Throwable cause = (Throwable) object;
                // The throwable is not inspected; the dismissible in second is dismissed only when
                // the host in first is not visible.
                if (!((ViewHost) first).isVisible()) {
                    ((Dismissible) second).dismiss();
                }
                return unit;
            }
            case 20: {
                final WakeLockStats wakeLockStats = (WakeLockStats) object;
                final AppInfo appInfo3 = ((WakeLockDataSource) first).getServices().getPkgManager().getAppInfoForUser(wakeLockStats.pkg.getPkgName(), wakeLockStats.pkg.getUserId());
                // Returns null when the package has no app info for that user, so callers must
                // handle a missing entry.
                if (appInfo3 != null) {
                    final Pkg pkg2 = wakeLockStats.pkg;
                    final Iterable<SeenWakeLock> seenWakeLocksForPkg = ((PowerManager) second).getSeenWakeLocksForPkg(pkg2, true);
                    Intrinsics.checkNotNullExpressionValue(seenWakeLocksForPkg, "getSeenWakeLocksForPkg(...)");
                    // Initial capacity comes from CollectionSizes.collectionSizeOrDefault, with 10
                    // as the default.
                    final ArrayList<SeenWakeLockInfo> list5 = new ArrayList<SeenWakeLockInfo>(CollectionSizes.collectionSizeOrDefault(seenWakeLocksForPkg, 10));
                    final Iterator<SeenWakeLock> iterator4 = seenWakeLocksForPkg.iterator();
                    while (iterator4.hasNext()) {
                        final SeenWakeLock seenWakeLock = iterator4.next();
                        Intrinsics.checkNotNull(seenWakeLock);
                        final String tag = seenWakeLock.getTag();
                        Intrinsics.checkNotNullExpressionValue(tag, "getTag(...)");
                        final int flags = seenWakeLock.getFlags();
                        final String ownerPackageName = seenWakeLock.getOwnerPackageName();
                        Intrinsics.checkNotNullExpressionValue(ownerPackageName, "getOwnerPackageName(...)");
                        // Each seen wake lock is copied field by field, including its held and
                        // block state, so the list holds SeenWakeLockInfo values rather than the
                        // SeenWakeLock objects.
                        list5.add(new SeenWakeLockInfo(flags, seenWakeLock.getOwnerUserId(), tag, ownerPackageName, seenWakeLock.isHeld(), seenWakeLock.isBlock()));
                    }
                    wakeLockInfo = new WakeLockInfo(appInfo3, list5);
                }
                return wakeLockInfo;
            }
            default: {
                // Reached for every kind outside 0 to 20; adds one lazy item per component read
                // from the state in first, and gives the handler from second to each item.
                final LazyListBuilder builder2 = (LazyListBuilder) object;
                Intrinsics.checkNotNullParameter(builder2, "$this$LazyColumn");
                final int stable = WhiteListComponentViewerActivity.STABLE;
                final List components = ((ComponentListState) ((MutableState) first).getValue()).components;
                final int size3 = components.size();
                final ComponentContentType contentType = new ComponentContentType(components);
                final ComponentClickHandler clickHandler = (ComponentClickHandler) second;
                final ComponentItemContent itemContent = new ComponentItemContent(components, clickHandler);
                builder2.addItems(size3, null, contentType, ComposableLambdaKt.composableLambdaInstance(-632812321, true, itemContent));
                return unit;
            }
        }
    }
}
