package app.ui.support;

/**
 * Plain holder of the first visible item position and scroll flags, with no logic.
 */
public final class PagerSnapState {
    public int firstVisibleIndex;
    public int firstVisibleOffset;
    public boolean isScrolling;
    public boolean isSettled;
}
