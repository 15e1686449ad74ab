/*
 * Static defaults set at class load: index 0 and a size from ConstraintsUtils.create(0, 0, 5).
 */
package app.ui.support;

public abstract class Sizes {
    public static final int defaultIndex;

    static {
        defaultIndex = 0;
    }

    public static final long defaultSize;

    static {
        defaultSize = ConstraintsUtils.create(0, 0, 5);
    }
}
