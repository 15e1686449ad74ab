/*
 * Zero-argument function that returns the Rect2 captured at construction on every call.
 */
package app.ui.support;

public final class RectSupplier extends LambdaBase implements Provider2 {
    final Rect2 rect;

    public RectSupplier(Rect2 rectVar) {
        super(0);
        this.rect = rectVar;
    }

    @Override
    public final Object invoke() {
        return this.rect;
    }
}
