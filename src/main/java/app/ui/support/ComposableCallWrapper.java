/*
 * Captures a screen controller, key, modifier, scope and five callbacks when constructed, and
 * replays them unchanged each time the composer invokes it. Repeated invocations therefore render
 * with identical arguments until a new wrapper is built.
 */
package app.ui.support;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * Composable call target that forwards its captured screen arguments to Translator.render.
 */
public final class ComposableCallWrapper implements Function2 {
    public final ScreenController state;
    public final String key;
    public final Modifier modifier;
    public final ScopeState scope;
    /**
     * The five callbacks reach render in the same order the constructor received them, so swapping
     * constructor arguments changes which handler render gets.
     */
    public final Function1 callback1;
    public final Function1 callback2;
    public final Function1 callback3;
    public final Function1 callback4;
    public final Function1 callback5;

    public ComposableCallWrapper(ScreenController screenController, String str, Modifier composeContext, ScopeState scopeState, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function1 function15, int i) {
        this.state = screenController;
        this.key = str;
        this.modifier = composeContext;
        this.scope = scopeState;
        this.callback1 = function1;
        this.callback2 = function12;
        this.callback3 = function13;
        this.callback4 = function14;
        this.callback5 = function15;
    }

    /**
     * changed is cast to Integer, so a non-Integer second argument throws ClassCastException
     * before render runs.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // The flag value passed is always updateChangedFlags(1), whatever changed holds.
        Translator.render(this.state, this.key, this.modifier, this.scope, this.callback1, this.callback2, this.callback3, this.callback4, this.callback5, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
