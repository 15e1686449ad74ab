/*
 * Three composable bodies share one class, chosen by kind and called with a Composer and a
 * changed-bits number. Kind 0 and every other kind except 1 emit a full-size box node. The box
 * holds a loading spinner, and a back handler whose callback is a remembered ScopedTask built from
 * scope and state. Kind 1 wraps content from a HeaderItemBuilder in a Surface. Each branch first
 * tries to skip, then emits its node group and then its children, and returns Unit.
 */
package app.ui.support;


import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

/**
 * Composable body chosen by kind. Kind 0 and the default kind build the same box and differ only
 * in the ScopedTask kind used for back. Kind 1 draws a Surface.
 */
public final class ComposeLambda6 implements Function2 {
    /**
     * Selects the branch in invoke. Only 0 and 1 have their own cases, so 2, 7 or any negative
     * value all reach the default branch.
     */
    public final int kind;

    /**
     * Handed to every ScopedTask or HeaderItemBuilder this object builds. Changes to it are
     * detected with changedInstance, which rebuilds the remembered back callback.
     */
    public final CoroutineScope scope;
    /**
     * Read on every invoke for its current Open value. It is also passed to ScopedTask and
     * HeaderItemBuilder, and changes to it are detected with changed.
     */
    public final ComposeModifier state;


    public ComposeLambda6(int i, CoroutineScope scope, ComposeModifier state) {
        this.kind = i;

        this.state = state;
        this.scope = scope;
    }

