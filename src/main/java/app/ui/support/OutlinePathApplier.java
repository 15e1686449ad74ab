/*
 * Singleton that sets a Path2 on an Android Outline by unwrapping the platform
 * android.graphics.Path held by an Owner6.
 */
package app.ui.support;

import android.graphics.Outline;
import android.graphics.Path;

public final class OutlinePathApplier {
    public static final OutlinePathApplier INSTANCE;
    public final void setOutlinePath(
        final Outline outline,
        final Path2   path) {
        Path platformPath;
        if (path instanceof Owner6) {
            platformPath = ((Owner6) path)
                .path;
            outline.setPath(platformPath);
        } else {
            // Any other Path2 implementation has no platform path to hand over, so the call throws
            // UnsupportedOperationException.
            throw new UnsupportedOperationException(
                "Unable to obtain android.graphics.Path"
            );
        }
    }

    static {
        INSTANCE = new OutlinePathApplier();
    }
}
