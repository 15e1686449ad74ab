/*
 * Supplies bounds on demand. A rectangle from the optional provider is used first; otherwise it
 * falls back to a rect built from the layout coordinates' size, but only while those coordinates
 * are attached.
 */
package app.ui.support;

public final class LayoutBoundsProvider extends LambdaBase implements Provider2 {

    final Provider2 bounds;
    final PackedValue coordinates;

    public LayoutBoundsProvider(Provider2 provider, LayoutCoordinates layoutCoordinates) {
        super(0);
        bounds = provider;
        coordinates = layoutCoordinates;
    }

    @Override
    public final Object invoke() {
        Rect2 bound2 = null;
        if (bounds != null && (bound2 = (Rect2) bounds.invoke()) != null) {
            return bound2;
        }
        PackedValue attachedCoordinates = this.coordinates;
        if (!(attachedCoordinates.isAttached())) {
            attachedCoordinates = null;
        }
        if (attachedCoordinates != null) {
            // 0L is passed as the offset argument and the size comes from the attached
            // coordinates.
            return ResultUtils.toRect(0L, ConfigFactory.toSize(attachedCoordinates.getSize()));
        }
        // This point is reached only with null: the provider was absent or returned null, and the
        // coordinates are detached.
        return bound2;
    }
}
