/*
 * Reads the width and height of a MeasuredBox that may be null, packs them into one long as a
 * PackedIntSize, and returns Unit.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
/**
 * Receives a MeasuredBox that may be null and always returns Unit.
 */
public final class MeasurePolicyLambda extends LambdaBase implements Function1 {

    public final MeasureHost host;
    public final MeasureBlock measurePolicy;

    public MeasurePolicyLambda(MeasureHost measureHost, MeasureBlockImpl measureBlock) {
        super(1);
        this.host = measureHost;
        this.measurePolicy = measureBlock;
    }

    @Override
    public final Object invoke(Object p0) {
        MeasuredBox measured = (MeasuredBox) p0;
        int width;
        int height;
        // A null box yields a 0 by 0 size instead of failing.
        if (measured != null) {
            // Calling getClass on a field throws NullPointerException if that field is null; the
            // same pattern repeats for host below.
            this.measurePolicy.getClass();
            width = measured.getWidth();
            height = measured.getHeight();
        } else {
            width = 0;
            height = 0;
        }
        MeasureHost measureHost = this.host;
        // Width and height are combined into a single long, so a null box packs 0 and 0.
        long jPack = PackedIntSize.pack(width, height);
        new PackedIntSize(jPack);
        measureHost.getClass();
        this.host.getClass();
        return Unit.INSTANCE;
    }
}
