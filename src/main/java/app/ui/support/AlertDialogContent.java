/*
 * Captures the arguments of one dialog render call so the call can be replayed as a two-argument
 * callback that takes a composer. Each replay renders the dialog again with the same dismiss
 * callback, options, content and default value.
 */
package app.ui.support;


import app.ui.support.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class AlertDialogContent extends LambdaBase implements Function2 {
    final Provider2 onDismissRequest;
    final DialogOptions properties;
    final Function2 content;
    final int changed;
    final int defaultValue;

    public AlertDialogContent(Provider2 provider2, DialogOptions properties, Function2 function2, int changed, int defaultValue) {
        super(2);
        this.onDismissRequest = provider2;
        this.properties = properties;
        this.content = function2;
        this.changed = changed;
        this.defaultValue = defaultValue;
    }

    @Override
    public final Object invoke(Object object, Object number) {
        EmptyMarker composer = (EmptyMarker) object;
        ((Number) number).intValue();
        // The stored changed bits, with bit 0 forced on, are passed through updateChangedFlags
        // rather than the number argument.
        CoroutineLauncher.renderDialog(this.onDismissRequest, this.properties, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultValue);
        return Unit.INSTANCE;
    }
}
