/*
 * One class serves many visibility callbacks: the kind, fixed at construction, decides whether
 * each call opens or closes.
 */
package app.ui.support;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/**
 * Sets a screen's Boolean visibility state (a dialog, a menu). The kinds that open something
 * (the launcher top bar's two badge clicks 0/1 and 22/23, the app list's icon button 10) set it to
 * true; the dismiss callbacks of the launcher's dialogs (3/4/5, 25/26/27) and the dropdown of
 * ScreenContent (17) set it to false.
 */
public final class ProfileCallbackLambda implements Provider2 {
    public final MutableState state;
    public final int kind;

    public ProfileCallbackLambda(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Any kind outside the first group, unknown kinds included, sets false. Kind 3 closes, for
        // example, and kind 22 opens.
        switch (this.kind) {
            case 0:
            case 1:
            case 10:
            case 22:
            case 23:
                this.state.setValue(Boolean.TRUE);
                break;
            default:
                this.state.setValue(Boolean.FALSE);
                break;
        }
        // Returns Unit because Kotlin callers expect a value from the call.
        return Unit.INSTANCE;
    }
}
