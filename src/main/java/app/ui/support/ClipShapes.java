/*
 * Keeps one shared rectangle Shape from Compose for header clipping, with no state and a private
 * constructor, so the class is never instantiated.
 */
package app.ui.support;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

/**
 * The clip of the process list's section headers (RunningProcessScreens). The callers give it no
 * corner size, so a header is clipped to its own rectangle.
 */
public final class ClipShapes {
    public static final Shape HEADER_CLIP = RectangleShapeKt.getRectangleShape();

    private ClipShapes() {
    }
}
