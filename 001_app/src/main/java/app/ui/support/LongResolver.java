package app.ui.support;

public interface LongResolver {
    /**
     * Returns one long from a primary and a secondary value, given an easing and a layout
     * direction.
     */
    long resolve(Easing easing, long primary, LayoutDirection layoutDirection, long secondary);
}
