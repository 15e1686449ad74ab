/*
 * Fixes DEFAULT_VALUE at zero and builds a ScrollPositionState(0) when the class loads.
 */
package app.ui.support;

public abstract class ConstantsHolder2 {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        new ScrollPositionState(0);
    }
}
