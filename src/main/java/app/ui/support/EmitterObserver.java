/*
 * One-argument Kotlin lambda that takes a ColorResult, emits its converted form through the
 * wrapped Observer2, then consumes it.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
public final class EmitterObserver extends Lambda implements Function1 {
    final Observer2 observer;

    public EmitterObserver(Observer2 observer2) {
        super(1);
        this.observer = observer2;
    }

    @Override
    public final Object invoke(Object obj) {
        ColorResult colorResult = (ColorResult) obj;
        this.observer.emit(ResultConverter.convert(colorResult, false));
        // Consumption comes only after emit returns, so conversion reads the result before it is
        // consumed.
        colorResult.consume();
        return Unit.INSTANCE;
    }
}
