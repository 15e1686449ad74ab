package app.ui.support;

/**
 * BaseDrawer built from a pager state and zoom state; reset does nothing.
 */
public final class PageScrollNode extends BaseDrawer {
    @Override
    public final void onReset() {
    }

    public PageScrollNode(Placeholder2 pagerState, ImageZoomState orientation) {
        super(pagerState, orientation);
    }
}