    /**
     * obj must be a Composer that is also a ComposerImpl, and obj2 a Number. A different type
     * fails with a ClassCastException. Every path returns Unit.INSTANCE, including the early
     * skips.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Declared outside the switch so case 0 and the default branch can share the names.
        CoroutineScope currentScope;
        ComposeModifier currentState;
        switch (kind) {
            case 0:
                Composer composer = (Composer) obj;
                // Changed bits equal to 2 mean no parameter changed. If the composer is also
                // skipping, the whole group is skipped.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // A fraction of 1.0f makes the box take the full available width and height.
                Modifier fillElement = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                MeasurePolicy2 measurePolicy = BoxMeasure.rememberBoxMeasurePolicy(SharedConstants2.TOP_START, false);
                ComposerImpl composerImpl2 = (ComposerImpl) composer;
                // Read before the node group starts, then written to the node further down only
                // when it is new or has changed.
                int compoundHash = composerImpl2.getCompoundKeyHash();
                MutableMapLike localMap = composerImpl2.rememberContext();
                Modifier modifier = ActivityNavigator.composeModifier(composer, fillElement);
                NullCheck.target.getClass();
                kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                // Must come before createNode or useNode, so the node is created or reused inside
                // this group.
                composerImpl2.startReusableGroup();
                // Creates a node when inserting. Otherwise it reuses the node already at this
                // position.
                if (composerImpl2.getInserting()) {
                    composerImpl2.createNode(nodeFactory);
                } else {
                    composerImpl2.useNode();
                }
                // Measure policy, composition locals and modifier are each pushed to the node
                // through NodeUpdater.set.
                NodeUpdater.set(measurePolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                NodeUpdater.set(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                kotlin.jvm.functions.Function2 hashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The compound hash is written only on insert or when the stored slot differs from
                // it.
                if (composerImpl2.getInserting() || !Intrinsics.areEqual(composerImpl2.nextSlot(),
                        compoundHash)) {
                    composerImpl2.updateRememberedValue(compoundHash); composerImpl2.apply(compoundHash, hashSetter);
                }
                NodeUpdater.set(modifier, composer, ComposeUiNode.Companion.getSetModifier());
                // Emitted as the box's content before the back handler is set up.
                SettingsComposablesKt.loadingSpinner(0, composer);
                // The back handler is enabled only while the state is Open.
                boolean open = ((ObservableState) state.stateHolder.currentValueState).getValue()
                        == ScrollStateValue.Open;
                // Opens the group that holds the remembered callback slot. The endSection(false)
                // call after the cast ends that part before BackHandler runs.
                composerImpl2.startReplaceableGroup(-1633490746);
                currentScope = scope;
                currentState = state;
                // Uses the non-short-circuit | so both changed calls always run. Each call reads a
                // slot, and skipping one would misalign later slot reads.
                boolean changed = composerImpl2.changedInstance(currentScope) | composerImpl2.changed(
                        currentState);
                // Read after the two changed calls, so the slot read stays in order with them.
                Object rememberedValue = composerImpl2.nextSlot();
                // The callback is rebuilt when scope or state changed, or when nothing is
                // remembered yet, so it never holds stale values.
                if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new ScopedTask(0, currentScope, currentState);
                    composerImpl2.updateRememberedValue(rememberedValue);
                }
                // The slot holds the ScopedTask stored above, so this cast holds on every pass.
                Provider2 onBack = (Provider2) rememberedValue;
                composerImpl2.endSection(false);
                // The open flag and the remembered callback are passed in together. When the state
                // leaves Open, the same callback stays remembered and only the flag changes.
                ReflectCache.BackHandler(open, onBack, composer, 0, 0);

                // Runs after the spinner and the back handler, so the branch ends only once both
                // have been emitted.
                composerImpl2.endSection(true);
                return Unit.INSTANCE;
            // No box, spinner or back handler here. After the skip check, the whole body is a
            // single Surface call.
            case 1:
                Composer composer2 = (Composer) obj;

                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl3 = (ComposerImpl) composer2;
                    if (composerImpl3.getSkipping()) {
                        composerImpl3.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // The content comes from a HeaderItemBuilder of kind 9 over the same state and
                // scope.
                ComposeUpdater.Surface(null, null, 0L, 0L, 0.5f, null, AppLogger.rememberLambda(
                                1524806586,
                                new HeaderItemBuilder(9, state, scope), composer2),
                        composer2, 1597440);

                return Unit.INSTANCE;
            // Example: kind 2 and kind 7 both land here. They build the same box as kind 0, but
            // their back callback is a ScopedTask of kind 2.
            default:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl4 = (ComposerImpl) composer3;
                    if (composerImpl4.getSkipping()) {
                        composerImpl4.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                Modifier fillElement2 = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                MeasurePolicy2 measurePolicy2 = BoxMeasure.rememberBoxMeasurePolicy(SharedConstants2.TOP_START, false);
                ComposerImpl composerImpl5 = (ComposerImpl) composer3;
                int compoundHash2 = composerImpl5.getCompoundKeyHash();
                MutableMapLike localMap2 = composerImpl5.rememberContext();
                Modifier modifier2 = ActivityNavigator.composeModifier(composer3, fillElement2);
                NullCheck.target.getClass();
                kotlin.jvm.functions.Function0 nodeFactory2 = ComposeUiNode.Companion.getConstructor();
                // As in case 0, the group must start before the node is created or reused.
                composerImpl5.startReusableGroup();
                if (composerImpl5.getInserting()) {
                    composerImpl5.createNode(nodeFactory2);
                } else {
                    composerImpl5.useNode();
                }
                NodeUpdater.set(measurePolicy2, composer3, ComposeUiNode.Companion.getSetMeasurePolicy());
                NodeUpdater.set(localMap2, composer3, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                kotlin.jvm.functions.Function2 hashSetter2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composerImpl5.getInserting() || !Intrinsics.areEqual(composerImpl5.nextSlot(),
                        compoundHash2)) {
                    composerImpl5.updateRememberedValue(compoundHash2); composerImpl5.apply(compoundHash2, hashSetter2);
                }
                NodeUpdater.set(modifier2, composer3, ComposeUiNode.Companion.getSetModifier());
                // Emitted before the back handler, in the same order as case 0.
                SettingsComposablesKt.loadingSpinner(0, composer3);
                // Evaluated on each invoke, so a recomposition after the state changes passes the
                // new flag to BackHandler.
                boolean open2 = ((ObservableState) state.stateHolder.currentValueState).getValue()
                        == ScrollStateValue.Open;
                composerImpl5.startReplaceableGroup(-1633490746);
                currentScope = scope;
                currentState = state;
                // The changed results are combined with |, as in case 0, so both slot reads happen
                // on every pass.
                boolean changed2 = composerImpl5.changedInstance(currentScope) | composerImpl5.changed(
                        currentState);
                Object rememberedValue2 = composerImpl5.nextSlot();
                if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                    // Kind 2 here, where case 0 uses kind 0. This is the only difference between
                    // the two branches.
                    rememberedValue2 = new ScopedTask(2, currentScope, currentState);
                    composerImpl5.updateRememberedValue(rememberedValue2);
                }
                Provider2 onBack2 = (Provider2) rememberedValue2;
                composerImpl5.endSection(false);
                // Receives the kind 2 callback stored or reused just above.
                ReflectCache.BackHandler(open2, onBack2, composer3, 0, 0);

                // Ends the default branch after both children, as in case 0.
                composerImpl5.endSection(true);
                return Unit.INSTANCE;
        }
    }
}
