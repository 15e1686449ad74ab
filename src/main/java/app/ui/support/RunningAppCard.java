/*
 * Draws one running app as a card, with the mode field choosing between the animated wrapper and
 * the card body. The wrapper, run in an animated-visibility scope, builds a padded card with
 * surface-based colors. Its content lambda is itself a RunningAppCard with mode 0 over the same
 * four values. The body lays out a column holding the app info row and the process info row,
 * separated by medium spacers.
 */
package app.ui.support;

import androidx.compose.ui.Alignment;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import github.tornaco.android.thanos.core.pm.AppInfo;

import daldetor.apps.thanox.running.RunningAppState;
import daldetor.apps.thanox.running.RunningProcessState;

public final class RunningAppCard implements Function3 {

    // 0 renders the card body, anything else the animated card around it
    public final int mode;
    /**
     * Supplies the AppInfo for the app row and is also passed whole to the process row.
     */
    public final RunningAppState appState;
    public final RunningProcessState processState;
    public final ChangeSource variant;
    public final StateOwner stateHolder;

    public RunningAppCard(RunningAppState appState, RunningProcessState processState, ChangeSource variant, StateOwner stateHolder, int mode) {
        this.mode = mode;
        this.appState = appState;
        this.processState = processState;
        this.variant = variant;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(Object wk1, Object qeVar, Object num) {
        switch (mode) {
            case 0: {
                ModifierFactory columnScope = (ModifierFactory) wk1;
                Composer composer = (Composer) qeVar;
                int intValue = ((Number) num).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$Card");
                ComposerImpl skippingComposer;
                // Skips only when bit 0 of the flags is clear, bit 4 is set and the composer is
                // skipping: 16 can skip, while 17 or 0 always compose.
                if ((intValue & 17) == 16 && (skippingComposer = (ComposerImpl) composer).getSkipping()) {
                    skippingComposer.skipToGroupEnd();
                } else {
                    Modifier modifierCompanion = Modifier.Companion;
                    ColumnMeasurePolicy columnPolicy = ComposeRemember.remember(Alignment.CenterStart, SharedConstants2.KIND_ONE, composer, 0);
                    ComposerImpl ye2 = (ComposerImpl) composer;
                    int keyHash = ye2.getCompoundKeyHash();
                    CompositionLocalMap locals = ye2.getCurrentCompositionLocalMap();
                    Modifier materialized = ActivityNavigator.applyModifier(composer, modifierCompanion);

                    ComposeUiNode.Companion.getClass();

                    kotlin.jvm.functions.Function0 constructor = ComposeUiNode.Companion.getConstructor();

                    ye2.startReusableNode();

                    // A new node is created on first insertion; on recomposition the node already
                    // at this slot is reused.
                    if (ye2.getInserting()) ye2.createNode(constructor);

                    else ye2.useNode();


                    NodeUpdater.set(columnPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());

                    NodeUpdater.set(locals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());

                    kotlin.jvm.functions.Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();

                    // The key hash is written only for a new node or when it differs from the
                    // remembered value.
                    if (ye2.getInserting() || !Intrinsics.areEqual(ye2.rememberedValue(), keyHash)) {
                        ye2.updateRememberedValue(keyHash); ye2.apply(keyHash, setKeyHash);
                    }

                    NodeUpdater.set(materialized, composer, ComposeUiNode.Companion.getSetModifier());

                    // Medium spacers sit above, between and below the two rows.
                    EnqueueActions.spacerMedium(0, composer);
                    RunningAppState state = appState;
                    AppInfo info = state.appInfo;
                    TimeoutActions.appInfoRow(info, processState, variant, stateHolder, composer, 0);


                    EnqueueActions.spacerMedium(0, composer);
                    TimeoutActions.processInfoRow(state, processState, stateHolder, composer, 0);


                    EnqueueActions.spacerMedium(0, composer);
                    // Closes the node opened by startReusableNode; the two calls must pair or
                    // later slots fall out of step.
                    ye2.endNode();
                }
                return Unit.INSTANCE;
            }
            default: {
                AnimatedVisibilityScope wk12 = (AnimatedVisibilityScope) wk1;
                Composer qe = (Composer) qeVar;
                ((Number) num).intValue();
                // The change flags are dropped, so the wrapper composes on every call with no skip
                // check.
                Intrinsics.checkNotNullParameter(wk12, "$this$AnimatedVisibility");
                // Padding of 16 on every side around the card.
                Modifier mod = LayoutModifiers.padding(Modifier.Companion, 16);
                ColorState colors = AnnotationMap.cardColors(ComposeSupport.surfaceColor(0.0F, qe, 1), qe, 0);
                // The content lambda is a new mode-0 RunningAppCard over the same state, kept
                // under the fixed key 292260809.
                CardLayout.card(mod, null, colors, null, ComposeSupport.rememberComposableLambda(292260809, new RunningAppCard(appState, processState, variant, stateHolder, 0), qe), qe, 196614, 26);
                return Unit.INSTANCE;
            }
        }
    }
}
