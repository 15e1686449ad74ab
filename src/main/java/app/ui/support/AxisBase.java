/*
 * Abstract holder of three gap defaults for subclasses: minGap and maxGap are plain 5, while
 * defaultGap goes through ChartUtils.dpToPx.
 */
package app.ui.support;

public abstract class AxisBase {
    public float minGap = 5.0f;
    public float maxGap = 5.0f;
    public float defaultGap = ChartUtils.dpToPx(10.0f);
}
