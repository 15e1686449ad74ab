/*
 * Composes one row of a lazy permission list. For the entry at the given index it shows an icon, a
 * title, an optional summary and an op-access summary, and at the end a colored label for the
 * permission state. Clicking the row opens a remembered permission dialog built from the app and
 * the entry's runtime, background and one-time-grant flags. Its callback captures the view model
 * and the entry. The list, app and view model are fixed at construction and read on each invoke,
 * and the body is skipped when scope and index are unchanged and the composer allows skipping.
 */
package app.ui.support;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.foundation.layout.LayoutWeightElement;

import github.tornaco.android.thanos.core.ops.PermInfo;
import github.tornaco.android.thanos.core.pm.AppInfo;

import java.util.List;

public final class PermissionItemContent
        extends Lambda implements Reducer4 {

    /**
     * Elements are cast to PermissionEntry in invoke, so another element type or an index out of
     * range fails there.
     */
    final List items;

    final AppInfo app;

    final AppOpsViewModel viewModel;

    /**
     * Arity 4 matches invoke's arguments: item scope, index, composer and change flags.
     */
    public PermissionItemContent(List items, AppInfo app, AppOpsViewModel viewModel) {
        super(4);
        this.items = items;
        this.app = app;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composer, Object changed) {
        androidx.compose.foundation.lazy.OooO00o itemScope = (androidx.compose.foundation.lazy.OooO00o) scope;
        int i = ((Number) index).intValue();
        Composer composerInstance = (Composer) composer;
        int flags = ((Number) changed).intValue();
        ComposerImpl composerImpl = (ComposerImpl) composerInstance;
        // Bits 0x6 describe the scope; if the caller set neither, the composer is asked and 0x4
        // (changed) or 0x2 (unchanged) is added.
        if ((flags & 0x6) == 0) {
            flags |= composerImpl.changed(itemScope) ? 0x4 : 0x2;
        }
        // Bits 0x30 do the same for the index: 0x20 for changed, 0x10 for unchanged.
        if ((flags & 0x30) == 0) {
            flags |= composerImpl.changed(i) ? 0x20 : 0x10;
        }
        // Masking with 0x93 gives 146 (0x92) only when the low bit is clear and bits 0x80, 0x10
        // and 0x2 are set, so scope and index are both unchanged; only then may a skipping
        // composer jump to the group end.
        if (((flags & 0x93) != 146 || !composerImpl.getSkipping())) {
            PermissionEntry item = (PermissionEntry) this.items.get(i);
            // Every start group or node call below is closed by a matching end call in reverse
            // order; a missing or misordered end breaks the composition's slot structure.
            composerImpl.startReplaceGroup(2096097745);
            boolean backgroundPermission =
                    item.permInfo.getHasBackgroundPermission();
            PermInfo permInfo = item.permInfo;
            boolean runtimePermission = permInfo.isRuntimePermission();
            boolean supportOneTimeGrant = permInfo.isSupportOneTimeGrant();
            AppInfo appInfo = this.app;
            composerImpl.startReplaceGroup(-1633490746);
            // The dialog callback is rebuilt only when the view model or item instance changes or
            // no value was stored yet; otherwise the stored lambda is reused.
            boolean changed2 = composerImpl.changedInstance(this.viewModel) | composerImpl.changedInstance(item);
            Object value = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (changed2 || value == empty) {
                value = new ComposeLambda2(0, this.viewModel, item);
                composerImpl.updateRememberedValue(value);
            }
            Function2 function2 = (Function2) value;
            composerImpl.endReplaceGroup();
            StubApkDialog convenienceDialog =
                    ComposeInvoker2.rememberPermissionDialog(appInfo, runtimePermission,
                            backgroundPermission, supportOneTimeGrant, function2, composerImpl);
            Modifier modifierCompanion = Modifier.Companion;
            Modifier sizedModifier =
                    androidx.compose.foundation.layout.OooO0OO.OooO0oO(
                            SizeKt.fillMaxWidth(modifierCompanion, 1.0F),
                            68, 0.0F, 2);
            composerImpl.startReplaceGroup(-1633490746);
            // The click action is cached the same way and rebuilt only when the dialog state or
            // the app instance changes.
            boolean changed3 = composerImpl.changedInstance(convenienceDialog) | composerImpl.changedInstance(this.app);
            Object clickValue = composerImpl.rememberedValue();
            if (changed3 || clickValue == empty) {
                clickValue = new ClickAction(4, convenienceDialog, this.app, false);
                composerImpl.updateRememberedValue(clickValue);
            }
            Provider2 onClick = (Provider2) clickValue;
            composerImpl.endReplaceGroup();
            // clickable is applied to the sized modifier before both paddings are added, so the
            // padded area is part of the click target.
            Modifier modifier =
                    LayoutModifiers.padding(LayoutModifiers.padding(ComposeHelpers.clickable(sizedModifier, onClick), 16, 0.0F), 0.0F, 12);
            VerticalAlignment horizontalAlignment =
                    SharedConstants2.HORIZONTAL_CENTER;
            HorizontalArrangement userContent = Arrangements.START;
            // The outer row lays children from the start and centers them on the cross axis.
            MeasurePolicy rowMeasurePolicy =
                    RowKt.rowMeasurePolicy(userContent, horizontalAlignment, composerImpl, 48);
            int compositeKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifiedFillModifier =
                    ActivityNavigator.materializeModifier(composerImpl, modifier);
            // getClass only touches the companion; the constructor fetched next is reused for all
            // three layout nodes below.
            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 applier = ComposeUiNode.Companion.getConstructor();
            // Each node is created while inserting and reused otherwise, then gets its measure
            // policy, composition locals, key hash and modifier; the inner row and text column
            // repeat this sequence.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(applier);
            } else {
                composerImpl.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updater2.set(rowMeasurePolicy, composerImpl, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setCompositionLocals = ComponentDefaults2.SET_RESOLVED_COMPOSITION_LOCALS;
            Updater2.set(currentCompositionLocalMap, composerImpl, setCompositionLocals);
            kotlin.jvm.functions.Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on insertion or when the stored value differs from the
            // current hash.
            if (composerImpl.getInserting() || !Equality.areEqual(composerImpl.rememberedValue(), compositeKeyHash)) {
                SettingsProvider.applyCompositeKeyHash(compositeKeyHash,
                        composerImpl,
                        compositeKeyHash,
                        setCompositeKeyHash);
            }
            kotlin.jvm.functions.Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Updater2.set(modifiedFillModifier, composerImpl, setModifier);
            // With the constant weight 1.0 this positivity check always passes.
            if (!(1.0f > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill true gives the inner row all width the outer row has left after
            // the state label.
            LayoutWeightElement rowScopeInstance = new LayoutWeightElement(1.0f, true);
            MeasurePolicy columnMeasurePolicy =
                    RowKt.rowMeasurePolicy(userContent, horizontalAlignment, composerImpl, 48);
            int compositeKeyHash2 = composerImpl.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier weightedRowModifier =
                    ActivityNavigator.materializeModifier(composerImpl, rowScopeInstance);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(applier);
            } else {
                composerImpl.useNode();
            }
            Updater2.set(columnMeasurePolicy, composerImpl, setMeasurePolicy);
            Updater2.set(currentCompositionLocalMap2, composerImpl, setCompositionLocals);
            if (composerImpl.getInserting() || !Equality.areEqual(composerImpl.rememberedValue(), compositeKeyHash2)) {
                SettingsProvider.applyCompositeKeyHash(compositeKeyHash2,
                        composerImpl,
                        compositeKeyHash2,
                        setCompositeKeyHash);
            }
            Updater2.set(weightedRowModifier, composerImpl, setModifier);
            Painter painter =
                    PainterState.rememberPainter(item.iconSource, composerImpl);
            // The icon tint is the theme's primary color passed through withAlpha with 0.66.
            long primary =
                    ((FrameTiming) composerImpl.consume(
                            ColorSchemeKt.getLocalColorScheme()
                    )).primary;
            long iconColor =
                    TimeConstants.withAlpha(0.66f, primary);
            IconComposables.Icon(painter, item.title, null, iconColor, composerImpl, 0, 4);
            EnqueueActions.gap(0, composerImpl);
            HorizontalAlignment verticalAlignment = SharedConstants2.VERTICAL_MIN;
            ColumnMeasurePolicy verticalMeasurePolicy =
                    ComposeRemember.columnMeasurePolicy(Arrangements.TOP,
                            verticalAlignment,
                            composerImpl,
                            6);
            int verticalHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap verticalLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier verticalModifier =
                    ActivityNavigator.materializeModifier(composerImpl, modifierCompanion);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(applier);
            } else {
                composerImpl.useNode();
            }
            Updater2.set(verticalMeasurePolicy, composerImpl, setMeasurePolicy);
            Updater2.set(verticalLocalMap, composerImpl, setCompositionLocals);
            if (composerImpl.getInserting() || !Equality.areEqual(composerImpl.rememberedValue(), verticalHash)) {
                SettingsProvider.applyCompositeKeyHash(verticalHash,
                        composerImpl,
                        verticalHash,
                        setCompositeKeyHash);
            }
            Updater2.set(verticalModifier, composerImpl, setModifier);
            Typography typography =
                    (Typography) composerImpl.consume(CompositionKey.LocalTypography);
            TextKt.Text(item.title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    typography.titleStyle, composerImpl, 0, 0, 131070);
            // The summary and the op-access summary each sit in their own replace group, so the
            // slot layout stays the same whether or not their text is shown; an empty string adds
            // no text.
            composerImpl.startReplaceGroup(683796000);
            if (!StringUtils.isEmpty(item.summary)) {
                TextStyle labelTypography =
                        ((Typography) composerImpl.consume(CompositionKey.LocalTypography)).captionStyle;
                TextKt.Text(item.summary, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        labelTypography, composerImpl, 0, 0, 131070);
            }
            composerImpl.endReplaceGroup();
            composerImpl.startReplaceGroup(683807034);
            if (!StringUtils.isEmpty(permInfo.getOpAccessSummary())) {
                String summary = permInfo.getOpAccessSummary();
                TextStyle labelTypography =
                        ((Typography) composerImpl.consume(CompositionKey.LocalTypography)).captionStyle;
                TextKt.Text(summary, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        labelTypography, composerImpl, 0, 0, 131070);
            }
            composerImpl.endReplaceGroup();
            // Closes the text column and then the weighted inner row; the outer row stays open for
            // the state label.
            composerImpl.endNode();
            composerImpl.endNode();
            // The label's text and its color both come from the entry's permission state.
            String stateName =
                    MigrationJob.stateLabel(permInfo.getPermState(), composerImpl);
            Typography typography2 =
                    (Typography) composerImpl.consume(CompositionKey.LocalTypography);
            long stateColor =
                    MigrationJob.stateColor(permInfo.getPermState(), composerImpl);
            // The defaults mask 131066 differs from 131070 by bit 0x4, so the third argument,
            // stateColor, is used instead of the default color.
            TextKt.Text(stateName, null, stateColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, typography2.titleStyle, composerImpl, 0, 0, 131066);
            // Closes the outer row, then the replace group opened before the entry was read.
            composerImpl.endNode();
            composerImpl.endReplaceGroup();
        } else {
            // Scope and index are unchanged and skipping is allowed, so the row composed before is
            // kept.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
