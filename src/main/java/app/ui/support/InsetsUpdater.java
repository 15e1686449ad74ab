/*
 * A one-argument function that rebuilds an InsetsState from the fixed content insets and the
 * insets passed in, then publishes it through a shared Compose state.
 */
package app.ui.support;



import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
public final class InsetsUpdater extends LambdaBase implements Function1 {
    final MutableInsets safeInsets;
    final Modifier3 contentWindowInsets;

    public InsetsUpdater(MutableInsets mutableInsets, Modifier3 contentInsets) {
        super(1);
        this.safeInsets = mutableInsets;
        this.contentWindowInsets = contentInsets;
    }

    @Override
    public final Object invoke(Object obj) {
        Modifier3 coreInsets = (Modifier3) obj;
        MutableInsets mutableInsets = this.safeInsets;
        Modifier3 contentInsets = this.contentWindowInsets;
        // Content insets come first and the incoming insets second, a new object on every call.
        InsetsState insetsState = new InsetsState(contentInsets, coreInsets);
        ((MutableState) mutableInsets.state).setValue(insetsState);
        // The function is used only for its side effect on the state.
        return Unit.INSTANCE;
    }
}
