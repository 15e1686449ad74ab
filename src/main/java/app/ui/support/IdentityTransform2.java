/*
 * A NodeTransform that returns the same ContentInfoCompat it receives, unchanged.
 */
package app.ui.support;


import androidx.core.view.ContentInfoCompat;
public final class IdentityTransform2 implements NodeTransform {
    @Override
    public final ContentInfoCompat transform(ContentInfoCompat node) {
        return node;
    }
}
