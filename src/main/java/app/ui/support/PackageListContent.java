/*
 * Compose content lambda whose variant picks between two layouts. Variant 0 emits a column inside
 * AnimatedVisibility: a divider, then one row per FeatureItem, each with remembered select and
 * dismiss callbacks. Any other variant is Card content. It resolves the hosting activity and shows
 * a lazy column whose content lambda is remembered against the items, callbacks and activity. Both
 * variants return Unit.
 */
package app.ui.support;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.SizeKt;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.Iterator;
import java.util.List;

public final class PackageListContent implements Function3 {

    public final int variant;

    public final FeatureItemGroup items;
    public final Function1 onSelect;
    public final Function1 onDismiss;
    public PackageListContent(final FeatureItemGroup items, final Function1 onSelect, final Function1 onDismiss, final int variant) {
        this.variant = variant;
        this.items = items;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object flags) {
        switch (this.variant) {
            case 0: {
                final VisibilityScope visibilityScope = (VisibilityScope)receiver;
                final Composer composer = (Composer)composerArg;
                ((Number)flags).intValue();
                Intrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
                final Modifier baseModifier = Modifier.Companion;
                // The same 16 is passed to the column padding and to the divider padding.
                final float n = 16;
                final Modifier paddedModifier = LayoutModifiers.padding(baseModifier, n, 0.0f, 0.0f, 0.0f);
                final ColumnMeasurePolicy measurePolicy = ComposeRemember.columnMeasurePolicy(Arrangements.topArrangement, Alignments.start, composer, 0);
                final ComposerImpl composerCore = (ComposerImpl) composer;
                final int keyHash = composerCore.getCompoundKeyHash();
                final CompositionLocalMap localMap = composerCore.getCurrentCompositionLocalMap();
                final Modifier materializedModifier = ModifierSupport.materialize(composer, paddedModifier);
                final kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                // Opens a layout node that is either created while inserting or reused otherwise.
                // It must be closed by endNode after the items, and the setters below must run
                // between the two calls.
                composerCore.startReusableNode();
                if (composerCore.getInserting()) {
                    composerCore.createNode(nodeFactory);
                }
                else {
                    composerCore.useNode();
                }
                NodeUpdater.set(measurePolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                NodeUpdater.set(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                final kotlin.jvm.functions.Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The composite key hash is reapplied only on first insertion or when it differs
                // from the remembered value, which avoids redundant node updates.
                if (composerCore.getInserting() || !Intrinsics.areEqual(composerCore.rememberedValue(), keyHash)) {
                    composerCore.updateRememberedValue(keyHash); composerCore.apply(keyHash, setKeyHash);
                }
                NodeUpdater.set(materializedModifier, composer, ComposeUiNode.Companion.getSetModifier());
                ChannelFactory.drawDivider(LayoutModifiers.padding(baseModifier, 0.0f, 0.0f, n, 0.0f), 0.0f, 0L, composer, 6, 6);
                // Wraps the whole item loop in a replace group that the endReplaceGroup after the
                // loop closes. Each item also opens and closes two groups of its own.
                composerCore.startReplaceGroup(-734644791);
                final List list = this.items.entries;
                final Iterator iterator = list.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    final Object next = iterator.next();
                    final int nextIndex = index + 1;
                    // index goes negative only after int overflow past Integer.MAX_VALUE items,
                    // which aborts through throwIndexOverflow.
                    if (index < 0) {
                        Collections2.throwIndexOverflow();
                        throw null;
                    }
                    final FeatureItem featureItem = (FeatureItem)next;
                    // True only for the first item, while the next flag is true only for the last.
                    // For three items the pairs are (true, false), (false, false) and (false,
                    // true). A single item gets both true, and an empty list draws just the
                    // divider.
                    final boolean featureItemIsChild = index == 0;
                    final boolean featureItemIsGroup = index == list.size() - 1;
                    composerCore.startReplaceGroup(-1633490746);
                    final Function1 onSelect = this.onSelect;
                    // Uses | rather than ||, so both changed calls run on every recomposition and
                    // the slot positions stay aligned. The callback is rebuilt only when onSelect
                    // or the item changes, or on first composition when the remembered value is
                    // the empty sentinel.
                    final boolean selectChanged = composerCore.changedInstance(onSelect) | composerCore.changed(featureItem);
                    Object selectCallback = composerCore.rememberedValue();
                    final Object empty = Composer.Companion.getEmpty();
                    if (selectChanged || selectCallback == empty) {
                        selectCallback = new ModeDispatcher(onSelect, featureItem, 2);
                        composerCore.updateRememberedValue(selectCallback);
                    }
                    final Provider2 onSelectItem = (Provider2)selectCallback;
                    composerCore.endReplaceGroup();
                    composerCore.startReplaceGroup(-1633490746);
                    final Function1 onDismiss = this.onDismiss;
                    // Same remember pattern as the select callback, keyed on onDismiss and the
                    // item.
                    final boolean dismissChanged = composerCore.changedInstance(onDismiss) | composerCore.changed(featureItem);
                    Object dismissCallback = composerCore.rememberedValue();
                    if (dismissChanged || dismissCallback == empty) {
                        dismissCallback = new ModeDispatcher(onDismiss, featureItem, 3);
                        composerCore.updateRememberedValue(dismissCallback);
                    }
                    final Provider2 onDismissItem = (Provider2)dismissCallback;
                    composerCore.endReplaceGroup();
                    ComposeInvoker2.renderItem(featureItem, featureItemIsChild, featureItemIsGroup, onSelectItem, onDismissItem, composer, 0);
                    index = nextIndex;
                }
                composerCore.endReplaceGroup();
                composerCore.endNode();
                return Unit.INSTANCE;
            }

            default: {
                final EmptyMarker14 emptyMarker14 = (EmptyMarker14)receiver;
                final Composer composer3 = (Composer)composerArg;
                final int intValue = ((Number)flags).intValue();
                Intrinsics.checkNotNullParameter(emptyMarker14, "$this$Card");
                // The body is skipped when the flags masked by 0x11 equal 0x10 and the composer
                // allows skipping. For example, flags 0x10 can skip, while 0x11 or 0x00 always
                // re-runs.
                if ((intValue & 0x11) == 0x10 && ((ComposerImpl) composer3).getSkipping()) {
                    ((ComposerImpl) composer3).skipToGroupEnd();
                }
                else {
                    final LocalKey localContext = AndroidCompositionLocals_androidKt.OooO0O0;
                    final ComposerImpl composerCore = (ComposerImpl) composer3;
                    // Resolves the activity from the Context read out of the composition local, so
                    // the list content can use it.
                    final AppCompatActivity activity = ComponentUiHelper.findActivity((Context)composerCore.consume(localContext));
                    final Modifier listModifier = androidx.compose.foundation.layout.OooO0OO.OooO0oO(SizeKt.fillMaxWidth(LayoutModifiers.padding(Modifier.Companion, 8), 1.0f), 0.0f, 1000, 1);
                    final ArrangementSpec centerArrangement = Arrangements.centerArrangement;
                    composerCore.startReplaceGroup(-1224400529);
                    // Every input of the content lambda is checked for change, again with |, so
                    // that each changed call consumes its slot.
                    final boolean flagChanged = composerCore.changed(true);
                    final FeatureItemGroup items2 = this.items;
                    final boolean itemsChanged = flagChanged | composerCore.changed(items2);
                    final Function1 onSelect2 = this.onSelect;
                    final boolean selectChanged = itemsChanged | composerCore.changedInstance(onSelect2);
                    final Function1 onDismiss2 = this.onDismiss;
                    final boolean anyChanged = selectChanged | composerCore.changedInstance(onDismiss2) | composerCore.changed(activity);
                    Object listContent = composerCore.rememberedValue();
                    // The list content is rebuilt only when one of those inputs changed or nothing
                    // has been remembered yet. Otherwise the same Function1 instance is passed on,
                    // which keeps the lazy column stable.
                    if (anyChanged || listContent == Composer.Companion.getEmpty()) {
                        listContent = new SwitchLambda2(items2, onSelect2, onDismiss2, activity, 5);
                        composerCore.updateRememberedValue(listContent);
                    }
                    final Function1 content = (Function1)listContent;
                    composerCore.endReplaceGroup();
                    TransitionHelper.lazyColumn(listModifier, null, centerArrangement, centerArrangement, null, false, null, content, composerCore, 27654);
                }
                return Unit.INSTANCE;
            }
        }
    }

}
