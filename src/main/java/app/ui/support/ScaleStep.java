/*
 * Immutable pair of a scale factor and an index; the constructor takes the scale first.
 */
package app.ui.support;

public final class ScaleStep {
    public final int index;
    public final float scale;

    public ScaleStep(float scale, int index) {
        this.index = index;
        this.scale = scale;
    }
}
