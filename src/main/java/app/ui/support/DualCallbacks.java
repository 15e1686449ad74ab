package app.ui.support;

import androidx.compose.animation.core.TwoWayConverter;
import kotlin.jvm.functions.Function1;

/**
 * Two-way converter (animation-core's TwoWayConverterImpl): onPrimary turns a value into its
 * animation vector and onSecondary turns it back. Neither is checked for null.
 */
public final class DualCallbacks implements TwoWayConverter {
    public final Function1 onPrimary;
    public final Function1 onSecondary;

    public DualCallbacks(Function1 function1, Function1 function12) {
        this.onPrimary = function1;
        this.onSecondary = function12;
    }

    @Override
    public final Function1 getConvertToVector() {
        return this.onPrimary;
    }

    @Override
    public final Function1 getConvertFromVector() {
        return this.onSecondary;
    }
}
