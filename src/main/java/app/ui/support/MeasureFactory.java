package app.ui.support;


import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
/**
 * Constraints arrive packed into a single long rather than as an object.
 */
public interface MeasureFactory extends DescriptionEntry {
    /**
     * Measures {@code measurable} in the given scope under the packed {@code constraints}.
     */
    MeasureResult create(MeasureScope measureScope, Measurable measurable, long constraints);
}
