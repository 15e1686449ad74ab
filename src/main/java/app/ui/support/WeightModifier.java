/*
 * Appends a layout weight of 1.0f to a Compose modifier chain, passing the fill flag through
 * unchanged.
 */
package app.ui.support;

import androidx.compose.ui.Modifier;
import androidx.compose.foundation.internal.InlineClassHelperKt;
import androidx.compose.foundation.layout.LayoutWeightElement;

public final class WeightModifier implements TransformFunction {

    /**
     * The class holds no state, so this one shared instance serves every caller.
     */
    public static final WeightModifier INSTANCE = new WeightModifier();

    @Override
    public final Modifier transform(Modifier modifier, boolean fill) {
        // The weight is fixed at 1.0f, so this check always passes.
        if (!(1.0f > 0.0d)) {
            InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
        }
        // The weight element goes after any modifiers already in the chain.
        return modifier.then(new LayoutWeightElement(1.0f, fill));
    }
}
