package app.ui.support;

/**
 * Returns the same node it was given, unchanged.
 */
public final class IdentityTransform2 implements NodeTransform {
    @Override
    public final ContentInfoCompat transform(ContentInfoCompat node) {
        return node;
    }
}
