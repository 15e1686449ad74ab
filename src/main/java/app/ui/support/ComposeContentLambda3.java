/*
 * Implements one two-argument function object. An integer kind fixed at construction picks the
 * behavior, and the chosen body reads one captured object. Most kinds are composable content
 * bodies: they take the Compose composer and a change mask, may skip when nothing changed, and
 * otherwise draw icons, text, or row and column layout nodes from the captured data. Kind 2 is
 * instead a plain callback that takes an app and a permission state and writes an op mode through
 * a view model. Any id without a case ends in an IllegalStateException.
 */
package app.ui.support;


import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.LayoutIdKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.runtime.EffectsKt;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import github.tornaco.android.thanos.core.ops.OpsManager;
import github.tornaco.android.thanos.core.ops.PermState;
import github.tornaco.android.thanos.core.pm.AppInfo;
import github.tornaco.android.thanos.core.pm.Pkg;
import github.daldetor.android.thanos.icon.remix.R$drawable;
import github.tornaco.android.thanos.res.R$string;
import github.tornaco.thanos.module.component.manager.redesign.RuleDescription;
import github.tornaco.thanos.module.component.manager.redesign.rule.BlockerRule;
import github.tornaco.thanos.module.component.manager.redesign.rule.ComponentRule;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import now.fortuitous.thanos.main.NavActivity;
import now.fortuitous.thanos.process.v2.RunningAppState;

/**
 * Composable content lambdas and callbacks sharing one class; {@code lambdaId} selects the body.
 */
