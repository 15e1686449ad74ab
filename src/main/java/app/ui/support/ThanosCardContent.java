/*
 * Implements one Compose lambda with two bodies, chosen by the variant field. Variant 0 is the
 * body of a card: it emits a column node holding spacers, a header, a divider and a details block
 * for one running app and its process. Any other variant is the AnimatedVisibility content: it
 * draws a padded card coloured from the theme container colour, with a new variant-0 instance as
 * its body. The two app and process states, the map holder and the CPU monitor pass unchanged from
 * the outer variant to the inner one.
 */
package app.ui.support;

import androidx.compose.foundation.layout.Arrangement;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import now.fortuitous.thanos.process.v2.RunningAppState;
import now.fortuitous.thanos.process.v2.RunningProcessState;

public final class ThanosCardContent implements Function3 {
    /**
     * A value of 0 selects the card body; any other value selects the outer animated card.
     */
    public final int variant;

    public final RunningAppState appState;

    public final RunningProcessState processState;

    public final MapHolder mapHolder;

    public final CpuUsageMonitor cpuUsageMonitor;

    /**
     * The variant comes last; the outer branch passes 0 here to build the card body.
     */
    public ThanosCardContent(RunningAppState state, RunningProcessState state1, MapHolder vq, CpuUsageMonitor iv, int i) {
        this.variant = i;
        this.appState = state;      // appState
        this.processState = state1; // processState
        this.mapHolder = vq;
        this.cpuUsageMonitor = iv;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.variant;
        RunningProcessState runningProcessState = this.processState;
        RunningAppState runningAppState = this.appState;
        CpuUsageMonitor cpuUsageMonitor = this.cpuUsageMonitor;
        MapHolder mapHolder = this.mapHolder;
        if (i == 0) {
            EmptyMarker14 emptyMarker14 = (EmptyMarker14) obj;
            Composer emptyMarker3 = (Composer) obj2;
            int intValue = ((Number) obj3).intValue();
            Intrinsics.checkNotNullParameter(emptyMarker14, "$this$Card");
            // The body is skipped only when masking the changed flags with 17 gives 16 and the
            // composer is skipping; for example 16 & 17 is 16, so it may skip, but 17 & 17 is 17,
            // so it always renders.
            if ((intValue & 17) != 16 || !((ComposerImpl) emptyMarker3).getSkipping()) {
                // The column stacks its children from the top, with the shared vertical alignment
                // constant.
                ColumnMeasurePolicy columnMeasurePolicy = ComposeRemember.columnMeasurePolicy(Arrangement.TOP, SharedConstants2.VERTICAL_MIN, emptyMarker3, 0);
                // The key hash and local map are read before the node starts, so they describe
                // this call site.
                int i2 = ((ComposerImpl) emptyMarker3).getCompoundKeyHash();
                MutableMapLike localMap = ((ComposerImpl) emptyMarker3).getCurrentCompositionLocalMap();
                Modifier composeSlot = ComposedModifierKt.materialize(emptyMarker3, Modifier.Companion);
                Preferences preferences = Preferences.INSTANCE;
                preferences.getClass();
                kotlin.jvm.functions.Function0 instanceProvider = ComposeUiNode.Companion.getConstructor();
                ComposerImpl composerImpl = (ComposerImpl) emptyMarker3;
                // A fresh node is built only while inserting; on recomposition the existing node
                // is reused and updated in place.
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(instanceProvider);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(columnMeasurePolicy, emptyMarker3, ComposeUiNode.Companion.getSetMeasurePolicy());
                NodeUpdater.set(localMap, emptyMarker3, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                kotlin.jvm.functions.Function2 saverFunction = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The key hash is written only on first insertion or when it differs from the
                // remembered value, which saves an update on every recomposition.
                if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), i2)) {
                    composerImpl.updateRememberedValue(i2); composerImpl.apply(i2, saverFunction);
                }
                NodeUpdater.set(composeSlot, emptyMarker3, ComposeUiNode.Companion.getSetModifier());
                // The order of children sets the on-screen order: spacer, header, small spacer,
                // divider, small spacer, details, spacer.
                EnqueueActions.verticalSpacer(0, emptyMarker3);
                PackageSetSelectionDialog.renderHeader(runningAppState.appInfo, runningProcessState, mapHolder, cpuUsageMonitor, emptyMarker3, 0);
                EnqueueActions.smallVerticalSpacer(0, emptyMarker3);
                ParagraphFactory.divider(null, 0.0f, 0L, emptyMarker3, 0, 7);
                EnqueueActions.smallVerticalSpacer(0, emptyMarker3);
                PackageSetSelectionDialog.renderDetails(runningAppState, runningProcessState, cpuUsageMonitor, emptyMarker3, 0);
                EnqueueActions.verticalSpacer(0, emptyMarker3);
                // This must pair with startReusableNode above, or the composer's node stack goes
                // out of balance.
                composerImpl.endNode();
            } else {
                ((ComposerImpl) emptyMarker3).skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
        // The outer branch reads its changed flags but never tests them, so this body never skips.
        StateOwner stateOwner = (StateOwner) obj;
        Composer emptyMarker32 = (Composer) obj2;
        ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(stateOwner, "$this$AnimatedVisibility");
        Modifier paddedSlot = LayoutModifiers.padding(Modifier.Companion, 16);
        // The card colours are derived from the container colour of the colour scheme taken from
        // the composition.
        CardStyle resolveTextStyle = AnnotationMap.resolveTextStyle(((ThanoxColorScheme) ((ComposerImpl) emptyMarker32).consume(ThemeKeys.COLOR_SCHEME)).containerColor, (ComposerImpl) emptyMarker32, 0);
        TargetHolder targetHolder = ConstantsHolder.DEFAULT_CAPACITY;
        // The body is wrapped in a composable lambda with a fixed key, so the same inner group is
        // matched on each recomposition.
        ReflectCache.card(paddedSlot, targetHolder, resolveTextStyle, null, AppLogger.composableLambda(-998699453, new ThanosCardContent(runningAppState, runningProcessState, mapHolder, cpuUsageMonitor, 0), (ComposerImpl) emptyMarker32), (ComposerImpl) emptyMarker32, 196614, 24);
        return Unit.INSTANCE;
    }
}
