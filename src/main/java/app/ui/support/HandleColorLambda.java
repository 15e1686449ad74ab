/*
 * Builds a blur-rendered handle buffer filled with the stored color, using half a packed size
 * component as its radius.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
public final class HandleColorLambda extends LambdaBase
        implements Function1 {
    final long handleColor;

    public HandleColorLambda(long handleColor) {
        super(1);
        this.handleColor = handleColor;
    }

    @Override
    public final Object invoke(Object p1) {
        FontScaleProvider receiver = (FontScaleProvider)p1;
        // The upper 32 bits hold a float, so a value of 48f there gives a radius of 24f.
        var radius = Float.intBitsToFloat((int) (receiver.density.getPackedSize() >> 32)) / 2.0f;
        var block = ActiveCheck.createHandle(receiver, radius);
        return receiver.createBuffer(new RenderBlurBlock(radius, block, new ColorFill(5, handleColor)));
    }
}
