/*
 * Three stateless static helpers, each forwarding its arguments to one library call and returning
 * the answer unchanged. They share no state and can be called in any order.
 */
package app.ui.support;

import android.view.View;
import androidx.activity.ComponentActivity;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.ViewModelProvider;
import com.google.android.material.color.MaterialColors;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Helpers the screens and views share: the Hilt view-model factory of an activity, a colour with
 * its alpha scaled, and the layout direction of a view.
 */
public final class UiHelpers {
    private UiHelpers() {
    }

    /**
     * The view-model factory of a Hilt activity: Hilt's factory for its view models, falling back
     * to delegate (the activity's default factory) for the others.
     */
    public static ViewModelProvider.Factory createViewModelProvider(ComponentActivity activity,
            ViewModelProvider.Factory delegate) {
        return DefaultViewModelFactories.getActivityFactory(activity, delegate);
    }

    /** The colour with its alpha multiplied by alpha / 255. */
    public static int withAlpha(int color, int alpha) {
        // For example, alpha 128 keeps an opaque colour at alpha 128 but turns a colour whose
        // alpha is already 128 into about 64. Alpha 255 leaves the colour unchanged, and 0 makes
        // it fully transparent.
        return MaterialColors.compositeARGBWithAlpha(color, alpha);
    }

    /** True when the view lays out right to left. */
    public static boolean isRtl(View view) {
        return ViewCompat.getLayoutDirection(view) == ViewCompat.LAYOUT_DIRECTION_RTL;
    }
}
