/*
 * Composes one row of an app list inside a lazy list. It reads the AppInfo at the given index and
 * builds a full-width, clickable outer row. Inside that row is a second row weighted 1.0, which
 * holds the app's item view sized 42, a spacer, and a column showing the app label in the theme's
 * text style. The click handler is kept in the composer's remembered slot and is rebuilt only when
 * the view model or the app changes. When the change flags show nothing changed and the composer
 * is skipping, the row body is skipped.
 */
package app.ui.support;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.foundation.layout.LayoutWeightElement;

import github.tornaco.android.thanos.core.pm.AppInfo;

import java.util.List;

/**
 * Four-argument item callback. It holds the list and the view model that every call reads;
 * super(4) declares that arity.
 */
public final class AppListItemContent extends LambdaBase implements Reducer4 {
    final List items;
    final AppListViewModel viewModel;

    public AppListItemContent(List list, AppListViewModel appListViewModel) {
        super(4);
        this.items = list;
        this.viewModel = appListViewModel;
    }

    @Override // app.ui.support.Reducer4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i;
        androidx.compose.foundation.lazy.OooO00o itemScope = (androidx.compose.foundation.lazy.OooO00o) obj;
        int intValue = ((Number) obj2).intValue();
        Composer emptyMarker3 = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // Bits 6 carry what the caller knows about the scope argument. When they are zero, the
        // composer is asked and 4 (changed) or 2 (same) is recorded. Bits 48 do the same for the
        // index, recording 32 or 16. Example: caller flags of 128 with both arguments unchanged
        // give 128 | 2 | 16 = 146.
        if ((intValue2 & 6) == 0) {
            i = intValue2 | (((ComposerImpl) emptyMarker3).changed(itemScope) ? 4 : 2);
        } else {
            i = intValue2;
        }
        if ((intValue2 & 48) == 0) {
            i |= ((ComposerImpl) emptyMarker3).changed(intValue) ? 32 : 16;
        }
        // z is false only when the masked flags equal 146, which means both arguments are
        // unchanged, bit 128 is set and bit 1 is clear. The skip check may then skip the body.
        boolean z = (i & 147) != 146;
        ComposerImpl composerImpl2 = (ComposerImpl) emptyMarker3;
        if ((z || !composerImpl2.getSkipping())) {
            AppInfo appInfo = (AppInfo) this.items.get(intValue);
            composerImpl2.startReplaceGroup(-1461193410);
            Modifier textLayoutInput = Modifier.Companion;
            Modifier sizedModifier = androidx.compose.foundation.layout.OooO0OO.OooO0oO(SizeKt.fillMaxWidth(textLayoutInput, 1.0f), 68, 0.0f, 2);
            composerImpl2.startReplaceGroup(-1633490746);
            // The non-short-circuit | makes both changedInstance calls run, so the view model and
            // the app are both recorded on every pass. A change in either one rebuilds the
            // callback.
            boolean changed = composerImpl2.changedInstance(this.viewModel) | composerImpl2.changedInstance(appInfo);
            Object rememberedValue = composerImpl2.rememberedValue();
            // The empty marker means nothing has been stored in this slot yet, as on first
            // composition.
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new IndexedCallback(1, this.viewModel, appInfo, false);
                composerImpl2.updateRememberedValue(rememberedValue);
            }
            Provider2 onClick = (Provider2) rememberedValue;
            composerImpl2.endReplaceGroup();
            // Padding comes after clickable in the modifier chain, so the padded area still
            // responds to clicks.
            Modifier rowModifier = LayoutModifiers.padding(Translator.clickable(sizedModifier, onClick), 16, 0.0f);
            CompatHelper2 compatHelper2 = SharedConstants2.HORIZONTAL_CENTER;
            HorizontalArrangement horizontalArrangement = Arrangements.START;
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, compatHelper2, composerImpl2, 48);
            // Each node captures the compound key hash and the current locals before it starts,
            // and it materializes its modifier against the composer.
            int i2 = composerImpl2.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl2.getCurrentCompositionLocalMap();
            Modifier materializedRow = ActivityNavigator.materializeModifier(composerImpl2, rowModifier);
            NodeContract.DEFAULTS.getClass();
            // Layout node factory shared by all three createNode calls below.
            kotlin.jvm.functions.Function0 defaultDensity = ComposeUiNode.Companion.getConstructor();
            // On insertion a new layout node is created; on recomposition the existing node at
            // this position is reused.
            composerImpl2.startReusableNode();
            if (composerImpl2.getInserting()) {
                composerImpl2.createNode(defaultDensity);
            } else {
                composerImpl2.useNode();
            }
            NodeUpdater.set(rowMeasurePolicy, composerImpl2, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(localMap, composerImpl2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 saverFunction = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on insert or when the remembered hash differs, which
            // avoids a node update when it is unchanged.
            if (composerImpl2.getInserting() || !Intrinsics.areEqual(composerImpl2.rememberedValue(), Integer.valueOf(i2))) {
                composerImpl2.updateRememberedValue(i2); composerImpl2.apply(i2, saverFunction);
            }
            NodeUpdater.set(materializedRow, composerImpl2, ComposeUiNode.Companion.getSetModifier());
            if (!(1.0f > 0.0d)) {
                ArgumentChecks.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // With weight 1.0 and fill true, the inner row takes the width left over in the outer
            // row.
            LayoutWeightElement layoutWeightElement = new LayoutWeightElement(1.0f, true);
            MeasurePolicy rowMeasurePolicy2 = RowKt.rowMeasurePolicy(horizontalArrangement, compatHelper2, composerImpl2, 48);
            int i3 = composerImpl2.getCompoundKeyHash();
            CompositionLocalMap localMap2 = composerImpl2.getCurrentCompositionLocalMap();
            Modifier materializedWeight = ActivityNavigator.materializeModifier(composerImpl2, layoutWeightElement);
            composerImpl2.startReusableNode();
            if (composerImpl2.getInserting()) {
                composerImpl2.createNode(defaultDensity);
            } else {
                composerImpl2.useNode();
            }
            NodeUpdater.set(rowMeasurePolicy2, composerImpl2, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(localMap2, composerImpl2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            if (composerImpl2.getInserting() || !Intrinsics.areEqual(composerImpl2.rememberedValue(), Integer.valueOf(i3))) {
                composerImpl2.updateRememberedValue(i3); composerImpl2.apply(i3, saverFunction);
            }
            NodeUpdater.set(materializedWeight, composerImpl2, ComposeUiNode.Companion.getSetModifier());
            // The app's item view gets a modifier sized 42 and sits first in the inner row,
            // followed by a spacer and the label column.
            ReflectCache.AppInfoItem(LayoutModifiers.size(textLayoutInput, 42), appInfo, composerImpl2, 6);
            EnqueueActions.spacer(0, composerImpl2);
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangements.TOP, SharedConstants2.VERTICAL_MIN, composerImpl2, 0);
            int i4 = composerImpl2.getCompoundKeyHash();
            CompositionLocalMap localMap3 = composerImpl2.getCurrentCompositionLocalMap();
            Modifier materializedColumn = ActivityNavigator.materializeModifier(composerImpl2, textLayoutInput);
            composerImpl2.startReusableNode();
            if (composerImpl2.getInserting()) {
                composerImpl2.createNode(defaultDensity);
            } else {
                composerImpl2.useNode();
            }
            NodeUpdater.set(columnMeasurePolicy, composerImpl2, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(localMap3, composerImpl2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            if (composerImpl2.getInserting() || !Intrinsics.areEqual(composerImpl2.rememberedValue(), Integer.valueOf(i4))) {
                composerImpl2.updateRememberedValue(i4); composerImpl2.apply(i4, saverFunction);
            }
            NodeUpdater.set(materializedColumn, composerImpl2, ComposeUiNode.Companion.getSetModifier());
            // checkNotNullExpressionValue throws a NullPointerException when the label is null, so
            // every AppInfo shown here needs a label.
            String appLabel = appInfo.getAppLabel();
            Intrinsics.checkNotNullExpressionValue(appLabel, "getAppLabel(...)");
            TextKt.Text(appLabel, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((Typography) composerImpl2.consume(TextStyleProvider.theme)).textStyle, composerImpl2, 0, 0, 131070);
            // These ends close the column, inner row and outer row in reverse order of opening.
            // The final the group end closes the replace group started before them, and the groups
            // must stay balanced.
            composerImpl2.endNode();
            composerImpl2.endNode();
            composerImpl2.endNode();
            composerImpl2.endReplaceGroup();
        } else {
            // Skipping leaves the row's previous nodes in place, so the click callback and the
            // text stay as they were last composed.
            composerImpl2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
