/*
 * Produces the cached drawing for a handle icon. Half of a value read from the scope's packed size
 * positions the handle. That position is wrapped in HandleIconContent together with the visibility
 * provider, the side flag and the handle color.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
public final class HandleIconDrawer extends LambdaBase implements Function1 {
    final long handleColor;
    final Provider2 iconVisible;
    final boolean isLeft;

    public HandleIconDrawer(long j, Provider2 provider2, boolean z) {
        super(1);
        this.handleColor = j;
        this.iconVisible = provider2;
        this.isLeft = z;
    }

    @Override
    public final Object invoke(Object obj) {
        FontScaleProvider cacheDrawScope = (FontScaleProvider) obj;
        // The upper 32 bits of the packed size are read as float bits and then halved. A stored
        // 48.0 gives 24.0.
        float f = Float.intBitsToFloat((int) (cacheDrawScope.density.getPackedSize() >> 32)) / 2.0f;
        return cacheDrawScope.createBuffer(new HandleIconContent(this.iconVisible, this.isLeft, ActiveCheck.centeredHandle(cacheDrawScope, f), new HandleColor(5, this.handleColor)));
    }
}
