/*
 * Compose lazy-list item body that renders one app's permission entry. It receives the item scope,
 * index, composer and change flags, and looks up the AppItem at that index. It then emits a
 * clickable full-width outer node. That node holds a weighted node with the app icon and a column
 * of the label and optional access summary, followed by a coloured permission-state label. A
 * permission state built from the item's PermInfo and a remembered view-model callback drives the
 * click handler. Remembered values are keyed on the view model, the permission state and the item,
 * so recompositions reuse them until those inputs change.
 */
package app.ui.support;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.foundation.layout.LayoutWeightElement;

import github.tornaco.android.thanos.core.ops.PermInfo;
import github.tornaco.android.thanos.core.pm.AppInfo;

import java.util.List;

/**
 * Four-argument lambda, with the arity passed to super, that holds the displayed list and the view
 * model whose callback is remembered for each item.
 */
public final class PermissionItemContent2 extends LambdaBase implements Reducer4 {
    /**
     * Indexed directly with the index argument, so it must hold an AppItem at every index the lazy
     * list requests.
     */
    final List items;
    final ManagerViewModel viewModel;

    public PermissionItemContent2(List list, ManagerViewModel managerViewModel) {
        super(4);
        this.items = list;
        this.viewModel = managerViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Modifier modifierPadding;
        androidx.compose.foundation.lazy.OooO00o lazyItemScope = (androidx.compose.foundation.lazy.OooO00o) obj;
        int iIntValue = ((Number) obj2).intValue();
        Composer emptyMarker3 = (Composer) obj3;
        int iIntValue2 = ((Number) obj4).intValue();
        // Change flags: 4/2 record whether the scope changed, 32/16 whether the index changed
        if ((iIntValue2 & 6) == 0) {
            iIntValue2 |= ((ComposerImpl) emptyMarker3).changedScope(lazyItemScope) ? 4 : 2;
        }
        if ((iIntValue2 & 48) == 0) {
            iIntValue2 |= ((ComposerImpl) emptyMarker3).changed(iIntValue) ? 32 : 16;
        }
        // Mask 147 covers bits 1, 2, 16 and 128, so z is false only for the pattern 146 (2, 16 and
        // 128 set, 1 clear). If the scope changed, bit 4 is set instead of 2, the masked value no
        // longer equals 146, and the item must be recomposed.
        boolean z = (iIntValue2 & 147) != 146;
        ComposerImpl composerImpl2 = (ComposerImpl) emptyMarker3;
        if ((z || !composerImpl2.getSkipping())) {
            // The cast assumes every element of items is an AppItem.
            AppItem appItem = (AppItem) this.items.get(iIntValue);
            // Each startReplaceGroup below is closed by a matching endReplaceGroup in reverse
            // order; the fixed keys identify the groups for the composer.
            composerImpl2.startReplaceGroup(666232353);
            AppInfo appInfo = appItem.appInfo;
            PermInfo permInfo = appItem.permInfo;
            boolean isRuntimePermission = permInfo.isRuntimePermission();
            boolean hasBackgroundPermission = permInfo.getHasBackgroundPermission();
            boolean isSupportOneTimeGrant = permInfo.isSupportOneTimeGrant();
            composerImpl2.startReplaceGroup(5004770);
            boolean zChangedViewModel = composerImpl2.changed(this.viewModel);
            Object objRememberedCallback = composerImpl2.rememberedValue();
            // The callback is rebuilt only when the view model changes or nothing has been
            // remembered yet, so the same Function2 instance survives recompositions.
            if (zChangedViewModel || objRememberedCallback == Composer.Companion.getEmpty()) {
                objRememberedCallback = new ViewModelCallback(this.viewModel, 2);
                composerImpl2.updateRememberedValue(objRememberedCallback);
            }
            Function2 function2 = (Function2) objRememberedCallback;
            composerImpl2.endReplaceGroup(false);
            // Combines the app with the runtime, background and one-time-grant flags read from
            // PermInfo and with the remembered callback.
            PermissionState permissionStateCreatePermissionState = ComposeInvoker2.createPermissionState(appInfo, isRuntimePermission, hasBackgroundPermission, isSupportOneTimeGrant, function2, composerImpl2);
            Modifier composeContext = Modifier.Companion;
            Modifier sizedModifier = androidx.compose.foundation.layout.OooO0OO.OooO0oO(SizeKt.fillMaxWidth(composeContext, 1.0f), 68, 0.0f, 2);
            composerImpl2.startReplaceGroup(-1633490746);
            // The non-short-circuit | makes both changed checks run on every pass, so each one
            // records its current value.
            boolean zChanged = composerImpl2.changed(permissionStateCreatePermissionState) | composerImpl2.changed(appItem);
            Object objRememberedValue = composerImpl2.rememberedValue();
            if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                // The click handler is recreated only when the permission state or the item
                // changes.
                objRememberedValue = new DispatchTask3(3, permissionStateCreatePermissionState, appItem, false);
                composerImpl2.updateRememberedValue(objRememberedValue);
            }
            Provider2 provider2 = (Provider2) objRememberedValue;
            composerImpl2.endReplaceGroup(false);
            Modifier rowModifier = LayoutModifiers.padding(Translator.clickable(sizedModifier, provider2), 16, 0.0f);
            Shape shape = SharedConstants2.HORIZONTAL_CENTER;
            CompatHelper2 compatHelper2 = AlignmentHolder.topStart;
            BoxMeasurePolicy boxMeasurePolicyRememberBoxMeasurePolicy = BoxPolicies.rememberBoxMeasurePolicy(compatHelper2, shape, composerImpl2, 48);
            // Node emission: capture the compound key hash and current composition locals,
            // materialize the modifier, then create a new node while inserting or reuse the
            // existing one.
            int i = composerImpl2.getCompoundKeyHash();
            CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap = composerImpl2.getCurrentCompositionLocalMap();
            Modifier composeSlotMaterialize = ActivityNavigator.materialize(composerImpl2, rowModifier);
            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 instanceProvider = ComposeUiNode.Companion.getConstructor();
            composerImpl2.startReusableNode();
            if (composerImpl2.getInserting()) {
                composerImpl2.createNode(instanceProvider);
            } else {
                composerImpl2.useNode();
            }
            kotlin.jvm.functions.Function2 saverFunction = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(boxMeasurePolicyRememberBoxMeasurePolicy, composerImpl2, saverFunction);
            kotlin.jvm.functions.Function2 saverFunction2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(compositionLocalMapCurrentCompositionLocalMap, composerImpl2, saverFunction2);
            kotlin.jvm.functions.Function2 saverFunction3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written to the node only while inserting or when it differs from the
            // remembered value.
            if (composerImpl2.getInserting() || !Intrinsics.areEqual(composerImpl2.rememberedValue(), i)) {
                composerImpl2.updateRememberedValue(i); composerImpl2.apply(i, saverFunction3);
            }
            kotlin.jvm.functions.Function2 saverFunction4 = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composeSlotMaterialize, composerImpl2, saverFunction4);
            // The weight is fixed at 1.0, so the greater-than-zero check cannot fail; the element
            // is built with fill set to true.
            float f = 1.0f;
            if (f <= 0.0d) {
                Preconditions.require("invalid weight; must be greater than zero");
            }
            LayoutWeightElement layoutWeightElement = new LayoutWeightElement(f, true);
            // The weighted node repeats the outer node's emission steps with its own key hash and
            // locals, reusing the setter functions fetched earlier.
            BoxMeasurePolicy boxMeasurePolicyRememberBoxMeasurePolicy2 = BoxPolicies.rememberBoxMeasurePolicy(compatHelper2, shape, composerImpl2, 48);
            int i2 = composerImpl2.getCompoundKeyHash();
            CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap2 = composerImpl2.getCurrentCompositionLocalMap();
            Modifier composeSlotMaterialize2 = ActivityNavigator.materialize(composerImpl2, layoutWeightElement);
            composerImpl2.startReusableNode();
            if (composerImpl2.getInserting()) {
                composerImpl2.createNode(instanceProvider);
            } else {
                composerImpl2.useNode();
            }
            NodeUpdater.set(boxMeasurePolicyRememberBoxMeasurePolicy2, composerImpl2, saverFunction);
            NodeUpdater.set(compositionLocalMapCurrentCompositionLocalMap2, composerImpl2, saverFunction2);
            if (composerImpl2.getInserting() || !Intrinsics.areEqual(composerImpl2.rememberedValue(), i2)) {
                composerImpl2.updateRememberedValue(i2); composerImpl2.apply(i2, saverFunction3);
            }
            NodeUpdater.set(composeSlotMaterialize2, composerImpl2, saverFunction4);
            // A size of 42 is applied to the app item view.
            modifierPadding = LayoutModifiers.size(composeContext, 42);
            AppInfo appInfo2 = appItem.appInfo;
            ReflectCache.AppInfoItem(modifierPadding, appInfo2, composerImpl2, 6);
            EnqueueActions.flush(0, composerImpl2);
            // Column policy with start arrangement that stacks the app label and the optional
            // summary.
            ColumnMeasurePolicy columnMeasurePolicyRemember = ComposeRemember.remember(AlignmentHolder.startArrangement, SharedConstants2.VERTICAL_MIN, composerImpl2, 0);
            int i3 = composerImpl2.getCompoundKeyHash();
            CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap3 = composerImpl2.getCurrentCompositionLocalMap();
            Modifier composeSlotMaterialize3 = ActivityNavigator.materialize(composerImpl2, composeContext);
            composerImpl2.startReusableNode();
            if (composerImpl2.getInserting()) {
                composerImpl2.createNode(instanceProvider);
            } else {
                composerImpl2.useNode();
            }
            NodeUpdater.set(columnMeasurePolicyRemember, composerImpl2, saverFunction);
            NodeUpdater.set(compositionLocalMapCurrentCompositionLocalMap3, composerImpl2, saverFunction2);
            if (composerImpl2.getInserting() || !Intrinsics.areEqual(composerImpl2.rememberedValue(), i3)) {
                composerImpl2.updateRememberedValue(i3); composerImpl2.apply(i3, saverFunction3);
            }
            NodeUpdater.set(composeSlotMaterialize3, composerImpl2, saverFunction4);
            String appLabel = appInfo2.getAppLabel();
            // Throws if getAppLabel returns null, since the label is passed on as non-null text.
            Intrinsics.checkNotNullExpressionValue(appLabel, "getAppLabel(...)");
            ThemeConfig themeConfig = TextStyleProvider.theme;
            Typography typography = (Typography) composerImpl2.consume(themeConfig);
            TextKt.Text(appLabel, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, typography.titleMedium, composerImpl2, 0, 0, 131070);
            composerImpl2.startReplaceGroup(1405079414);
            // The summary line is emitted only for a non-null, non-empty access summary; the
            // surrounding group is opened either way.
            if (!StringUtils.isNullOrEmpty(permInfo.getOpAccessSummary())) {
                String opAccessSummary = permInfo.getOpAccessSummary();
                PainterState painterState = ((Typography) composerImpl2.consume(themeConfig)).bodySmall;
                TextKt.Text(opAccessSummary, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, painterState, composerImpl2, 0, 0, 131070);
            }
            composerImpl2.endReplaceGroup(false);
            // Closes the column, then the weighted node, in reverse order of opening.
            composerImpl2.endReplaceGroup(true);
            composerImpl2.endReplaceGroup(true);
            // The state label and its colour both come from the same PermState and appear in the
            // outer node after the weighted section.
            String permStateLabel = PermissionStates.getPermStateLabel(permInfo.getPermState(), composerImpl2);
            TextStyle titleStyle = ((Typography) composerImpl2.consume(themeConfig)).titleMedium;
            // The mask 131066 differs from 131070 above only in bit 2 (value 4), which matches the
            // colour argument supplied here.
            TextKt.Text(permStateLabel, null, PermissionStates.getPermStateColor(permInfo.getPermState(), composerImpl2), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composerImpl2, 0, 0, 131066);
            // Closes the outer node, then the item group opened at the start.
            composerImpl2.endReplaceGroup(true);
            composerImpl2.endReplaceGroup(false);
        } else {
            // Nothing changed and the composer is skipping, so this item's previous output is
            // kept.
            composerImpl2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
