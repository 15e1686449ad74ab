/*
 * Decides whether a sidecar display feature is a fold or a hinge. The shared instance serves as a
 * Function1, whose invoke casts its argument and delegates.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.window.sidecar.SidecarDisplayFeature;

public final class FoldFeaturePredicate extends LambdaBase implements Function1 {
    public static final FoldFeaturePredicate instance = new FoldFeaturePredicate(1);

    public FoldFeaturePredicate(int arity) {
        super(arity);
    }

    public final Boolean isFoldOrHinge(SidecarDisplayFeature feature) {
        // A null feature throws here, with the error naming "$this$require".
        Intrinsics.checkNotNullParameter(feature, "$this$require");
        // Types 1 and 2 are SidecarDisplayFeature.TYPE_FOLD and TYPE_HINGE; any other feature type
        // is rejected.
        return feature.getType() == 1 || feature.getType() == 2;
    }

    @Override
    public final Object invoke(Object obj) {
        return isFoldOrHinge((SidecarDisplayFeature) obj);
    }
}
