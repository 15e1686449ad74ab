/*
 * A one-argument predicate over sidecar display features. It returns true when the feature's
 * rectangle starts at the left edge or at the top edge.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.window.sidecar.SidecarDisplayFeature;

public final class FoldFeatureFilter extends LambdaBase implements Function1 {
    /**
     * One shared instance, built with arity 1, serves as the predicate.
     */
    public static final FoldFeatureFilter INSTANCE = new FoldFeatureFilter(1);

    public final Boolean invoke(SidecarDisplayFeature sidecarDisplayFeature) {
        Intrinsics.checkNotNullParameter(sidecarDisplayFeature, "$this$require");
        // A rect at left 0, top 200 gives true, and one at left 100, top 50 gives false.
        return Boolean.valueOf(sidecarDisplayFeature.getRect().left == 0 || sidecarDisplayFeature.getRect().top == 0);
    }

    @Override // app.ui.support.Function1
    public final Object invoke(Object obj) {
        // The untyped entry point casts its argument, so a non-feature argument throws
        // ClassCastException.
        return invoke((SidecarDisplayFeature) obj);
    }

    public FoldFeatureFilter(int i) {
        super(i);
    }
}
