/*
 * Holds a curve as two parallel float lists built from (x, y) pairs, with both lists checked by
 * UiHelpers.validateMapping.
 */
package app.ui.support;

import kotlin.jvm.internal.Intrinsics;


public final class CurveMappings {
    public final FloatArrayList xValues;
    public final FloatArrayList yValues;

    static {
        // Runs once when the class loads, building the mapping through (0, 0) and (0.5, 0.5).
        new CurveMappings(new Pair2<Float, Float>(0.0f, 0.0f), new Pair2<Float, Float>(0.5f, 0.5f));
    }

    /**
     * xValues[i] and yValues[i] both come from pairs[i]. Both lists are validated only after they
     * are fully filled.
     */
    public CurveMappings(Pair2<Float, Float>... pairs) {
        // A null pairs array throws before either list is created.
        Intrinsics.checkNotNullParameter(pairs, "mappings");
        // Each list's capacity equals the pair count, so the loop never has to grow it.
        this.xValues = new FloatArrayList(pairs.length);
        this.yValues = new FloatArrayList(pairs.length);
        for (Pair2<Float, Float> pair : pairs) {
            this.xValues.add(pair.getFirst().floatValue());
            this.yValues.add(pair.getSecond().floatValue());
        }
        UiHelpers.validateMapping(this.xValues);
        UiHelpers.validateMapping(this.yValues);
    }
}
