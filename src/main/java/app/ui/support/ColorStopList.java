/*
 * Holds parallel arrays of stop offsets and color ints and resamples them at new offsets.
 * interpolateColors finds each requested offset by binary search over offsets, so offsets must be
 * ascending, and blends the two neighbouring colors with GammaEvaluator. copyFrom overwrites this
 * list's arrays in place from another list. equals and hashCode compare array contents, not array
 * identity.
 */
package app.ui.support;

import com.airbnb.lottie.utils.GammaEvaluator;

import java.util.Arrays;

/**
 * Color stops: sorted offsets and the colors at them.
 */
public final class ColorStopList {
    /**
     * Stored by reference, not copied; the list that interpolateColors returns keeps the caller's
     * positions array.
     */
    public final float[] offsets;
    public final int[] colors;

    public ColorStopList(float[] positions, int[] colors) {
        this.offsets = positions;
        this.colors = colors;
    }

    /**
     * Copies stops.colors.length pairs, so both arrays of this list must be at least that long or
     * an ArrayIndexOutOfBoundsException is thrown.
     */
    public final void copyFrom(ColorStopList stops) {
        for (int i = 0; i < stops.colors.length; i++) {
            float position = stops.offsets[i];
            offsets[i] = position;
            colors[i] = stops.colors[i];
        }
    }

    public final ColorStopList interpolateColors(float[] positions) {
        int[] newColors = new int[positions.length];
        for (int i = 0; i < positions.length; i++) {
            float position = positions[i];
            int index = Arrays.binarySearch(offsets, position);
            if (index >= 0) {
                newColors[i] = colors[index];
            } else {
                // binarySearch returns (-(insertion point)-1)
                int insertionPoint = -(index + 1);

                // An offset before the first stop takes the first color, and one past the last
                // stop takes the last color.
                if (insertionPoint == 0) {
                    newColors[i] = colors[0];
                } else if (insertionPoint >= colors.length) {
                    newColors[i] = colors[colors.length - 1];
                } else {
                    float startPosition = offsets[insertionPoint - 1];
                    float endPosition = offsets[insertionPoint];
                    // Example: offsets {0, 1} and position 0.25 give index -2 and insertion point
                    // 1, so fraction is (0.25 - 0) / (1 - 0) = 0.25.
                    float fraction = (position - startPosition) / (endPosition - startPosition);
                    newColors[i] = GammaEvaluator.evaluate(
                            fraction,
                            colors[insertionPoint - 1],
                            colors[insertionPoint]
                    );
                }
            }
        }
        return new ColorStopList(positions, newColors);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || ColorStopList.class != o.getClass()) {
            return false;
        }

        ColorStopList that = (ColorStopList) o;
        return Arrays.equals(offsets, that.offsets) && Arrays.equals(colors, that.colors);
    }

    @Override
    public final int hashCode() {
        return ((Arrays.hashCode(offsets)) * 31) + Arrays.hashCode(colors);
    }
}
