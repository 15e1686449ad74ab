/*
 * Composable body for one content state of an animated-content container. It remembers the
 * transform built by the spec for the root scope, chooses an exit state, and keeps a holder whose
 * visibility follows whether this state is the container's current one. It then passes all of
 * this, with a content renderer, to AnimatedEnterExitImpl. Remembered slots are read back in call
 * order, so the remember blocks must keep the same order from one composition to the next. When
 * the changed bits show no change and the composer is skipping, the whole group is skipped.
 */
package app.ui.support;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class AnimatedContentLambda extends LambdaBase implements Function2 {
    final ComposeTarget animatedContent;
    final Object stateForContent;
    final Function1 transitionSpec;
    final OffsetState rootScope;
    final NodeMutableList currentlyVisible;
    final Reducer4 content;

    /**
     * super(2) records an arity of two, matching invoke(composer, changed bits); the six captured
     * values stay fixed for the lambda's life.
     */
    public AnimatedContentLambda(ComposeTarget animatedContent, Object stateForContent, Function1 transitionSpec, OffsetState rootScope, NodeMutableList currentlyVisible, Reducer4 content) {
        super(2);
        this.animatedContent = animatedContent;
        this.stateForContent = stateForContent;
        this.transitionSpec = transitionSpec;
        this.rootScope = rootScope;
        this.currentlyVisible = currentlyVisible;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        boolean dirty = false;
        // A low two-bit value of exactly 2 means nothing changed; any other value, e.g. 0 or 3,
        // forces the body to run even when the composer could skip.
        if ((intValue & 3) != 2) {
            dirty = true;
        }
        int flags = intValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if ((dirty || !composerImpl.getSkipping())) {
            Function1 spec = this.transitionSpec;
            OffsetState scope = this.rootScope;
            Object rememberedValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The spec runs only while this slot still holds the empty sentinel, so the transform
            // is built on first composition and reused afterwards.
            if (rememberedValue == empty) {
                rememberedValue = (ItemUpdate) spec.invoke(scope);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            ItemUpdate contentTransform = (ItemUpdate) rememberedValue;
            boolean visible = false;
            // Passing the target-equality boolean to changed makes the exit choice below recompute
            // whenever this state becomes, or stops being, the transition target.
            boolean changed = composerImpl.changed(Intrinsics.areEqual(this.animatedContent.getTransition().getTargetState(), this.stateForContent));
            ComposeTarget target = this.animatedContent;
            Object state = this.stateForContent;
            Function1 spec2 = this.transitionSpec;
            OffsetState scope2 = this.rootScope;
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (changed || rememberedValue2 == empty) {
                ExitState exit;
                // The current target keeps ExitState.DEFAULT; any other state takes its exit from
                // a fresh spec call, not from the remembered transform.
                if (Intrinsics.areEqual(target.getTransition().getTargetState(), state)) {
                    exit = ExitState.DEFAULT;
                } else {
                    exit = ((ItemUpdate) spec2.invoke(scope2)).exitState;
                }
                rememberedValue2 = exit;
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            ExitState exitState = (ExitState) rememberedValue2;
            Object currentState = this.stateForContent;
            ComposeTarget target2 = this.animatedContent;
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (rememberedValue3 == empty) {
                // The holder is created once and starts visible only if this state equals the
                // container's visibility state.
                rememberedValue3 = new ItemStateHolder(!Intrinsics.areEqual(currentState, ((MutableState2) target2.visibilityState).getValue()) ? false : true);
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            ItemStateHolder childData = (ItemStateHolder) rememberedValue3;
            EnterExitState enter = contentTransform.enterExitState;
            Modifier modifierCompanion = Modifier.Companion;
            boolean changed2 = composerImpl.changed(contentTransform);
            Object rememberedValue4 = composerImpl.rememberedValue();
            // The layout lambda is rebuilt only when a different transform instance is seen.
            if (changed2 || rememberedValue4 == empty) {
                rememberedValue4 = new OnEnterSpecFunction(contentTransform);
                composerImpl.updateRememberedValue(rememberedValue4);
            }
            Modifier layoutModifier = androidx.compose.ui.layout.LayoutModifierKt.layout(modifierCompanion, (Function3) rememberedValue4);
            // Visibility is recomputed on every run and written into the holder's state, so a
            // holder created once still tracks the current value.
            if(Intrinsics.areEqual(this.stateForContent, ((MutableState2) this.animatedContent.visibilityState).getValue())) {
                visible = true;
            }

            Boolean isVisible = visible;
            MutableState2 visibleState = (MutableState2) childData.visibleState;
            visibleState.setValue(isVisible);
            // Chaining the holder after the layout modifier puts it on this child's modifier
            // chain.
            Modifier modifier = layoutModifier.then(childData);
            ComposeTarget target3 = this.animatedContent;
            boolean changed3 = composerImpl.changed(this.stateForContent);
            Object contentState = this.stateForContent;
            Object rememberedValue5 = composerImpl.rememberedValue();
            // The equality predicate is rebuilt only when this content state changes, and the
            // decorator below only when the exit state instance changes.
            if (changed3 || rememberedValue5 == empty) {
                rememberedValue5 = new StateEqualityFunction(contentState);
                composerImpl.updateRememberedValue(rememberedValue5);
            }
            Function1 visiblePredicate = (Function1) rememberedValue5;
            boolean changed4 = composerImpl.changedInstance(exitState);
            Object rememberedValue6 = composerImpl.rememberedValue();
            if (changed4 || rememberedValue6 == empty) {
                rememberedValue6 = new ItemDecoratorFunction(exitState);
                composerImpl.updateRememberedValue(rememberedValue6);
            }
            // AnimatedEnterExitImpl receives the container, the visibility predicate, the chained
            // modifier, the enter state from the transform, the chosen exit and the decorator,
            // plus a renderer wrapping the visible list, this state, the scope and the content.
            androidx.compose.animation.AnimatedVisibilityKt.AnimatedEnterExitImpl(target3, visiblePredicate, modifier, enter, exitState, (Function2) rememberedValue6,
                    ComposableFactory.rememberLambda(-616195562, new ContentRenderer(this.currentlyVisible, this.stateForContent, this.rootScope, this.content), composerImpl), composerImpl,
                    12582912, 64);
        } else {
            // Nothing changed and skipping is allowed, so the group's earlier output is kept.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
