/*
 * Lambda that unwraps a packed tap position and passes it, rewrapped, to whichever function the
 * State holds at call time, so the handler can change without rebuilding this lambda.
 */
package app.ui.support;



import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;
public final class TapSelectionHandler extends LambdaBase implements Function1 {
    final State $onTapState;

    public TapSelectionHandler(ValueWritable state) {
        super(1);
        this.$onTapState = state;
    }

    @Override
    public final Object invoke(Object p0) {
        long it = ((FloatPacking) p0).packedValue;
        ((Function1) this.$onTapState.getValue()).invoke(new FloatPacking(it));
        return Unit.INSTANCE;
    }
}
