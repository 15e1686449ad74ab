/*
 * A function object of one argument that keeps a float minimum and maximum from its constructor;
 * invoke casts its argument to AbstractHolder2 and picks DrawerValue.Closed as the state.
 */
package app.ui.support;


import androidx.compose.material3.DrawerValue;
import kotlin.jvm.functions.Function1;
/**
 * Captures the two float bounds given at construction; both are final.
 */
public final class AnimationLambda extends LambdaBase implements Function1 {
    final float minValue;
    final float maxValue;

    public AnimationLambda(float minValue, float maxValue) {
        super(1);
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    @Override
    public final Object invoke(Object p0) {
        AbstractHolder2 $this$AnchoredDraggable = (AbstractHolder2)p0;
        DrawerValue state = DrawerValue.Closed;
        $this$AnchoredDraggable.getClass();
        throw null;
    }
}
