/*
 * Renders one cell of a lazily composed list of apps. Given the item scope, an index into the
 * captured list, the composer and change flags, it looks up the AppInfo and checks whether its
 * package is in the current selection state. It then emits a centered column holding the app's
 * icon item and its label. The captured state and controller go into two remembered actions
 * attached to the cell's modifier, so those actions are rebuilt only when the state object,
 * controller or app changes. Each call returns Unit.
 */
package app.ui.support;


import androidx.compose.runtime.State;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import github.tornaco.android.thanos.core.pm.AppInfo;
import github.tornaco.android.thanos.core.pm.Pkg;

import java.util.List;

public final class AppItemRow2 extends LambdaBase implements Reducer4 {
    /**
     * Read by index on every invocation; the index passed in must lie inside this list or get
     * throws.
     */
    final List $items;
    final State $stateDelegate;
    final PkgSetController $viewModel;

    public AppItemRow2(List list, ValueWritable vo, PkgSetController c) {
        super(4);
        this.$items = list;
        this.$stateDelegate = vo;
        this.$viewModel = c;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ItemScope itemScope = (ItemScope) obj;
        int iIntValue = ((Number) obj2).intValue();
        Composer emptyMarker3 = (Composer) obj3;
        int iIntValue2 = ((Number) obj4).intValue();
        // The low bits of the flags say whether each argument changed. If the caller left them
        // unset, the composer is asked: for the scope 4 means changed and 2 unchanged, and for the
        // index 32 means changed and 16 unchanged.
        if ((iIntValue2 & 6) == 0) {
            iIntValue2 |= ((ComposerImpl) emptyMarker3).changed(itemScope) ? 4 : 2;
        }
        if ((iIntValue2 & 48) == 0) {
            iIntValue2 |= ((ComposerImpl) emptyMarker3).changed(iIntValue) ? 32 : 16;
        }
        ComposerImpl composerImpl = (ComposerImpl) emptyMarker3;
        // The body is skipped only when masking with 147 yields 146 and the composer is skipping.
        // For example, flags 2|16|128 give 146 and skip, while a changed index (32) forces the
        // cell to be recomposed.
        if (((iIntValue2 & 147) != 146 || !composerImpl.getSkipping())) {
            AppInfo appInfo = (AppInfo) this.$items.get(iIntValue);
            composerImpl.startReplaceGroup(1550500212);
            State settingsHolder = this.$stateDelegate;
            // Membership is tested with a Pkg built from the AppInfo, so selection depends on Pkg
            // equality rather than on the AppInfo instance. Reading the state value here makes the
            // cell recompose when the selection changes.
            boolean zContains = ((SyncState) settingsHolder.getValue()).selected.contains(Pkg.fromAppInfo(appInfo));
            Modifier textLayoutInput = Modifier.Companion;
            // Selected items get a highlighted background
            Modifier itemModifier = ModifierExtensions.thenIf(
                    ClipModifiers.clip(textLayoutInput, ShapeDefaults3.createCornerShape(20)),
                    LayoutModifiers.background(textLayoutInput, ((FrameTiming) composerImpl.consume(StateHelper.localValue)).highlightColor, ShapeConstants.defaultShape),
                    zContains);
            composerImpl.startReplaceGroup(-1746271574);
            PkgSetController pkgSetController = this.$viewModel;
            // The action is recreated when the state object, controller or app instance differs
            // from the last composition, or on first composition when the slot still holds the
            // empty marker.
            boolean z = (composerImpl.changed(settingsHolder) | composerImpl.changedInstance(pkgSetController)) | composerImpl.changedInstance(appInfo);
            Object remembered = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (z || remembered == empty) {
                remembered = new PkgSyncAction(pkgSetController, appInfo, settingsHolder, 0);
                composerImpl.updateRememberedValue(remembered);
            }
            Provider2 provider2 = (Provider2) remembered;
            composerImpl.endReplaceGroup();
            composerImpl.startReplaceGroup(-1746271574);
            boolean z2 = (composerImpl.changed(settingsHolder) | composerImpl.changedInstance(pkgSetController)) | composerImpl.changedInstance(appInfo);
            Object remembered2 = composerImpl.rememberedValue();
            if (z2 || remembered2 == empty) {
                // This action differs from the first only in its last constructor argument, 1
                // instead of 0; both are passed with the item modifier into the helper below.
                remembered2 = new PkgSyncAction(pkgSetController, appInfo, settingsHolder, 1);
                composerImpl.updateRememberedValue(remembered2);
            }
            Provider2 provider22 = (Provider2) remembered2;
            composerImpl.endReplaceGroup();
            // Padding of 6 is chained after the clip, background and both actions.
            Modifier paddedModifier = LayoutModifiers.padding(androidx.compose.foundation.OooO00o.OooO0oO(itemModifier, provider2, provider22), 6);
            ColumnMeasurePolicy measurePolicy = ComposeRemember.columnMeasurePolicy(Arrangements.center, SharedConstants2.centerHorizontally, composerImpl, 54);
            // The layout node is emitted by hand: on insertion a new node is created, otherwise
            // the existing one is reused. Then its measure policy, composition locals, compound
            // key hash and modifier are set.
            int i = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ActivityNavigator.materializeModifier(composerImpl, paddedModifier);
            NodeDefaults.instance.getClass();
            kotlin.jvm.functions.Function0 defaultDensity = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(defaultDensity);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(measurePolicy, composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(localMap, composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 saverFunction = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on insertion or when it differs from the remembered
            // one, which avoids a node update on every recomposition.
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(i))) {
                composerImpl.updateRememberedValue(i); composerImpl.apply(i, saverFunction);
            }
            NodeUpdater.set(materialized, composerImpl, ComposeUiNode.Companion.getSetModifier());
            // The icon item is fixed at size 50 and is the column's first child, above the label.
            ReflectCache.AppInfoItem(LayoutModifiers.size(textLayoutInput, 50), appInfo, composerImpl, 6);
            String appLabel = appInfo.getAppLabel();
            Intrinsics.checkNotNullExpressionValue(appLabel, "getAppLabel(...)");
            TextKt.Text(appLabel, null, 0L, TextUnits.sp(12.5d), null, null, 0L, new ServiceSpec(3), 0L, 0, false, 2, 0, null, null, composerImpl, 24576, 24576, 244718);
            // endNode and endReplaceGroup close the node and group opened above, in reverse order;
            // dropping either would unbalance the composer's groups.
            composerImpl.endNode();
            composerImpl.endReplaceGroup();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
