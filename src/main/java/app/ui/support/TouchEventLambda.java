/*
 * A composable body that returns a remembered StateHolder3. Called with a Modifier, the Composer
 * and an int, it reuses or creates the holder inside a replace group, points it at the current
 * touch callback, and moves the disallow-intercept request onto it.
 */
package app.ui.support;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class TouchEventLambda extends LambdaBase implements Function3 {
    final Function1 onTouchEvent;
    final DisallowInterceptRequest requestDisallowInterceptTouchEvent;

    public TouchEventLambda(Function1 function1) {
        super(3);
        this.onTouchEvent = function1;
        this.requestDisallowInterceptTouchEvent = null;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        StateHolder3 StateHolder3;
        Modifier Modifier = (Modifier) obj;
        Composer Composer = (Composer) obj2;
        ((Number) obj3).intValue();
        ComposerImpl composerImpl = (ComposerImpl) Composer;
        composerImpl.startReplaceGroup(374375707);
        // Reuse the holder remembered by an earlier composition, or create one
        Object rememberedValue = composerImpl.rememberedValue();
        Object obj4 = Composer.Companion.getEmpty();
        if (rememberedValue == obj4) {
            StateHolder3 = new StateHolder3();
            composerImpl.updateRememberedValue(StateHolder3);
        } else {
            StateHolder3 = (StateHolder3) rememberedValue;
        }
        Function1 function1 = this.onTouchEvent;
        // The callback is replaced on every composition, so the remembered holder calls the latest
        // lambda while keeping its identity.
        StateHolder3.callback = function1;
        // This field is null from the only constructor, so each composition clears any earlier
        // request's owner and leaves pendingRequest null.
        DisallowInterceptRequest request = this.requestDisallowInterceptTouchEvent;
        DisallowInterceptRequest previousRequest = StateHolder3.pendingRequest;
        if (previousRequest != null) {
            // Detaching the old request first keeps a replaced request from still pointing at this
            // holder.
            previousRequest.owner = null;
        }
        StateHolder3.pendingRequest = request;
        if (request != null) {
            request.owner = StateHolder3;
        }
        composerImpl.endReplaceGroup();
        return StateHolder3;
    }
}
