/*
 * Each call appends a 0 to the text in textState until the text reaches minLength. It then hands
 * the completed text to UiHelpers2.handlePinResult, together with the callbacks and states the
 * action was built with.
 */
package app.ui.support;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class ZeroPadAction implements Provider2 {

    public final MutableState flagState;

    public final Provider2 onSuccess;

    public final Function1 onComplete;

    public final int minLength;

    public final MutableState textState;

    public final Provider2 onFailure;

    public final MutableState resultState;

    public ZeroPadAction(int i, MutableState mutableValue, MutableState mutableValue2, Function1 function1, Provider2 provider, Provider2 provider2, MutableState mutableValue3) {
        this.minLength = i;
        this.textState = mutableValue;
        this.flagState = mutableValue2;
        this.onComplete = function1;
        this.onSuccess = provider;
        this.onFailure = provider2;
        this.resultState = mutableValue3;
    }

    @Override
    public final Object invoke() {

        // Text already at or past minLength is left alone, so further calls do nothing. textState
        // must hold a non-null String for the cast and the length call.
        if (((String) this.textState.getValue()).length() < this.minLength) {

            UiHelpers2.setBooleanState(this.flagState, false);
            this.textState.setValue(((String) this.textState.getValue()) + "0");

            // Result handling fires only on the call that brings the length exactly to minLength.
            // For example, with minLength 4, the text 123 becomes 1230 and triggers it, and a
            // later call at 1230 does nothing.
            if (((String) this.textState.getValue()).length() == this.minLength) {
                UiHelpers2.handlePinResult(this.onComplete, this.onSuccess, this.onFailure, this.resultState, this.flagState, (String) this.textState.getValue());
            }
        }

        return Unit.INSTANCE;
    }
}
