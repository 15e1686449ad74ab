/*
 * Renders the running-process screen and its rows with Jetpack Compose by driving the runtime's
 * ComposerImpl directly. It also holds stand-alone helpers that pack two floats into a long,
 * append to a StringBuilder, read theme and XML attributes, and backtick-quote Kotlin names. Each
 * composable opens a restart group and merges per-parameter change bits into a dirty mask. It
 * skips its body when every tracked parameter is unchanged; otherwise it builds layout nodes,
 * opening and closing them in strict nesting order. Remembered lambdas are rebuilt only when the
 * values they capture change. Every composable is static and no instance state is shared.
 */
package app.ui.support;


import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImpl;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Path;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;

import androidx.activity.ComponentActivity;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.github.mikephil.charting.charts.PieRadarChartBase;

import github.tornaco.android.thanos.core.pm.AppInfo;
import github.daldetor.android.thanos.icon.remix.R$drawable;
import github.tornaco.android.thanos.res.R$string;

import java.io.IOException;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;
import kotlin.reflect.jvm.internal.impl.name.Name;

import now.fortuitous.thanos.process.v2.ProcessManageViewModel;
import now.fortuitous.thanos.process.v2.RunningAppState;

import org.xmlpull.v1.XmlPullParser;

/**
 * Holds static composables for the running-process screens alongside attribute, string and path
 * helpers that use no instance state. Subclasses supply handle.
 */
// implements ProcessSectionRenderer: library-internal, out of the build (notes/library-cases)
public abstract class RunningProcessScreens {
    public RunningProcessScreens(PieRadarChartBase base) {
        new ArrayList<>();
    }

