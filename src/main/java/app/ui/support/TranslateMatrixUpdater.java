/*
 * Rebuilds a matrix as a pure translation to the zoom state's content left edge and to the view
 * height minus its bottom gap.
 */
package app.ui.support;

import android.graphics.Matrix;

public final class TranslateMatrixUpdater extends LineCache {
    @Override
    public final void apply() {
        // The base class must hold the Matrix in owner and the ImageZoomState in lock.
        Matrix matrix = (Matrix) this.owner;
        // Resetting first stops translations from adding up across calls.
        matrix.reset();
        ImageZoomState imageZoomState = (ImageZoomState) this.lock;
        matrix.postTranslate(imageZoomState.contentRect.left, imageZoomState.viewHeight - imageZoomState.getBottomGap());
    }

    public TranslateMatrixUpdater(ImageZoomState imageZoomState) {
        super(imageZoomState);
    }
}