public final class ComposeContentLambda3 implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the branch in invoke and is fixed for the life of the instance, so one instance
     * always runs the same body. Only ids 0, 2, 3, 4, 5, 13, 14, 15, 17, 18, 19, 20, 23, 24, 26
     * and 27 have bodies.
     */
    public final int lambdaId;
    /**
     * Data the selected body reads, cast there to the type that kind expects, for example IconItem
     * for 0, ManagerViewModel for 2 and List for 20. Pairing an id with an object of another type
     * fails with ClassCastException inside invoke.
     */
    public final Object captured;

    /**
     * Takes the captured object first and the kind second, the reverse of the field order, so
     * callers must pass them in this order.
     */
    public ComposeContentLambda3(Object captured, int lambdaId) {
        this.lambdaId = lambdaId;
        this.captured = captured;
    }

    /**
     * Runs the body chosen by lambdaId. In the composable cases obj is the composer and obj2 is
     * the change mask. In case 2 they are an AppInfo and a PermState. Every path returns the
     * shared unit value, except the default, which throws (kinds out of the build).
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Values computed before dispatch. The row scope is used only by kind 3, the plain
        // Modifier is the base that every size and padding modifier here is built on, and the unit
        // value is what each non-throwing branch returns.
        androidx.compose.foundation.layout.RowScopeInstance rowScope = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;
        Object empty = Composer.Companion.getEmpty();
        Modifier baseModifier = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        Object obj3 = this.captured;
        // Every cast below depends on this id. In the composable kinds obj2 is read as a Number
        // and only its low bits matter for skipping.
        int i = this.lambdaId;
        switch (i) {
            case 0: {
                Composer composer = (Composer) obj;
                // Skip check used by most composable kinds. The composer is asked whether it may
                // skip only when the low two bits of the mask equal 2. A mask of 6 gives 6 & 3 = 2
                // and may skip, while a mask of 3 or 0 never skips. Skipping calls skipToGroupEnd,
                // which keeps the previous output of this group.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerCore = (ComposerImpl) composer;
                    if (composerCore.getSkipping()) {
                        composerCore.skipToGroupEnd();
                        return unit;
                    }
                }
                // Draws the captured icon at size 14 with the fixed preset tint and no content
                // description.
                Modifier sized = LayoutModifiers.size(baseModifier, 14);
                IconComposables.Icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(((IconItem) obj3).iconRes, composer, 0), null, sized, PresetColors.TINT, composer, 3504, 0);
                return unit;
            }
            // kind 1: built nowhere, out of the build (notes/unbuilt-cases)
            case 2: {
                // Nothing is drawn here. The two arguments are the app and the target permission
                // state, and the captured object is the view model that owns the ops manager.
                AppInfo appInfo = (AppInfo) obj;
                PermState permState = (PermState) obj2;
                ManagerViewModel managerViewModel = (ManagerViewModel) obj3;
                // The ops manager is read from its lazy holder on each call. The op code comes
                // from the view model's current list state, so the mode is written for whichever
                // op that state holds at this moment.
                OpsManager value = (OpsManager) managerViewModel.opsManagerLazy.getValue();
                int code = ((AppListState) managerViewModel.state.getValue()).code;
                Pkg fromAppInfo = Pkg.fromAppInfo(appInfo);
                // The mode is passed as the enum constant's name string. It is written before
                // refresh so that the reloaded state already reflects the new mode.
                value.setMode(code, fromAppInfo, permState.name());
                managerViewModel.refresh();
                return unit;
            }
            case 3: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // This is the shared skip rule written the other way round: the body runs when the
                // mask's low bits are not 2 or the composer is not skipping, and skips otherwise.
                boolean z = (intValue & 3) != 2;
                ComposerImpl composerCore = (ComposerImpl) composer;
                // Calls the captured three-argument content with the row scope singleton and a
                // change mask of 0, so the content composes as the body of a row.
                if ((z || !composerCore.getSkipping())) {
                    ((kotlin.jvm.functions.Function3) obj3).invoke(rowScope, composerCore, Integer.valueOf(0));
                } else {
                    composerCore.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerCore = (ComposerImpl) composer;
                    if (composerCore.getSkipping()) {
                        composerCore.skipToGroupEnd();
                        return unit;
                    }
                }
                Banner banner = (Banner) obj3;
                // Draws the banner icon with the banner's own content description, passing no
                // modifier or tint.
                IconComposables.Icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(banner.iconRes, composer, 0), banner.contentDescription, null, 0L, composer, 0, 12);
                return unit;
            }
            case 5: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerCore = (ComposerImpl) composer;
                    if (composerCore.getSkipping()) {
                        composerCore.skipToGroupEnd();
                        return unit;
                    }
                }
                androidx.compose.ui.Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
                // Measure policy for a row that places children from the start and centers them
                // vertically.
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.START, centerVertically, composer, 48);
                ComposerImpl composerCore = (ComposerImpl) composer;
                // Emit a layout node: measure policy, composition locals, key hash and modifier.
                int keyHash = composerCore.getCompoundKeyHash();
                CompositionLocalMap localMap = composerCore.getCurrentCompositionLocalMap();
                Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, baseModifier);
                kotlin.jvm.functions.Function0 factory = ComposeUiNode.Companion.getConstructor();
                // startNode opens the node's group. While inserting, on first composition, a new
                // UI node is built from the constructor factory; on recomposition useNode reuses
                // the node already recorded in the slot table.
                composerCore.startNode();
                if (composerCore.getInserting()) {
                    composerCore.createNode(factory);
                } else {
                    composerCore.useNode();
                }
                // Each property is pushed through NodeUpdater with a value and a ComposeUiNode
                // setter. The measure policy and resolved composition locals are set before the
                // key hash and the modifier.
                NodeUpdater.set(rowPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                NodeUpdater.set(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                kotlin.jvm.functions.Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The compound key hash is kept in the next slot. It is stored and applied to the
                // node only when inserting or when the stored hash differs, so an unchanged hash
                // causes no node update.
                if (composerCore.getInserting() || !Equality.areEqual(composerCore.nextSlot(), keyHash)) {
                    composerCore.updateRememberedValue(keyHash); composerCore.apply(keyHash, setKeyHash);
                }
                NodeUpdater.set(materialized, composer, ComposeUiNode.Companion.getSetModifier());
                Option4 iconRow = (Option4) obj3;
                // Icon at size 16 tinted with the row's own color, then a gap, then the title as
                // text.
                IconComposables.Icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(iconRow.iconRes, composer, 0), null,
                        LayoutModifiers.size(baseModifier, 16), iconRow.iconTintColor, composer, 432, 0);
                Spacers.rowGap(0, composer);
                // The title is not a stored string but a function. It is called here with the
                // Context consumed from the composition locals, then drawn with the sp sizes 12
                // and 12.5.
                Object context = composerCore.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                TextComposables.Text((String) iconRow.title.invoke(context), null, 0L, androidx.compose.ui.unit.TextUnitKt.getSp(12), null, null, 0L, null,
                        androidx.compose.ui.unit.TextUnitKt.getSp(12.5), 0, false, 0, 0, null, null, composer, 24576, 48, 260078);
                // The true flag closes the node opened by startNode. Each startNode here must be
                // matched by exactly one endNode().
                composerCore.endNode();
                return unit;
            }
            // kind 6: built nowhere, out of the build (notes/unbuilt-cases)
            // kind 7: built nowhere, out of the build (notes/unbuilt-cases)
            // kind 8: built nowhere, out of the build (notes/unbuilt-cases)
            // kind 9: library-internal, out of the build (notes/library-cases)
            // kind 10: library-internal, out of the build (notes/library-cases)
            // kind 11: library-internal, out of the build (notes/library-cases)
            // kind 12: built nowhere, out of the build (notes/unbuilt-cases)
            case 13: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerCore = (ComposerImpl) composer;
                    if (composerCore.getSkipping()) {
                        composerCore.skipToGroupEnd();
                        return unit;
                    }
                }
                // Shows the dialog data's title through the shared label text composable.
                ComposeUtils3.LabelText(((StateDialogData) obj3).title, composer, 0);
                return unit;
            }
            case 14: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerCore = (ComposerImpl) composer;
                    if (composerCore.getSkipping()) {
                        composerCore.skipToGroupEnd();
                        return unit;
                    }
                }
                // Emits the same row node as kind 5, but its children are an icon and a text that
                // both come from the captured item.
                androidx.compose.ui.Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.START, centerVertically, composer, 48);
                ComposerImpl composerCore = (ComposerImpl) composer;
                int keyHash = composerCore.getCompoundKeyHash();
                CompositionLocalMap localMap = composerCore.getCurrentCompositionLocalMap();
                Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, baseModifier);
                kotlin.jvm.functions.Function0 factory = ComposeUiNode.Companion.getConstructor();
                composerCore.startNode();
                if (composerCore.getInserting()) {
                    composerCore.createNode(factory);
                } else {
                    composerCore.useNode();
                }
                NodeUpdater.set(rowPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                NodeUpdater.set(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                kotlin.jvm.functions.Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composerCore.getInserting() || !Equality.areEqual(composerCore.nextSlot(), keyHash)) {
                    composerCore.updateRememberedValue(keyHash); composerCore.apply(keyHash, setKeyHash);
                }
                NodeUpdater.set(materialized, composer, ComposeUiNode.Companion.getSetModifier());
                Event3 featureItem = (Event3) obj3;
                // The title string is resolved once from its resource and used both as the icon's
                // content description and as the visible text, so the two always match.
                String featureTitle = androidx.compose.ui.res.StringResources_androidKt.stringResource(featureItem.titleRes, composer, 0);
                IconComposables.Icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(featureItem.iconRes, composer, 0), featureTitle, null, 0L, composer, 0, 12);
                Spacers.rowGap(0, composer);
                TextComposables.Text(featureTitle, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0,
                        0, 262142);
                composerCore.endNode();
                return unit;
            }
            case 15: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerCore = (ComposerImpl) composer;
                    if (composerCore.getSkipping()) {
                        composerCore.skipToGroupEnd();
                        return unit;
                    }
                }
                // Outer row node. Its factory and the four setter functions fetched below are
                // reused for the nested column node, so they are read once for both nodes.
                androidx.compose.ui.Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.START, centerVertically, composer, 48);
                ComposerImpl composerCore = (ComposerImpl) composer;
                int keyHash = composerCore.getCompoundKeyHash();
                CompositionLocalMap localMap = composerCore.getCurrentCompositionLocalMap();
                Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, baseModifier);
                kotlin.jvm.functions.Function0 factory = ComposeUiNode.Companion.getConstructor();
                composerCore.startNode();
                if (composerCore.getInserting()) {
                    composerCore.createNode(factory);
                } else {
                    composerCore.useNode();
                }
                kotlin.jvm.functions.Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                NodeUpdater.set(rowPolicy, composer, setMeasurePolicy);
                kotlin.jvm.functions.Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                NodeUpdater.set(localMap, composer, setLocals);
                kotlin.jvm.functions.Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composerCore.getInserting() || !Equality.areEqual(composerCore.nextSlot(), keyHash)) {
                    composerCore.updateRememberedValue(keyHash); composerCore.apply(keyHash, setKeyHash);
                }
                kotlin.jvm.functions.Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                NodeUpdater.set(materialized, composer, setModifier);
                ListGroup listGroup = (ListGroup) obj3;
                // Inside the row the group's own content composes first, then a spacer of size 8,
                // then the text column.
                listGroup.content.invoke(composer, 0);
                androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutModifiers.size(baseModifier, 8), composer, 0);
                // Column padded with the values 0 and 4, laid out from the top and aligned to the
                // start.
                Modifier columnModifier = LayoutModifiers.padding(baseModifier, 0.0F, 4);
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.TOP, Alignments.START, composer, 0);
                // The column reads its own key hash and composition locals after the row node is
                // open, so they belong to its place nested inside the row.
                int columnKeyHash = composerCore.getCompoundKeyHash();
                CompositionLocalMap columnLocalMap = composerCore.getCurrentCompositionLocalMap();
                Modifier columnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, columnModifier);
                composerCore.startNode();
                if (composerCore.getInserting()) {
                    composerCore.createNode(factory);
                } else {
                    composerCore.useNode();
                }
                NodeUpdater.set(columnPolicy, composer, setMeasurePolicy);
                NodeUpdater.set(columnLocalMap, composer, setLocals);
                if (composerCore.getInserting() || !Equality.areEqual(composerCore.nextSlot(), columnKeyHash)) {
                    composerCore.updateRememberedValue(columnKeyHash); composerCore.apply(columnKeyHash, setKeyHash);
                }
                NodeUpdater.set(columnMaterialized, composer, setModifier);
                List list = listGroup.items;
                // items must hold at least one entry: get(0) throws IndexOutOfBoundsException on
                // an empty list. The first entry is the heading and is drawn in the theme's small
                // headline style.
                String first = (String) list.get(0);
                androidx.compose.runtime.CompositionLocal typographyKey = androidx.compose.material3.TypographyKt.getLocalTypography();
                TextComposables.Text(first, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        ((androidx.compose.material3.Typography) composerCore.consume(typographyKey)).getHeadlineSmall(), composer, 0, 0, 131070);
                // An empty group with a fixed key. It emits nothing but still takes its place in
                // this body's group sequence.
                composerCore.startReplaceableGroup(1937186484);
                composerCore.endReplaceableGroup();
                composerCore.startReplaceableGroup(1937189015);
                // Every entry after the first is drawn in the body medium style with its font size
                // changed to 10. For items ["A", "B", "C"], A is the heading and B and C follow as
                // smaller lines; with a single entry only the heading appears. The tail sits
                // inside a fixed-key group, so a change in how many lines there are stays inside
                // that group.
                if (list.size() > 1) {
                    Iterator it = list.subList(1, list.size()).iterator();
                    while (it.hasNext()) {
                        TextComposables.Text((String) it.next(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0,
                                0, null,
                                TextStyleBridges.withFontSize(composerCore.consume(androidx.compose.material3.TypographyKt.getLocalTypography()).getBodyMedium(), 10), composer, 0, 0, 131070);
                    }
                }
                // Closes, in order, the replaceable group opened for the tail entries, the text
                // column node and the outer row node.
                composerCore.endReplaceableGroup();
                composerCore.endNode();
                composerCore.endNode();
                return unit;
            }
            // kind 16: built nowhere, out of the build (notes/unbuilt-cases)
            case 17: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerCore = (ComposerImpl) composer;
                    if (composerCore.getSkipping()) {
                        composerCore.skipToGroupEnd();
                        return unit;
                    }
                }
                TextDialogData dialogData = (TextDialogData) obj3;
                // The label is produced on each composition by calling the provider with its
                // argument; it is not kept between compositions.
                ComposeUtils3.LabelText((String) dialogData.textProvider.invoke(dialogData.textArg), composer, 0);
                return unit;
            }
            case 18: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerCore = (ComposerImpl) composer;
                    if (composerCore.getSkipping()) {
                        composerCore.skipToGroupEnd();
                        return unit;
                    }
                }
                Number number = ((IconHolder) obj3).iconRes;
                // The icon resource is nullable. When it is null nothing is drawn and the body
                // still returns normally.
                if (number != null) {
                    IconComposables.Icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(number.intValue(), composer, 0), null, null, 0L, composer, 48, 12);
                }
                return unit;
            }
            case 19: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerCore = (ComposerImpl) composer;
                    if (composerCore.getSkipping()) {
                        composerCore.skipToGroupEnd();
                        return unit;
                    }
                }
                // Hands the whole content to the activity-level composable, passing the captured
                // activity itself.
                NavUi.ActivityContent((NavActivity) obj3, composer, 0);
                return unit;
            }
            case 20: {
                Composer composer = (Composer) obj;
                ComposerImpl composerCore;
                // Combined skip check: the cast and the getSkipping call run only when the mask's
                // low bits equal 2.
                if ((((Number) obj2).intValue() & 3) == 2 && (composerCore = (ComposerImpl) composer).getSkipping()) {
                    composerCore.skipToGroupEnd();
                } else {
                    // Joins the list with single spaces and no prefix or postfix. The limit of -1
                    // means the "..." truncation is never used, so ["a", "b"] becomes "a b", which
                    // fills the single format argument of the multiple-patch error message.
                    TextComposables.Text(androidx.compose.ui.res.StringResources_androidKt.stringResource(R$string.message_multiple_patch_applied_error,
                            new Object[]{kotlin.collections.CollectionsKt.joinToString((List) obj3, " ", "", "", -1, "...", null)}, composer, 0), null, 0L, 0L, null, null,
                            0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                }
                return unit;
            }
            // kind 21: library-internal, out of the build (notes/library-cases)
            // kind 22: built nowhere, out of the build (notes/unbuilt-cases)
            case 23: {
                Composer composer = (Composer) obj;
                ComposerImpl skipCheck;
                if ((((Number) obj2).intValue() & 3) == 2 && (skipCheck = (ComposerImpl) composer).getSkipping()) {
                    skipCheck.skipToGroupEnd();
                } else {
                    // Column node emitted with the same startNode, create-or-reuse and setter
                    // sequence as the row kinds.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.TOP, Alignments.START, composer, 0);
                    ComposerImpl composerCore = (ComposerImpl) composer;
                    int keyHash = composerCore.getCompoundKeyHash();
                    CompositionLocalMap localMap = composerCore.getCurrentCompositionLocalMap();
                    Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, baseModifier);
                    kotlin.jvm.functions.Function0 factory = ComposeUiNode.Companion.getConstructor();
                    composerCore.startNode();
                    if (composerCore.getInserting()) {
                        composerCore.createNode(factory);
                    } else {
                        composerCore.useNode();
                    }
                    NodeUpdater.set(columnPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                    NodeUpdater.set(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    kotlin.jvm.functions.Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composerCore.getInserting() || !Equality.areEqual(composerCore.nextSlot(), keyHash)) {
                        composerCore.updateRememberedValue(keyHash); composerCore.apply(keyHash, setKeyHash);
                    }
                    NodeUpdater.set(materialized, composer, ComposeUiNode.Companion.getSetModifier());
                    // One menu entry per item of the tab, in list order, inside a fixed-key group;
                    // an empty list yields an empty column. The group is closed before endNode
                    // closes the column.
                    composerCore.startReplaceableGroup(1264599875);
                    Iterator it = ((TabItem) obj3).items.iterator();
                    while (it.hasNext()) {
                        MenuComposables.MenuEntry((IconOwner) it.next(), composer, 0);
                    }
                    composerCore.endReplaceableGroup();
                    composerCore.endNode();
                }
                return unit;
            }
            case 24: {
                Composer composer = (Composer) obj;
                ComposerImpl skipCheck;
                if ((((Number) obj2).intValue() & 3) == 2 && (skipCheck = (ComposerImpl) composer).getSkipping()) {
                    skipCheck.skipToGroupEnd();
                } else {
                    ComposerImpl composerCore = (ComposerImpl) composer;
                    // Remember pattern inside a fixed-key group. The cancel action is built on
                    // first composition, when the slot is empty, or when a different activity
                    // instance is captured; otherwise the stored object is reused, so CancelButton
                    // gets the same click callback across recompositions.
                    composerCore.startReplaceableGroup(5004770);
                    // The process manager screen (now.fortuitous.thanos.process.v2.ProcessManageActivityV2)
                    // stands only as a name; the cancel action needs only its Activity.
                    android.app.Activity processManageActivityV2 = (android.app.Activity) obj3;
                    boolean changedInstance = composerCore.changedInstance(processManageActivityV2);
                    Object nextSlot = composerCore.nextSlot();
                    if (changedInstance || nextSlot == Composer.Companion.getEmpty()) {
                        // The new action is written into the slot with updateValue, which is what
                        // lets the next composition find it with nextSlot.
                        nextSlot = new ActivityAction(processManageActivityV2, 28);
                        composerCore.updateValue(nextSlot);
                    }
                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) nextSlot;
                    composerCore.endReplaceableGroup();
                    // The remembered callback is read after its group is closed and then passed on
                    // to the cancel button.
                    CancelActions.CancelButton(onClick, composerCore, 0);
                }
                return unit;
            }
            // kind 25: built nowhere, out of the build (notes/unbuilt-cases)
            case 26: {
                Composer composer = (Composer) obj;
                ComposerImpl skipCheck;
                if ((((Number) obj2).intValue() & 3) == 2 && (skipCheck = (ComposerImpl) composer).getSkipping()) {
                    skipCheck.skipToGroupEnd();
                } else {
                    // This running-app state type is the one under daldetor.apps.thanox.running,
                    // not the one under now.fortuitous.thanos.process.v2 used in case 27.
                    String appLabel = ((daldetor.apps.thanox.running.RunningAppState) obj3).appInfo.getAppLabel();
                    // Draws the app label with no explicit style, so the text uses its default
                    // styling.
                    TextComposables.Text(appLabel, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                }
                return unit;
            }
            case 27: {
                Composer composer = (Composer) obj;
                ComposerImpl skipCheck;
                if ((((Number) obj2).intValue() & 3) == 2 && (skipCheck = (ComposerImpl) composer).getSkipping()) {
                    skipCheck.skipToGroupEnd();
                } else {
                    // Reads the label from the running app state type imported at the top of the
                    // file. Unlike kind 26, it draws the label with the text style taken from the
                    // composition locals.
                    String appLabel = ((RunningAppState) obj3).appInfo.getAppLabel();
                    ComposerImpl composerCore = (ComposerImpl) composer;
                    composerCore.startReplaceableGroup(-1075949237);
                    // The local text style is consumed inside its own fixed-key group and then
                    // passed as the text's style argument.
                    androidx.compose.ui.text.TextStyle textStyle = composerCore.consume(androidx.compose.material3.TextKt.getLocalTextStyle());
                    composerCore.endReplaceableGroup();
                    TextComposables.Text(appLabel, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 131070);
                }
                return unit;
            }
            // kind default: built nowhere, out of the build (notes/unbuilt-cases)
            default:
                // Any id without a case ends here, for example 1 or 6, and fails with a message
                // that carries the id, such as "ComposeContentLambda3 kind 1".
                throw new IllegalStateException("ComposeContentLambda3 kind " + i);
        }
    }
}
