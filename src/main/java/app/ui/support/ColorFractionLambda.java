/*
 * A one-argument draw callback that draws with a fixed packed color and a fraction that it reads
 * from the provider on every call, so each frame uses the current value.
 */
package app.ui.support;

import kotlin.jvm.functions.Function1;

public final class ColorFractionLambda extends LambdaBase implements Function1 {
    final long color;
    final Provider2 fraction;

    /**
     * The color is stored as a packed long, and the fraction provider is evaluated lazily, not
     * here.
     */
    public ColorFractionLambda(long j, Provider2 provider2) {
        super(1);
        this.color = j;
        this.fraction = provider2;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        DrawScope.drawPathDefaults(drawScope, this.color, 0L, 0L, ((Number) this.fraction.invoke()).floatValue(), null, null, 118);
        return Unit.INSTANCE;
    }
}
