package app.ui.support;


import kotlin.jvm.functions.Function1;
import androidx.window.sidecar.SidecarDisplayFeature;

/**
 * Predicate that is true for a display feature whose type is not 1 or whose
 * bounds have zero width or zero height.
 */
public final class FoldFeatureFilter2 extends LambdaBase implements Function1 {
    public static final FoldFeatureFilter2 INSTANCE = new FoldFeatureFilter2(1);

    @Override
    public final Object invoke(Object obj) {
        return isInvalidFeature((SidecarDisplayFeature) obj);
    }

    public FoldFeatureFilter2(int arity) {
        super(arity);
    }

    /**
     * Returns false only for a type-1 feature whose rectangle has both nonzero width and nonzero
     * height.
     */
    public final Boolean isInvalidFeature(SidecarDisplayFeature feature) {
        return feature.getType() != 1 || feature.getRect().width() == 0
                || feature.getRect().height() == 0;
    }
}
