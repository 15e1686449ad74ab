package app.ui.support;

import android.graphics.Path;

public abstract class PathDrawer extends BaseDrawer {

    /**
     * Passes the rectangle and zoom state straight to BaseDrawer.
     */
    public PathDrawer(Placeholder2 rectangle, ImageZoomState state) {
        super(rectangle, state);
        // The path instance is not retained.
        new Path();
    }

}
