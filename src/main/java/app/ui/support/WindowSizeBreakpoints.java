/*
 * Holds a set of three DensityValue thresholds, 0, 600 and 840, built once when the class loads.
 */
package app.ui.support;

import java.util.Set;

public abstract class WindowSizeBreakpoints {
    public static final Set breakpoints;

    static {
        breakpoints = ProcessPssUtils.toSet(new DensityValue[]{new DensityValue(0), new DensityValue(600), new DensityValue(840)});
        ProcessPssUtils.toSet(new DensityValue[]{new DensityValue(0), new DensityValue(600), new DensityValue(840), new DensityValue(1200), new DensityValue(1600)});
    }
}
