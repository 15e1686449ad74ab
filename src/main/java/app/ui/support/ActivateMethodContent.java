/*
 * Composes the content of an animated switch on the chooser screen. When the boolean state is
 * true, it lays out a padded, full-size column with a title and two selectable activation entries.
 * When it is false, it lays out a full-size box holding only a progress indicator. Both branches
 * build their layout node by hand on the ComposerImpl. The click actions for the entries are
 * cached in the composition and rebuilt only when the captured context or activity changes.
 */
package app.ui.support;


import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.SlotTable;
import androidx.compose.material3.TextKt;
import android.content.Context;


import github.tornaco.android.thanos.R;

import now.fortuitous.thanos.main.ChooserActivity;

/**
 * Four-argument function whose arguments are the animated scope receiver, the state to show, the
 * composer and a change-flag int; the captured context and activity are used only to build the two
 * entry actions.
 */
public final class ActivateMethodContent implements Reducer4 {
    public final ChooserActivity $activity;
    public final Context $context;

    public ActivateMethodContent(Context context, ChooserActivity activity) {
        this.$context = context;
        this.$activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedScope animatedScope = (AnimatedScope) obj;
        boolean z = (Boolean) obj2;
        // The fourth argument holds change flags; it is read and dropped, so no skip check is made
        // and the chosen branch composes on every call.
        Composer composer = (Composer) obj3;
        ((Number) obj4).intValue();
        Intrinsics.checkNotNullParameter(animatedScope, "$this$AnimatedContent");
        // Each branch opens its own replace-group key, so flipping z makes the composer discard
        // the other branch's slots and nodes instead of reusing them.
        if (z) {
            // Method chooser: title followed by the Shizuku and Xposed entries
            ComposerImpl composerImpl = (ComposerImpl) composer;
            composerImpl.startReplaceGroup(-1761216756);
            Modifier modifierCompanion = Modifier.Companion;
            // Fill the whole space first, then pad by 16 on every side, so the padding sits inside
            // the full size.
            Modifier paddedModifier = LayoutModifiers.padding(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), 16);
            ColumnMeasurePolicy remember = ComposeRemember.remember(Alignment.TopStart, SharedConstants2.KIND_TWO, composerImpl, 54);
            int keyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ActivityNavigator.applyModifier(composerImpl, paddedModifier);
            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            // On first composition a new UI node is created with the constructor; on recomposition
            // the node already at this position is reused and only updated.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(remember, composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(locals, composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is written only when the node is new or the remembered hash
            // differs, so an unchanged hash costs no apply.
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                composerImpl.updateRememberedValue(keyHash); composerImpl.apply(keyHash, setKeyHash);
            }
            NodeUpdater.set(materialized, composerImpl, ComposeUiNode.Companion.getSetModifier());
            Modifier titleModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            String title = MultiFunction2.stringResource(R.string.app_select_activate_method, composerImpl);
            // The title uses the titleStyle of the typography read from the LOCAL_TYPOGRAPHY
            // composition local, and fills the row width.
            TextStyle titleStyle = ((Typography) composerImpl.consume(TextStyleProvider.LOCAL_TYPOGRAPHY)).titleStyle;
            TextKt.text(title, titleModifier, 0L, 0L, null, null, 0L, new ServiceSpec(3), 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 48, 0, 130044);
            composerImpl.startReplaceGroup(-351229468);
            // Four small spacers in a row form the gap under the title, kept in their own replace
            // group.
            for (int i2 = 0; i2 < 4; i2++) {
                EnqueueActions.spacerSmall(0, composerImpl);
            }
            composerImpl.endReplaceGroup();
            String shizukuSummary = MultiFunction2.stringResource(R.string.active_method_chooser_summary_shizuku, composerImpl);
            String summary = MultiFunction2.stringResource(R.string.common_badge_text_experiment, composerImpl);
            // The Shizuku action is cached in the slot table. A new one is built when the context
            // or activity has changed, or when the slot still holds the empty marker on first
            // composition; otherwise the stored one is reused.
            composerImpl.startReplaceGroup(-1633490746);
            Context context = $context;
            boolean occurred = composerImpl.changed(context);
            ChooserActivity chooserActivity = $activity;
            boolean occurred2 = occurred | composerImpl.changed(chooserActivity);
            Object obj5 = composerImpl.rememberedValue();
            Object invalidationWrapper = Composer.Companion.getEmpty();
            if (occurred2 || obj5 == invalidationWrapper) {
                // The third argument tells the two entry actions apart: 0 here, 1 for the Xposed
                // entry.
                obj5 = new ActivateMethodAction(context, chooserActivity, 0);
                composerImpl.updateRememberedValue(obj5);
            }
            Provider2 shizukuAction = (Provider2) obj5;
            composerImpl.endReplaceGroup();
            // The Shizuku entry passes the experiment badge text as its third string, while the
            // Xposed entry below passes null there.
            SpanResolver.chooserItem("Shizuku", shizukuSummary, summary, shizukuAction, composerImpl, 6, 0);
            EnqueueActions.spacerSmall(0, composerImpl);
            String xposedSummary = MultiFunction2.stringResource(R.string.active_method_chooser_summary_xposed_magisk, composerImpl);
            composerImpl.startReplaceGroup(-1633490746);
            // Same caching as for the Shizuku action, in a group with the same key, but building
            // the action with argument 1.
            boolean occurred3 = composerImpl.changed(context) | composerImpl.changed(chooserActivity);
            Object obj6 = composerImpl.rememberedValue();
            if (occurred3 || obj6 == invalidationWrapper) {
                obj6 = new ActivateMethodAction(context, chooserActivity, 1);
                composerImpl.updateRememberedValue(obj6);
            }
            Provider2 xposedAction = (Provider2) obj6;
            composerImpl.endReplaceGroup();
            SpanResolver.chooserItem("Xposed", xposedSummary, null, xposedAction, composerImpl, 6, 4);
            // endNode() closes the node opened by startReusableNode; the group end closes the replace
            // group started at the top of the branch.
            composerImpl.endNode();
            composerImpl.endReplaceGroup();
        } else {
            // Still loading: a progress indicator filling the box
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // Same node steps as the column branch, with a box measure policy in place of the
            // column policy.
            composerImpl.startReplaceGroup(-1759066038);
            Modifier fillElement = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            MeasurePolicy2 boxPolicy = BoxLayout.measurePolicy(SharedConstants2.BOX_ALIGNMENT, false);
            int keyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ActivityNavigator.applyModifier(composerImpl, fillElement);
            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(boxPolicy, composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(locals, composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                composerImpl.updateRememberedValue(keyHash); composerImpl.apply(keyHash, setKeyHash);
            }
            NodeUpdater.set(materialized, composerImpl, ComposeUiNode.Companion.getSetModifier());
            // The progress indicator is the box's only child.
            SpanResolver.progressIndicator(null, 0L, 0L, null, null, composerImpl, 0, 31);
            composerImpl.endNode();
            composerImpl.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