    /**
     * Draws a full-width clickable header with the not-running label, a dash and processCount, and
     * an expand arrow at the far end. Tapping runs a remembered toggle built from setExpand and
     * expanded. processCount takes slot 0 (bits 1-3 of dirty), expanded takes slot 1 (bits 4-6)
     * and setExpand takes slot 2 (bits 7-9). Each slot gets 4 when the composer reports a change
     * and 2 when it does not.
     */
    public static final void showNotRunningHeader(int processCount, boolean expanded, Function1 setExpand, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(setExpand, "setExpand");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The integer is this group's fixed key. Each of the three header methods uses its own
        // key, so their slot-table contents are kept apart even though their bodies are alike.
        composerImpl.startRestartGroup(-616887740);
        // Bit flags recording which parameters changed since the last composition.
        int dirty = changed | (composerImpl.changed(processCount) ? 4 : 2) | (composerImpl.changed(expanded) ? 32 : 16) | (composerImpl.changedInstance(setExpand) ? 256 : 128);
        // 0x93 selects bit 0 plus the "unchanged" bit of each slot (bits 1, 4 and 7), and 146 is
        // that mask without bit 0. For example, if only expanded flipped, slot 1 holds 32 instead
        // of 16, bit 4 is clear, the test fails and the header is drawn again. Skipping also
        // requires the composer to allow it.
        if ((dirty & 0x93) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Modifier modifier = Modifier.Companion;
            // The header background is clipped to HEADER_CLIP and filled with the headerBackground
            // colour from LOCAL_THANOX_COLORS. Consuming that local makes this header recompose
            // when the provided colour set changes.
            Modifier background = LayoutModifiers.background(androidx.compose.ui.draw.ClipKt.clip(SizeKt.fillMaxWidth(modifier, 1.0F), ClipShapes.HEADER_CLIP), composerImpl.consume(ColorSchemeLocals.LOCAL_THANOX_COLORS).headerBackground, ShapeConstants.DEFAULT_SHAPE);
            // This replace group holds the remembered toggle, so it is reused across
            // recompositions and replaced only when its captured inputs change.
            composerImpl.startReplaceGroup(-1633490746);
            // Only expanded (slot 1 reading 32) and setExpand (slot 2 reading 256) invalidate the
            // toggle. processCount is left out because the toggle does not capture it.
            int invalid = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0);
            Object remembered = composerImpl.rememberedValue();
            // The empty sentinel means nothing has been stored at this slot yet, which is the case
            // on first composition.
            if (invalid != 0 || remembered == Composer.Companion.getEmpty()) {
                remembered = new ExpandToggleLambda(setExpand, expanded, 4);
                composerImpl.updateRememberedValue(remembered);
            }
            Function0 toggle = (Function0) remembered;
            composerImpl.endReplaceGroup();
            // The chain is built inside out: fillMaxWidth, clip, background, click handling, then
            // padding with 20 and 12. The node receives it only after materializeModifier resolves
            // any composed elements against this composer.
            Modifier padded = LayoutModifiers.padding(LayoutModifiers.clickable(background, true, null, toggle), 20, 12);
            // The outer box aligns its child with HEADER_CONTENT. The false argument means the box
            // does not pass its minimum constraints down to the child.
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignments.HEADER_CONTENT, false);
            // The compound key hash and the current CompositionLocal map are read before the node
            // starts, so they describe this position in the tree; they are then pushed onto the
            // node.
            int boxKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier boxModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, padded);
            ComposeUiNode.Companion.getClass();
            // One node constructor is fetched here and reused for both the box and the row.
            kotlin.jvm.functions.Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // A layout node is created only while inserting. On recomposition the existing node is
            // reused and only its properties are updated. Every startReusableNode must be matched
            // by one endNode() in the same nesting order; otherwise later nodes attach to the
            // wrong parent.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            // These setter functions come from ComposeUiNode.Companion and are reused for the row
            // node further down.
            kotlin.jvm.functions.Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(boxPolicy, composerImpl, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(boxLocals, composerImpl, setLocals);
            kotlin.jvm.functions.Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is stored in the slot table and applied to the node only when inserting
            // or when the stored value differs. An unchanged hash therefore costs no node update
            // on recomposition.
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), boxKeyHash)) {
                composerImpl.updateRememberedValue(boxKeyHash); composerImpl.apply(boxKeyHash, setKeyHash);
            }
            kotlin.jvm.functions.Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(boxModifier, composerImpl, setModifier);
            // The inner row fills the width and uses SPACE_BETWEEN, so the label sits at the start
            // and the arrow at the end.
            Modifier rowModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.SPACE_BETWEEN, Alignments.CENTER_VERTICALLY, composerImpl, 54);
            int rowKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            // The row becomes a child of the box because the box has not been ended yet.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(rowPolicy, composerImpl, setMeasurePolicy);
            NodeUpdater.set(rowLocals, composerImpl, setLocals);
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), rowKeyHash)) {
                composerImpl.updateRememberedValue(rowKeyHash); composerImpl.apply(rowKeyHash, setKeyHash);
            }
            NodeUpdater.set(rowMaterialized, composerImpl, setModifier);
            // The label is the string resource, " - " and the count. For example, a count of 7
            // reads "<label> - 7", and a count of 0 is still shown.
            TextComposables.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(R$string.running_process_not_running, composerImpl, 0) + " - " + processCount, null, 0L, 0L, null, null,
                    0L, null, 0L, 0, false, 0, 0, null, composerImpl.consume(androidx.compose.material3.TypographyKt.getLocalTypography()).getTitleSmall(), composerImpl, 0, 0, 131070);
            // dirty >> 3 & 0xe moves expanded's slot (bits 4-6) down to slot 0 (bits 1-3) for
            // showExpandArrow; 32 becomes 4 (changed) and 16 becomes 2 (unchanged). Because the
            // result is never 0, showExpandArrow uses it as given and does not ask the composer
            // again.
            showExpandArrow(expanded, composerImpl, dirty >> 3 & 0xe);
            // The first endNode closes the row and the second closes the box, mirroring the two
            // startReusableNode calls above.
            composerImpl.endNode();
            composerImpl.endNode();
        }
        // endRestartGroup returns null when the runtime needs no way to restart this group on its
        // own. Otherwise the restarter registered below calls the method again with the same
        // arguments and the changed bits as received.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // SectionHeaderRestarter serves all three headers. The trailing number (4 here, 1 in
            // the background header, 0 in the running header) is the only argument that differs
            // between them.
            scope.updateScope(new SectionHeaderRestarter(processCount, expanded, setExpand, changed, 4));
        }
    }

    /**
     * Passes the selected filter and the filter item list from state, together with
     * onFilterItemSelected, to AppFilterBar.show. state takes slot 0 and the callback takes slot
     * 1, and both are compared by instance identity.
     */
    public static final void showProcessList(ProcessManageState state, Function1 onFilterItemSelected, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(716785656);
        int dirty = (composerImpl.changedInstance(state) ? 4 : 2) | changed | (composerImpl.changedInstance(onFilterItemSelected) ? 32 : 16);
        // 0x13 is bit 0 plus the unchanged bits of slots 0 and 1 (bits 1 and 4), and 18 is that
        // mask without bit 0.
        if ((dirty & 0x13) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // dirty << 3 & 0x380 shifts the callback's slot from bits 4-6 to bits 7-9, the slot of
            // AppFilterBar.show's third argument. For example, 32 becomes 256.
            AppFilterBar.show(state.selectedAppSetFilter, state.appFilterItems, onFilterItemSelected, false, composerImpl, dirty << 3 & 0x380, 8);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restarter keeps state, the callback and the changed bits as received, tagged 24.
            scope.updateScope(new ProcessListRestarter(state, onFilterItemSelected, changed, 24));
        }
    }

    /**
     * Shows the service-running-time label followed by state.lastActivityTime formatted as elapsed
     * time. When that value is null, no text is drawn, though the restart group still opens and
     * closes.
     */
    public static final void showServiceRunningTime(RunningAppState state, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(263376514);
        // With a single tracked slot no dirty variable is kept. The expression equals 2 only when
        // state is the same instance (bit 1) and bit 0 is clear.
        if ((((composerImpl.changedInstance(state) ? 4 : 2) | changed) & 3) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Long runningTime = state.lastActivityTime;
            if (runningTime != null) {
                // The value is divided by 1000 first, as milliseconds, because formatElapsedTime
                // takes whole seconds. For example, 3,725,000 becomes 3725 seconds and shows as
                // 1:02:05, while 309,000 becomes 309 seconds and shows in the minutes form as
                // 05:09.
                String elapsed = DateUtils.formatElapsedTime(null, runningTime.longValue() / 1000L);
                TextComposables.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(R$string.service_running_time, composerImpl, 0) + " " + elapsed, null, 0L, 0L, null,
                        null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl.consume(androidx.compose.material3.TypographyKt.getLocalTypography()).getBodySmall(), composerImpl, 0, 0,
                        131070);
            }
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new AppStateRestarter(state, changed, 3));
        }
    }

    /**
     * Uses the same layout and change tracking as showNotRunningHeader but with the background
     * label, its own group key, toggle tag 3 and restarter tag 1. Each header builds its nodes
     * inline, so a structural edit to one is not shared with the other two.
     */
    public static final void showBackgroundSectionHeader(int processCount, boolean expanded, Function1 setExpand, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(setExpand, "setExpand");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-558780210);
        // Uses the same slot layout as the other headers: processCount in slot 0 (4 or 2),
        // expanded in slot 1 (32 or 16) and setExpand in slot 2 (256 or 128).
        int dirty = changed | (composerImpl.changed(processCount) ? 4 : 2) | (composerImpl.changed(expanded) ? 32 : 16) | (composerImpl.changedInstance(setExpand) ? 256 : 128);
        if ((dirty & 0x93) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Modifier modifier = Modifier.Companion;
            Modifier background = LayoutModifiers.background(androidx.compose.ui.draw.ClipKt.clip(SizeKt.fillMaxWidth(modifier, 1.0F), ClipShapes.HEADER_CLIP), composerImpl.consume(ColorSchemeLocals.LOCAL_THANOX_COLORS).headerBackground, ShapeConstants.DEFAULT_SHAPE);
            composerImpl.startReplaceGroup(-1633490746);
            // As in the other headers, only a changed expanded or setExpand rebuilds the toggle.
            int invalid = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0);
            Object remembered = composerImpl.rememberedValue();
            if (invalid != 0 || remembered == Composer.Companion.getEmpty()) {
                // The toggle captures setExpand and the current expanded value; tag 3 marks it as
                // this header's toggle.
                remembered = new ExpandToggleLambda(setExpand, expanded, 3);
                composerImpl.updateRememberedValue(remembered);
            }
            Function0 toggle = (Function0) remembered;
            composerImpl.endReplaceGroup();
            Modifier padded = LayoutModifiers.padding(LayoutModifiers.clickable(background, true, null, toggle), 20, 12);
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignments.HEADER_CONTENT, false);
            int boxKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier boxModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, padded);
            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // The box node opens here and stays open until the second endNode at the end of this
            // branch.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(boxPolicy, composerImpl, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(boxLocals, composerImpl, setLocals);
            kotlin.jvm.functions.Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The hash is written to the node only on insert or when it differs from the stored
            // copy.
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), boxKeyHash)) {
                composerImpl.updateRememberedValue(boxKeyHash); composerImpl.apply(boxKeyHash, setKeyHash);
            }
            kotlin.jvm.functions.Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(boxModifier, composerImpl, setModifier);
            Modifier rowModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.SPACE_BETWEEN, Alignments.CENTER_VERTICALLY, composerImpl, 54);
            int rowKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            // The row node opens inside the box; its setters below act on the row, not the box.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(rowPolicy, composerImpl, setMeasurePolicy);
            NodeUpdater.set(rowLocals, composerImpl, setLocals);
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), rowKeyHash)) {
                composerImpl.updateRememberedValue(rowKeyHash); composerImpl.apply(rowKeyHash, setKeyHash);
            }
            NodeUpdater.set(rowMaterialized, composerImpl, setModifier);
            // The label reads the background string, " - " and the count, for example "<label> -
            // 3".
            TextComposables.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(R$string.running_process_background, composerImpl, 0) + " - " + processCount, null, 0L, 0L, null, null, 0L,
                    null, 0L, 0, false, 0, 0, null, composerImpl.consume(androidx.compose.material3.TypographyKt.getLocalTypography()).getTitleSmall(), composerImpl, 0, 0, 131070);
            // expanded's bits move to slot 0 for the arrow, so a flip (32) arrives as 4.
            showExpandArrow(expanded, composerImpl, dirty >> 3 & 0xe);
            composerImpl.endNode();
            composerImpl.endNode();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Restarter tag 1 distinguishes this header's restart call from the other two headers.
            scope.updateScope(new SectionHeaderRestarter(processCount, expanded, setExpand, changed, 1));
        }
    }

    /**
     * Draws a 32-unit arrow icon that points down when expanded is true and up when it is false.
     * The composer is consulted only when the caller left slot 0 uncertain ((changed & 6) == 0);
     * otherwise the caller's bits are used as given, so a caller passing 2 lets the arrow skip.
     */
    public static final void showExpandArrow(boolean expanded, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1222243401);
        if ((((changed & 6) == 0 ? (composerImpl.changed(expanded) ? 4 : 2) | changed : changed) & 3) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Modifier iconModifier = LayoutModifiers.size(Modifier.Companion, 32);
            IconComposables.icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(expanded ? R$drawable.ic_remix_arrow_drop_down_fill : R$drawable.ic_remix_arrow_drop_up_fill,
                    composerImpl, 0), "", iconModifier, 0L, composerImpl, 432, 8);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // ExpandArrowRestarter keeps changed as received, not the merged value, so a restart
            // starts from the caller's view of expanded.
            scope.updateScope(new ExpandArrowRestarter(expanded, changed));
        }
    }

    /**
     * Shows appState.pssSize as a caption. appState is compared by instance identity, so a new
     * RunningAppState object causes a redraw even if its fields are equal.
     */
    public static final void showAppStateText(RunningAppState appState, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(appState, "appState");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1918853628);
        if ((((composerImpl.changedInstance(appState) ? 4 : 2) | changed) & 3) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            ComposeUtils3.CaptionText(appState.pssSize, composerImpl, 0);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new AppStateRestarter(appState, changed, 1));
        }
    }

    /**
     * Draws the experiment warning string inside showMessageCard. This method never compares
     * modifier itself; skipping depends only on the caller's bits ((changed & 3) == 2).
     */
    public static final void showExperimentWarning(Modifier modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(683954307);
        if ((changed & 3) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // 6 sets the card's modifier slot to a settled value, so the card does not compare the
            // modifier, and defaults 0 makes the card use the given modifier. Only a change in the
            // text can then redraw the card.
            showMessageCard(6, 0, androidx.compose.ui.res.StringResources_androidKt.stringResource(R$string.common_experiment_feature_warning_message, composerImpl, 0), composerImpl, modifier);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restarter keeps modifier and changed as received, tagged 3.
            scope.updateScope(new ModifierRestarter(modifier, changed, 3));
        }
    }

    /**
     * Renders the upload and download rates as one caption line. For example, upload "12K" and
     * download "3K" give "↑ 12K/s ↓ 3K/s".
     */
    public static final void showNetSpeed(NetSpeed netSpeed, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(netSpeed, "netSpeed");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(14373548);
        // netSpeed is compared with changed, which uses equals rather than identity, so an equal
        // new object still lets the caption skip.
        if ((((composerImpl.changed(netSpeed) ? 4 : 2) | changed) & 3) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            ComposeUtils3.CaptionText(
                    new StringBuilder("\u2191 ").append(netSpeed.upload).append("/s \u2193 ").append(netSpeed.download).append("/s").toString(), composerImpl, 0);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // ValueRestarter receives changed, the tag 16 and netSpeed.
            scope.updateScope(new ValueRestarter(changed, 16, netSpeed));
        }
    }

    /**
     * Draws a clickable row for appInfo: a 38-unit icon, a 12-unit spacer and the app label in a
     * column. A remembered IndexedClickLambda built from onItemClick and appInfo handles clicks on
     * the whole box. appInfo takes slot 0 and onItemClick takes slot 1.
     */
    public static final void showAppItem(AppInfo appInfo, Function1 onItemClick, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(appInfo, "appInfo");
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1776103504);
        int dirty = (composerImpl.changedInstance(appInfo) ? 4 : 2) | changed | (composerImpl.changedInstance(onItemClick) ? 32 : 16);
        // 0x13 checks bit 0 and the unchanged bits of both slots; 18 means both are unchanged with
        // bit 0 clear.
        if ((dirty & 0x13) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Modifier modifier = Modifier.Companion;
            composerImpl.startReplaceGroup(-1633490746);
            // The click lambda is rebuilt when onItemClick's slot reads changed (32) or when
            // appInfo is a different instance, so the stored lambda follows the current app and
            // callback.
            boolean invalid = (dirty & 0x70) == 32 | composerImpl.changedInstance(appInfo);
            Object remembered = composerImpl.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = new IndexedClickLambda(0, onItemClick, appInfo);
                composerImpl.updateRememberedValue(remembered);
            }
            Function0 onClick = (Function0) remembered;
            composerImpl.endReplaceGroup();
            Modifier clickable = LayoutModifiers.clickable(modifier, true, null, onClick);
            // The node tree is box (click target), then row (space between), then start row, then
            // icon, spacer and column, then label. The four endNode calls at the end close them
            // innermost first.
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignments.TOP_START, false);
            int boxKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier boxModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, clickable);
            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(boxPolicy, composerImpl, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(boxLocals, composerImpl, setLocals);
            kotlin.jvm.functions.Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), boxKeyHash)) {
                composerImpl.updateRememberedValue(boxKeyHash); composerImpl.apply(boxKeyHash, setKeyHash);
            }
            kotlin.jvm.functions.Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(boxModifier, composerImpl, setModifier);
            // The row fills the width, is padded with 16 and 0, and gets a height bound of 64
            // through heightIn; the running-app row uses 72.
            Modifier rowModifier = LayoutModifiers.heightIn(LayoutModifiers.padding(SizeKt.fillMaxWidth(modifier, 1.0F), 16, 0.0F), 64);
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spaceBetween = Arrangements.SPACE_BETWEEN;
            androidx.compose.ui.Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(spaceBetween, centerVertically, composerImpl, 54);
            int rowKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(rowPolicy, composerImpl, setMeasurePolicy);
            NodeUpdater.set(rowLocals, composerImpl, setLocals);
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), rowKeyHash)) {
                composerImpl.updateRememberedValue(rowKeyHash); composerImpl.apply(rowKeyHash, setKeyHash);
            }
            NodeUpdater.set(rowMaterialized, composerImpl, setModifier);
            // The start row groups icon, spacer and label column at the start of the outer row.
            MeasurePolicy startRowPolicy = RowKt.rowMeasurePolicy(Arrangements.START, centerVertically, composerImpl, 54);
            int startRowKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap startRowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier startRowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, modifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(startRowPolicy, composerImpl, setMeasurePolicy);
            NodeUpdater.set(startRowLocals, composerImpl, setLocals);
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), startRowKeyHash)) {
                composerImpl.updateRememberedValue(startRowKeyHash); composerImpl.apply(startRowKeyHash, setKeyHash);
            }
            NodeUpdater.set(startRowMaterialized, composerImpl, setModifier);
            // dirty << 3 & 0x70 moves appInfo's slot (bits 1-3) to slot 1 (bits 4-6), where
            // AppIcon takes its AppInfo; for example, 4 becomes 32. ORing 6 marks the modifier in
            // slot 0 as settled, so AppIcon does not compare it.
            AppComposables.AppIcon(LayoutModifiers.size(modifier, 38), appInfo, composerImpl, dirty << 3 & 0x70 | 6);
            androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutModifiers.size(modifier, 12), composerImpl, 0);
            // The column stacks its content centred vertically and aligned to the start.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.CENTER, Alignments.START, composerImpl, 6);
            int columnKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, modifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(columnPolicy, composerImpl, setMeasurePolicy);
            NodeUpdater.set(columnLocals, composerImpl, setLocals);
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), columnKeyHash)) {
                composerImpl.updateRememberedValue(columnKeyHash); composerImpl.apply(columnKeyHash, setKeyHash);
            }
            NodeUpdater.set(columnMaterialized, composerImpl, setModifier);
            // The label is bounded with sizeIn(220), while the running-app row uses 240.
            Modifier labelModifier = LayoutModifiers.sizeIn(modifier, 220);
            String appLabel = appInfo.getAppLabel();
            // If the label is null, this check throws NullPointerException here, before the text
            // is composed.
            Intrinsics.checkNotNullExpressionValue(appLabel, "getAppLabel(...)");
            AppComposables.AppLabelText(appLabel, labelModifier, composerImpl, 6);
            // These four endNode calls close the column, the start row, the row and the box, in
            // that order.
            composerImpl.endNode();
            composerImpl.endNode();
            composerImpl.endNode();
            composerImpl.endNode();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // AppItemRestarter gets appInfo, onItemClick, changed as received and tag 0.
            scope.updateScope(new AppItemRestarter(appInfo, onItemClick, changed, 0));
        }
    }

    /**
     * Shows a 12sp line from the formatted string with two arguments: the size of
     * appState.processes and appState.serviceCount(). showRunningAppItem uses this when
     * serviceCount() is not 0.
     */
    public static final void showProcessCountDescription(RunningAppState appState, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(appState, "appState");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(346514471);
        if ((((composerImpl.changedInstance(appState) ? 4 : 2) | changed) & 3) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // The format arguments are boxed into an Object array in resource order, processes
            // first; swapping them would swap the numbers in the text.
            TextComposables.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(R$string.running_processes_item_description_p_s,
                    new Object[]{appState.processes.size(), appState.serviceCount()}, composerImpl, 0), null, 0L, androidx.compose.ui.unit.TextUnitKt.getSp(12), null, null,
                    0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 24576, 0, 262126);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new AppStateRestarter(appState, changed, 0));
        }
    }

    /**
     * Shows a 12sp line with only the process count. showRunningAppItem uses this when
     * serviceCount() is 0.
     */
    public static final void showProcessDescription(RunningAppState appState, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(appState, "appState");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(248688472);
        if ((((composerImpl.changedInstance(appState) ? 4 : 2) | changed) & 3) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // A single format argument, the size of appState.processes, fills the one placeholder
            // this resource is used with.
            TextComposables.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(R$string.running_processes_item_description_p, new Object[]{appState.processes.size()},
                    composerImpl, 0), null, 0L, androidx.compose.ui.unit.TextUnitKt.getSp(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 24576, 0,
                    262126);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // AppStateRestarter tag 2 marks this method; the state text uses 1, the count
            // description 0 and the running time 3.
            scope.updateScope(new AppStateRestarter(appState, changed, 2));
        }
    }

    /**
     * The top-level process screen. It finds the hosting activity, gets ProcessManageViewModel,
     * attaches it to the lifecycle, collects its UI state and passes everything into a search
     * scaffold whose content lambda draws the screen. onBackPressed is the only parameter and goes
     * to the scaffold.
     */
    public static final void showProcessScreen(Function0 onBackPressed, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onBackPressed, "onBackPressed");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(610794084);
        int dirty = (composerImpl.changedInstance(onBackPressed) ? 4 : 2) | changed;
        // With one tracked slot, the body is skipped only when onBackPressed is the same instance
        // and bit 0 is clear.
        if ((dirty & 3) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // The activity is found from the LocalContext value and is used directly below, so
            // this composable must run where ActivityFinder can reach a ComponentActivity.
            ComponentActivity activity = ActivityFinder.findActivity(composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
            // Two nested replaceable groups wrap the view model lookup, so its slot-table entries
            // stay grouped at this position.
            composerImpl.startReplaceableGroup(1890788296);
            // Hilt's view model factory needs a Hilt activity, which the process screen's activity
            // is not; for a view model outside Hilt's map it would hand over to the activity's
            // default factory, which is taken here directly.
            androidx.lifecycle.ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
            composerImpl.startReplaceableGroup(1729797275);
            // The lookup is given the view model class, the activity, its default factory and its
            // default creation extras.
            androidx.lifecycle.ViewModel created = ViewModelLoader.get(ProcessManageViewModel.class, activity, factory, activity.getDefaultViewModelCreationExtras(), composerImpl);
            composerImpl.endReplaceableGroup();
            composerImpl.endReplaceableGroup();
            ProcessManageViewModel viewModel = (ProcessManageViewModel) created;
            // observeLifecycle runs on every composition that reaches this line, each time with
            // the current LocalLifecycleOwner's lifecycle.
            viewModel.observeLifecycle(composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner()).getLifecycle());
            // The trailing 1 marks collectAsState's second argument as defaulted. The resulting
            // State object, not its value, is passed to the content lambda below.
            androidx.compose.runtime.State uiState = SnapshotStateKt.collectAsState(viewModel.getUiState(), null, composerImpl, 0, 1);
            // A new contract object is made on each composition. The launcher is built from it and
            // from a remembered StateUpdateConsumer that is rebuilt only when the view model
            // instance changes.
            androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult contract = new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult();
            composerImpl.startReplaceGroup(5004770);
            boolean invalid = composerImpl.changedInstance(viewModel);
            Object remembered = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (invalid || remembered == empty) {
                remembered = new StateUpdateConsumer(viewModel, 0);
                composerImpl.updateRememberedValue(remembered);
            }
            Function1 onResult = (Function1) remembered;
            composerImpl.endReplaceGroup();
            // Results of activities started through this launcher are handed to onResult; the
            // launcher itself goes to the screen content.
            androidx.activity.compose.ManagedActivityResultLauncher launcher = androidx.activity.compose.ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, onResult, composerImpl, 0);
            Objects.toString(ViewModelLoader.resolveViewModelStoreOwner(composerImpl));
            composerImpl.startReplaceGroup(5004770);
            boolean startInvalid = composerImpl.changedInstance(viewModel);
            Object rememberedStart = composerImpl.rememberedValue();
            if (startInvalid || rememberedStart == empty) {
                // The start effect captures only the view model and is rebuilt only when the view
                // model instance changes.
                rememberedStart = new ViewModelStartEffect(viewModel, null);
                composerImpl.updateRememberedValue(rememberedStart);
            }
            Function2 startEffect = (Function2) rememberedStart;
            composerImpl.endReplaceGroup();
            // LaunchedEffect keyed on viewModel starts the effect on first composition, cancels
            // and restarts it when the key changes, and cancels it when this screen leaves
            // composition.
            androidx.compose.runtime.EffectsKt.LaunchedEffect(viewModel, startEffect, composerImpl, 0);
            // Defaults mask 3 leaves both position arguments at their defaults, so the list starts
            // at the first item with no offset; the state is remembered across recompositions.
            androidx.compose.foundation.lazy.LazyListState listState = androidx.compose.foundation.lazy.LazyListStateKt.rememberLazyListState(0, 0, composerImpl, 0, 3);
            SearchBarState searchBarState = SearchScaffolds.rememberSearchBarState(composerImpl);
            composerImpl.startReplaceGroup(-1633490746);
            // The search effect captures both the search bar state and the view model, so it is
            // rebuilt when either instance changes. The LaunchedEffect below, however, restarts
            // only on a new searchBarState key, so a rebuilt block alone does not start a new
            // coroutine.
            boolean searchInvalid = composerImpl.changedInstance(searchBarState) | composerImpl.changedInstance(viewModel);
            Object rememberedSearch = composerImpl.rememberedValue();
            if (searchInvalid || rememberedSearch == empty) {
                rememberedSearch = new SearchQueryEffect(searchBarState, viewModel, null);
                composerImpl.updateRememberedValue(rememberedSearch);
            }
            Function2 searchEffect = (Function2) rememberedSearch;
            composerImpl.endReplaceGroup();
            androidx.compose.runtime.EffectsKt.LaunchedEffect(searchBarState, searchEffect, composerImpl, 0);
            // searchOpen is read on each composition, so BackHandler is enabled exactly while the
            // search bar is open. While the bar is closed, back presses go to the next handler in
            // the dispatcher.
            boolean searchOpen = searchBarState.isOpen();
            composerImpl.startReplaceGroup(5004770);
            boolean closeInvalid = composerImpl.changedInstance(searchBarState);
            Object rememberedClose = composerImpl.rememberedValue();
            if (closeInvalid || rememberedClose == empty) {
                // SearchBarClose captures the search bar state and is rebuilt only for a new
                // instance.
                rememberedClose = new SearchBarClose(searchBarState);
                composerImpl.updateRememberedValue(rememberedClose);
            }
            Function0 closeSearch = (Function0) rememberedClose;
            composerImpl.endReplaceGroup();
            androidx.activity.compose.BackHandlerKt.BackHandler(searchOpen, closeSearch, composerImpl, 0, 0);
            // The title slot is ProcessScreenSlots.TITLE, the search content is
            // IndexedComposableContent(searchBarState, 21), and the last content lambda is
            // ProcessScreenContent with the view model, collected state, list state and launcher.
            // dirty << 12 & 0xe000 moves onBackPressed's slot from bits 1-3 to bits 13-15, the
            // scaffold's fifth slot; for example, 4 becomes 16384.
            SearchScaffolds.searchScaffold(null, ProcessScreenSlots.TITLE, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1625689634, true, new IndexedComposableContent(searchBarState, 21), composerImpl, 54), null, onBackPressed,
                    // Slot 5 took new ViewModelContent(viewModel, 25), a content whose role does not
                    // show in the code (ViewModelContent stands nowhere); it is left at its default
                    // (bit 5 of the defaults mask).
                    null, searchBarState, null,
                    (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(741578307, true, new ProcessScreenContent(viewModel, uiState, listState, launcher, 11), composerImpl, 54), composerImpl, dirty << 12 & 0xe000 | 0x60301b0, 169);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // CallbackRestarter keeps changed as received, the tag 8 and onBackPressed.
            scope.updateScope(new CallbackRestarter(changed, 8, onBackPressed));
        }
    }

    /**
     * Builds the process list as a LazyColumn over a full-size background in the app colour
     * scheme's screenBackground. The list content comes from a remembered LazyListBuilder holding
     * state and all six callbacks, and listState goes straight to the LazyColumn. Tracked slots
     * start at slot 1; slot 0 is never compared here, so its bits come only from the caller's
     * changed.
     */
    public static final void showProcessContent(androidx.compose.foundation.lazy.LazyListState listState, ProcessManageState state, Function1 onRunningItemClick, Function1 onNotRunningItemClick, Function1 onFilterItemSelected, Function1 setRunningExpand, Function1 setCachedExpand, Function1 setNotRunningExpand, Composer composer, int changed) {
        Modifier modifier = Modifier.Companion;
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(onRunningItemClick, "onRunningItemClick");
        Intrinsics.checkNotNullParameter(onNotRunningItemClick, "onNotRunningItemClick");
        Intrinsics.checkNotNullParameter(onFilterItemSelected, "onFilterItemSelected");
        Intrinsics.checkNotNullParameter(setRunningExpand, "setRunningExpand");
        Intrinsics.checkNotNullParameter(setCachedExpand, "setCachedExpand");
        Intrinsics.checkNotNullParameter(setNotRunningExpand, "setNotRunningExpand");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-134532011);
        // The slot map is listState 1, state 2, onRunningItemClick 3, onNotRunningItemClick 4,
        // onFilterItemSelected 5, setRunningExpand 6 and setCachedExpand 7, with
        // setNotRunningExpand 8 added on the next line. Slot n occupies bits 3n+1 to 3n+3, with
        // 2^(3n+1) meaning unchanged and 2^(3n+2) meaning changed.
        int dirtyPartial = changed | (composerImpl.changed(listState) ? 32 : 16) | (composerImpl.changedInstance(state) ? 256 : 128) | (composerImpl.changedInstance(onRunningItemClick) ? 2048 : 1024)
                | (composerImpl.changedInstance(onNotRunningItemClick) ? 16384 : 8192) | (composerImpl.changedInstance(onFilterItemSelected) ? 131072 : 65536) | (composerImpl.changedInstance(setRunningExpand) ? 1048576 : 524288)
                | (composerImpl.changedInstance(setCachedExpand) ? 8388608 : 4194304);
        int dirty = (composerImpl.changedInstance(setNotRunningExpand) ? 67108864 : 33554432) | dirtyPartial;
        // 0x2492493 is bit 0 plus the unchanged bit (3n+1) of slots 0 to 8, and 38347922 is that
        // mask without bit 0. Because nothing here sets slot 0's bit 1, the body is skipped only
        // when the caller's changed already carries it.
        if ((0x2492493 & dirty) == 38347922 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // The defaults group is empty because no parameter here has a default. When bit 0 of
            // changed is set and the defaults are still valid, the runtime skips over the group.
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            }
            composerImpl.endDefaults();
            Modifier listModifier = LayoutModifiers.background(modifier, composerImpl.consume(AppColorSchemeLocals.LOCAL_APP_COLORS).screenBackground, ShapeConstants.DEFAULT_SHAPE).then(SizeKt.fillMaxSize(Modifier.Companion, 1.0f));
            composerImpl.startReplaceGroup(-1224400529);
            // Each mask tests a slot's changed bit: onFilterItemSelected 131072, setRunningExpand
            // 1048576, onRunningItemClick 2048, setCachedExpand 8388608, setNotRunningExpand
            // 67108864 and onNotRunningItemClick 16384. state is compared by instance again.
            // listState is excluded because the builder does not capture it.
            boolean invalid = composerImpl.changedInstance(state) | (0x70000 & dirty) == 131072 | (0x380000 & dirty) == 1048576 | (dirty & 0x1c00) == 2048
                    | (0x1c00000 & dirty) == 8388608 | (0xe000000 & dirty) == 67108864 | (0xe000 & dirty) == 16384;
            Object remembered = composerImpl.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                // The builder takes its callbacks in an order different from this method's
                // parameter order, so each callback must stay in the position the constructor
                // expects.
                LazyListBuilder builder = new LazyListBuilder(state, onFilterItemSelected, setRunningExpand, onRunningItemClick, setCachedExpand, setNotRunningExpand, onNotRunningItemClick);
                composerImpl.updateRememberedValue(builder);
                remembered = builder;
            }
            Function1 content = (Function1) remembered;
            composerImpl.endReplaceGroup();
            // dirty & 0x70 forwards listState's slot, which lines up with lazyColumn's second
            // parameter. The overscroll effect (null) is left to its default, as the other settings
            // in the defaults mask 508 are.
            androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(listModifier, listState, null, false, null, null, null, false, null, content, composerImpl, dirty & 0x70, 508);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restarter gets every argument and changed as received, so a lone restart repeats
            // this call with the same inputs.
            scope.updateScope(new ProcessContentRestarter(listState, state, onRunningItemClick, onNotRunningItemClick, onFilterItemSelected, setRunningExpand, setCachedExpand, setNotRunningExpand, changed));
        }
    }

    /**
     * Draws one running-app row. The left side shows the icon, the label with an optional playing
     * icon, a process or process-and-service description, and the running time. The right side
     * shows the memory text, an optional CPU percentage and an animated net-speed caption. Slots:
     * appState 0, cpuUsage 1, netSpeed 2 and onItemClick 3.
     */
    public static final void showRunningAppItem(RunningAppState appState, String cpuUsage, NetSpeed netSpeed, Function1 onItemClick, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(appState, "appState");
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1675169379);
        int dirty = changed | (composerImpl.changedInstance(appState) ? 4 : 2) | (composerImpl.changed(cpuUsage) ? 32 : 16) | (composerImpl.changed(netSpeed) ? 256 : 128)
                | (composerImpl.changedInstance(onItemClick) ? 2048 : 1024);
        // 0x493 is bit 0 plus the unchanged bits 1, 4, 7 and 10 of the four slots, and 1170 is
        // that mask without bit 0. cpuUsage and netSpeed are compared with equals; appState and
        // onItemClick are compared by instance identity.
        if ((dirty & 0x493) == 1170 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Modifier modifier = Modifier.Companion;
            composerImpl.startReplaceGroup(-1633490746);
            // The click lambda uses tag 28 here and 0 in showAppItem. It is rebuilt when
            // onItemClick's slot reads changed (2048) or when appState is a new instance.
            boolean invalid = (dirty & 0x1c00) == 2048 | composerImpl.changedInstance(appState);
            Object remembered = composerImpl.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = new IndexedClickLambda(28, onItemClick, appState);
                composerImpl.updateRememberedValue(remembered);
            }
            Function0 onClick = (Function0) remembered;
            composerImpl.endReplaceGroup();
            Modifier clickable = LayoutModifiers.clickable(modifier, true, null, onClick);
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignments.TOP_START, false);
            int boxKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier boxModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, clickable);
            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(boxPolicy, composerImpl, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(boxLocals, composerImpl, setLocals);
            kotlin.jvm.functions.Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), boxKeyHash)) {
                composerImpl.updateRememberedValue(boxKeyHash); composerImpl.apply(boxKeyHash, setKeyHash);
            }
            kotlin.jvm.functions.Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(boxModifier, composerImpl, setModifier);
            Modifier fillWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
            // This value is used both as the row's first padding argument and as the playing
            // icon's size, so changing it moves both.
            float padding = 16;
            // The row fills the width, is padded with 16 and 4, and is bounded with 72 through
            // heightIn, against 64 in showAppItem.
            Modifier rowModifier = LayoutModifiers.heightIn(LayoutModifiers.padding(fillWidth, padding, 4), 72);
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spaceBetween = Arrangements.SPACE_BETWEEN;
            androidx.compose.ui.Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(spaceBetween, centerVertically, composerImpl, 54);
            int rowKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(rowPolicy, composerImpl, setMeasurePolicy);
            NodeUpdater.set(rowLocals, composerImpl, setLocals);
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), rowKeyHash)) {
                composerImpl.updateRememberedValue(rowKeyHash); composerImpl.apply(rowKeyHash, setKeyHash);
            }
            NodeUpdater.set(rowMaterialized, composerImpl, setModifier);
            androidx.compose.foundation.layout.Arrangement.Horizontal start = Arrangements.START;
            MeasurePolicy startRowPolicy = RowKt.rowMeasurePolicy(start, centerVertically, composerImpl, 54);
            int startRowKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap startRowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier startRowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, modifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(startRowPolicy, composerImpl, setMeasurePolicy);
            NodeUpdater.set(startRowLocals, composerImpl, setLocals);
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), startRowKeyHash)) {
                composerImpl.updateRememberedValue(startRowKeyHash); composerImpl.apply(startRowKeyHash, setKeyHash);
            }
            NodeUpdater.set(startRowMaterialized, composerImpl, setModifier);
            Modifier iconModifier = LayoutModifiers.size(modifier, 38);
            // The same AppInfo is read once and feeds both the icon and the label below.
            AppInfo info = appState.appInfo;
            AppComposables.AppIcon(iconModifier, info, composerImpl, 6);
            androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutModifiers.size(modifier, 12), composerImpl, 0);
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical center = Arrangements.CENTER;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(center, Alignments.START, composerImpl, 6);
            int columnKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, modifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(columnPolicy, composerImpl, setMeasurePolicy);
            NodeUpdater.set(columnLocals, composerImpl, setLocals);
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), columnKeyHash)) {
                composerImpl.updateRememberedValue(columnKeyHash); composerImpl.apply(columnKeyHash, setKeyHash);
            }
            NodeUpdater.set(columnMaterialized, composerImpl, setModifier);
            // The label row sits inside the column and places the app label and, when playing, the
            // playing icon side by side.
            MeasurePolicy labelRowPolicy = RowKt.rowMeasurePolicy(start, centerVertically, composerImpl, 48);
            int labelRowKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap labelRowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier labelRowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, modifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(labelRowPolicy, composerImpl, setMeasurePolicy);
            NodeUpdater.set(labelRowLocals, composerImpl, setLocals);
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), labelRowKeyHash)) {
                composerImpl.updateRememberedValue(labelRowKeyHash); composerImpl.apply(labelRowKeyHash, setKeyHash);
            }
            NodeUpdater.set(labelRowMaterialized, composerImpl, setModifier);
            // The label is bounded with 240 here, against 220 in showAppItem.
            Modifier labelModifier = LayoutModifiers.sizeIn(modifier, 240);
            String appLabel = info.getAppLabel();
            Intrinsics.checkNotNullExpressionValue(appLabel, "getAppLabel(...)");
            AppComposables.AppLabelText(appLabel, labelModifier, composerImpl, 6);
            // A replace group around the playing branch keeps slot positions stable whether or not
            // the icon is drawn. Without it, toggling playing would shift the remembered values of
            // everything after it.
            composerImpl.startReplaceGroup(247302766);
            if (appState.playing) {
                Spacers.smallGap(0, composerImpl);
                Modifier playingModifier = LayoutModifiers.size(modifier, padding);
                // The icon uses the fixed ICON_TINT colour and "Playing" as its content
                // description.
                IconComposables.icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(R$drawable.ic_remix_netease_cloud_music_fill, composerImpl, 0), "Playing", playingModifier, ColorConstants.ICON_TINT,
                        composerImpl, 3504, 0);
            }
            composerImpl.endReplaceGroup();
            // Closes the label row; the two endNode() calls below close the first column and the
            // start row.
            composerImpl.endNode();
            // Each branch has its own replace group key, so switching between a zero and a
            // non-zero service count drops the other branch's slots instead of reusing them. For
            // example, a count of 0 shows only the process count, while 3 shows the process count
            // and the service count.
            if (appState.serviceCount() == 0) {
                composerImpl.startReplaceGroup(282436834);
                // dirty & 0xe forwards appState's slot unchanged, because the description methods
                // also take appState as slot 0.
                showProcessDescription(appState, composerImpl, dirty & 0xe);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(282505313);
                showProcessCountDescription(appState, composerImpl, dirty & 0xe);
                composerImpl.endReplaceGroup();
            }
            // stateFlags is appState's slot, passed as slot 0 to each helper below that takes
            // appState first; a value of 4 tells the helper that appState changed.
            int stateFlags = dirty & 0xe;
            showServiceRunningTime(appState, composerImpl, stateFlags);
            // These two calls close the first column and the start row; the row and the box stay
            // open for the end column.
            composerImpl.endNode();
            composerImpl.endNode();
            // The end column aligns its children to the end, so the memory, CPU and speed texts
            // line up on the right edge of the row.
            MeasurePolicy endColumnPolicy = ColumnKt.columnMeasurePolicy(center, Alignments.END, composerImpl, 54);
            int endColumnKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap endColumnLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier endColumnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, modifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(endColumnPolicy, composerImpl, setMeasurePolicy);
            NodeUpdater.set(endColumnLocals, composerImpl, setLocals);
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), endColumnKeyHash)) {
                composerImpl.updateRememberedValue(endColumnKeyHash); composerImpl.apply(endColumnKeyHash, setKeyHash);
            }
            NodeUpdater.set(endColumnMaterialized, composerImpl, setModifier);
            androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
            showAppStateText(appState, composerImpl, stateFlags);
            composerImpl.startReplaceGroup(-115873249);
            // The CPU text appears only when cpuUsage is not null; for example, "7.5" shows as
            // "CPU 7.5%", with the value used as given. It has its own replace group for the same
            // slot-stability reason as the playing icon.
            if (cpuUsage != null) {
                Spacers.smallGap(0, composerImpl);
                ComposeUtils3.CaptionText("CPU " + cpuUsage + "%", composerImpl, 0);
            }
            composerImpl.endReplaceGroup();
            // This gap is drawn whether or not a net speed is present.
            Spacers.smallGap(0, composerImpl);
            boolean hasNetSpeed = netSpeed != null;
            // AnimatedVisibility shows the content while netSpeed is not null and animates it in
            // and out with the default transitions. The content lambda captures netSpeed through
            // IndexedComposableContent with tag 22.
            AnimatedVisibilityKt.AnimatedVisibility(columnScope, hasNetSpeed, null, null, null, null,
                    (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1397161813, true, new IndexedComposableContent(netSpeed, 22), composerImpl, 54), composerImpl, 1572870, 30);
            // Three nodes are still open at this point (the end column, the row and the box), and
            // this call is given three true flags.
            NodeEnds.endNodes(composerImpl, true, true, true);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // RunningItemRestarter gets all four arguments, changed as received and tag 6.
            scope.updateScope(new RunningItemRestarter(appState, cpuUsage, netSpeed, onItemClick, changed, 6));
        }
    }

    /**
     * Uses the same structure as the other two headers but with the running label, its own group
     * key, toggle tag 2 and restarter tag 0.
     */
    public static final void showRunningSectionHeader(int processCount, boolean expanded, Function1 setExpand, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(setExpand, "setExpand");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1376020397);
        int dirty = changed | (composerImpl.changed(processCount) ? 4 : 2) | (composerImpl.changed(expanded) ? 32 : 16) | (composerImpl.changedInstance(setExpand) ? 256 : 128);
        // The row is skipped only if processCount, expanded and setExpand all read unchanged and
        // bit 0 is clear.
        if ((dirty & 0x93) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Modifier modifier = Modifier.Companion;
            // The colour comes from the same composition local as the other headers, so all three
            // restyle together when it changes.
            Modifier background = LayoutModifiers.background(androidx.compose.ui.draw.ClipKt.clip(SizeKt.fillMaxWidth(modifier, 1.0F), ClipShapes.HEADER_CLIP), composerImpl.consume(ColorSchemeLocals.LOCAL_THANOX_COLORS).headerBackground, ShapeConstants.DEFAULT_SHAPE);
            composerImpl.startReplaceGroup(-1633490746);
            // The toggle is rebuilt for a changed expanded (32) or setExpand (256), the only
            // values it captures.
            int invalid = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0);
            Object remembered = composerImpl.rememberedValue();
            if (invalid != 0 || remembered == Composer.Companion.getEmpty()) {
                remembered = new ExpandToggleLambda(setExpand, expanded, 2);
                composerImpl.updateRememberedValue(remembered);
            }
            Function0 toggle = (Function0) remembered;
            composerImpl.endReplaceGroup();
            Modifier padded = LayoutModifiers.padding(LayoutModifiers.clickable(background, true, null, toggle), 20, 12);
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignments.HEADER_CONTENT, false);
            int boxKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier boxModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, padded);
            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // The box opens here and is closed by the second endNode at the end of this branch.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(boxPolicy, composerImpl, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(boxLocals, composerImpl, setLocals);
            kotlin.jvm.functions.Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), boxKeyHash)) {
                composerImpl.updateRememberedValue(boxKeyHash); composerImpl.apply(boxKeyHash, setKeyHash);
            }
            kotlin.jvm.functions.Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(boxModifier, composerImpl, setModifier);
            Modifier rowModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.SPACE_BETWEEN, Alignments.CENTER_VERTICALLY, composerImpl, 54);
            int rowKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            // The row nests in the still-open box.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(rowPolicy, composerImpl, setMeasurePolicy);
            NodeUpdater.set(rowLocals, composerImpl, setLocals);
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), rowKeyHash)) {
                composerImpl.updateRememberedValue(rowKeyHash); composerImpl.apply(rowKeyHash, setKeyHash);
            }
            NodeUpdater.set(rowMaterialized, composerImpl, setModifier);
            // The label reads the running string, " - " and the count, for example "<label> - 12".
            TextComposables.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(R$string.running_process_running, composerImpl, 0) + " - " + processCount, null, 0L, 0L, null, null, 0L,
                    null, 0L, 0, false, 0, 0, null, composerImpl.consume(androidx.compose.material3.TypographyKt.getLocalTypography()).getTitleSmall(), composerImpl, 0, 0, 131070);
            // expanded's bits are forwarded to the arrow as slot 0, as in the other headers.
            showExpandArrow(expanded, composerImpl, dirty >> 3 & 0xe);
            composerImpl.endNode();
            composerImpl.endNode();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Restarter tag 0 marks the running header.
            scope.updateScope(new SectionHeaderRestarter(processCount, expanded, setExpand, changed, 0));
        }
    }

    // fun showTimePicker: built nowhere, out of the build (notes/unbuilt-cases)

    public static final void showMessageCard(int changed, int defaults, String text, Composer composer, Modifier modifier) {
        // Draws text centred in a rounded card with a fixed colour. Parameters arrive as changed,
        // defaults, text, composer, modifier. modifier uses slot 0 and bit 0 of defaults, and text
        // uses slot 1 (bits 4-6). A null text makes this check throw NullPointerException before
        // any group is opened.
        Intrinsics.checkNotNullParameter(text, "text");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1606322528);
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier cardModifier;
        // Bit 0 of defaults means no modifier was supplied. Its slot is then marked settled (6),
        // and Modifier is used when drawing.
        if (modifierDefault != 0) {
            dirty = changed | 6;
            cardModifier = modifier;
        } else if ((changed & 6) == 0) {
            cardModifier = modifier;
            dirty = changed | (composerImpl.changed(modifier) ? 4 : 2);
        } else {
            cardModifier = modifier;
            dirty = changed;
        }
        // The text is compared only when the caller left its slot's bits 4-5 at 0.
        // showExperimentWarning passes 6, so its text is compared here.
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(text) ? 32 : 16;
        }
        // The card is skipped when the modifier slot's bit 1 and the text slot's bit 4 are set and
        // bit 0 is clear.
        if ((dirty & 0x13) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                cardModifier = Modifier.Companion;
            }
            // The card fills the width, is clipped to rounded corners with 24, and is painted with
            // a fixed colour literal rather than a theme colour, so it does not change with the
            // colour scheme.
            Modifier background = LayoutModifiers.background(androidx.compose.ui.draw.ClipKt.clip(SizeKt.fillMaxWidth(cardModifier, 1.0F), CornerShapes.rounded(24)), androidx.compose.ui.graphics.ColorKt.Color(4294962355L), ShapeConstants.DEFAULT_SHAPE);
            composerImpl.startReplaceGroup(1849434622);
            Object remembered = composerImpl.rememberedValue();
            // The remember has no keys, so the DefaultValueFactory is created once for this
            // position and reused for as long as it stays in the composition.
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new DefaultValueFactory(22);
                composerImpl.updateRememberedValue(remembered);
            }
            Function0 action = (Function0) remembered;
            composerImpl.endReplaceGroup();
            // Padding of 16 is applied after the action modifier is attached.
            Modifier padded = LayoutModifiers.padding(ModifierExtensions.withAction(background, action), 16);
            // The column centres its single text child both vertically and horizontally inside the
            // card.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.CENTER, Alignments.CENTER_HORIZONTALLY, composerImpl, 54);
            int columnKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, padded);
            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(columnPolicy, composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(columnLocals, composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), columnKeyHash)) {
                composerImpl.updateRememberedValue(columnKeyHash); composerImpl.apply(columnKeyHash, setKeyHash);
            }
            NodeUpdater.set(columnMaterialized, composerImpl, ComposeUiNode.Companion.getSetModifier());
            long fontSize = androidx.compose.ui.unit.TextUnitKt.getSp(10);
            // dirty >> 3 & 0xe forwards text's slot (bits 4-6) as slot 0 of the text call; for
            // example, 32 becomes 4. The text uses TEXT_COLOR at 10sp.
            TextComposables.text(text, null, ColorConstants.TEXT_COLOR, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl,
                    dirty >> 3 & 0xe | 0x6180, 0, 262122);
            composerImpl.endNode();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restarter receives changed and defaults as received, so a restart applies the
            // same default-modifier rule again.
            scope.updateScope(new MessageCardRestarter(changed, cardModifier, defaults, 3, text));
        }
    }

    // Packs two floats into one long: x in the high 32 bits, y in the low 32 bits.
    public static final long packOffset(float x, float y) {
        // x's raw bits are sign-extended when widened to long, but the shift by 32 pushes those
        // upper bits out, leaving exactly x's 32 bits on top.
        long xBits = Float.floatToRawIntBits(x);
        // The mask is needed because a negative y sign-extends. For y = -1.0f the raw bits are
        // 0xBF800000, and without & 0xffffffffL the upper 32 bits would all be ones and wipe out
        // x. Example: x = 1.0f and y = 2.0f give 0x3F80000040000000. Raw bits keep NaN payloads
        // unchanged.
        return Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32;
    }

    /**
     * Appends element to builder. When a transform is given, its result is appended; otherwise the
     * element itself is appended, chosen as CharSequence, char or toString() in that order.
     * IOException is declared because Appendable.append declares it.
     */
    public static void appendElement(StringBuilder builder, Object element, Function1 transform) throws IOException {
        Intrinsics.checkNotNullParameter(builder, "<this>");
        // A transform is used even for a null element. Its result is cast to CharSequence, so a
        // transform returning any other type throws ClassCastException.
        if (transform != null) {
            ((Appendable) builder).append((CharSequence) transform.invoke(element));
            return;
        }
        // null takes the CharSequence branch, and StringBuilder appends the four characters "null"
        // for a null CharSequence.
        if (element == null ? true : element instanceof CharSequence) {
            ((Appendable) builder).append((CharSequence) element);
            return;
        }
        // A Character is appended as a single char rather than through toString().
        if (element instanceof Character) {
            ((Appendable) builder).append(((Character) element).charValue());
            return;
        }
        ((Appendable) builder).append((CharSequence) element.toString());
    }

    // getNamedComplexColor: library copy, out of the build (notes/library-cases)

    // Returns attr when the theme resolves it to a resource, otherwise fallbackAttr.
    public static int getAttr(Context context, int attr, int fallbackAttr) {
        TypedValue value = new TypedValue();
        // resolveRefs is true, so references are followed to their final value before resourceId
        // is read.
        context.getTheme().resolveAttribute(attr, value, true);
        // A resourceId of 0 covers both a missing attribute and one that resolves to a plain
        // inline value. On success the attribute id itself is returned, not value.resourceId, so
        // callers always get back one of the two ids they passed in.
        if (value.resourceId != 0) {
            return attr;
        }
        return fallbackAttr;
    }

    // appendPlaceholders: library copy, out of the build (notes/library-cases)

    // getTintColorStateList: library copy, out of the build (notes/library-cases)

    public static String getNamedString(TypedArray array, XmlPullParser parser, String attrName, int index) {
        // A string is read only when the parser's current element carries attrName in the android
        // namespace; otherwise null is returned without touching array. index is the attribute's
        // position in the attrs array the TypedArray was obtained with.
        if (!hasAttribute(parser, attrName)) {
            return null;
        }
        return array.getString(index);
    }

    /**
     * Works like getNamedString for ints. An absent attribute gives defaultValue, and a present
     * one is read with the same default, so a value the array has no entry for also yields
     * defaultValue.
     */
    public static int getNamedInt(TypedArray array, XmlPullParser parser, String attrName, int index, int defaultValue) {
        if (!hasAttribute(parser, attrName)) {
            return defaultValue;
        }
        return array.getInt(index, defaultValue);
    }

    // getSegment: library copy, out of the build (notes/library-cases)

    // callRequireNonNull: library copy, out of the build (notes/library-cases)

    public static boolean hasAttribute(XmlPullParser parser, String attrName) {
        // Only the android resource namespace is checked, so the same local name in any other
        // namespace counts as absent.
        return parser.getAttributeValue("http://schemas.android.com/apk/res/android", attrName) != null;
    }

    // isClosed: library copy, out of the build (notes/library-cases)

    // notifyFocusedRect: library copy, out of the build (notes/library-cases)

    // renderFqName: library copy, out of the build (notes/library-cases)

    public static TypedArray obtainAttributes(Resources resources, Resources.Theme theme, AttributeSet set, int[] attrs) {
        // Without a theme, attributes are resolved from resources alone, so theme attribute
        // references are not applied. With a theme, obtainStyledAttributes runs with no default
        // style attribute or resource (both 0). Either way the caller owns the returned TypedArray
        // and must recycle it.
        if (theme == null) {
            return resources.obtainAttributes(set, attrs);
        }
        return theme.obtainStyledAttributes(set, attrs, 0, 0);
    }

    // addCubicsToPath: library copy, out of the build (notes/library-cases)

    public static final String renderName(Name name) {
        // Returns the name's text unchanged when it is a plain identifier and backtick-quotes it
        // otherwise. A name is plain when it is not in KeywordHolder.KEYWORDS, every char is a
        // letter, digit or underscore, and its first code point can start a Java identifier. For
        // example, foo stays foo, 1abc becomes `1abc` and my-name becomes `my-name`.
        Intrinsics.checkNotNullParameter(name, "<this>");
        String asString = name.asString();
        Intrinsics.checkNotNullExpressionValue(asString, "asString(...)");
        // A keyword skips the scan and goes straight to quoting.
        if (!KeywordHolder.KEYWORDS.contains(asString)) {
            int index = 0;
            while (true) {
                if (index >= asString.length()) {
                    // The start check runs only after every char has passed, so _x stays plain
                    // while 9x is quoted because a digit cannot start an identifier.
                    if (asString.length() == 0 || !Character.isJavaIdentifierStart(asString.codePointAt(0))) {
                        break;
                    }
                    String plain = name.asString();
                    Intrinsics.checkNotNullExpressionValue(plain, "asString(...)");
                    return plain;
                }
                char charAt = asString.charAt(index);
                // The test runs per char, so characters outside the Basic Multilingual Plane,
                // stored as surrogate pairs, fail it and force quoting even when they are letters.
                if (!Character.isLetterOrDigit(charAt) && charAt != '_') {
                    break;
                }
                index++;
            }
        }
        String quoted = name.asString();
        Intrinsics.checkNotNullExpressionValue(quoted, "asString(...)");
        // The result is a backtick, the text and a backtick. The text itself is not escaped, so a
        // backtick inside the name is kept as is.
        return "`".concat(quoted) + "`";
    }

    // replacePrefixes: library copy, out of the build (notes/library-cases)

    // fun toLocalTime: built nowhere, out of the build (notes/unbuilt-cases)

    // addPolygonToPath: library copy, out of the build (notes/library-cases)

    // addMorphToPath: library copy, out of the build (notes/library-cases)

    // differsOnlyInNullability: library copy, out of the build (notes/library-cases)

    // handle: library-internal, out of the build (notes/library-cases)

    public RunningProcessScreens() {}
}
