/*
 * A measure scope that produces layout results from a size, alignment lines and a placement block.
 * Its default method lets callers leave out forceReRead.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import java.util.Map;

public interface LayoutFactory2 extends MeasureScope {
    /**
     * Same as createLayout with a null forceReRead.
     */
    default MeasureResult createLayoutDefault(
            int width,
            int height,
            Map alignmentLinesMap,
            Function1 placementBlock) {
        return this.createLayout(width, height, alignmentLinesMap, null, placementBlock);
    }

    /**
     * Implementations get null for forceReRead whenever the call comes through
     * createLayoutDefault.
     */
    MeasureResult createLayout(
            int width,
            int height,
            Map alignmentLinesMap,
            SwitchLambda5 forceReRead,
            Function1 placementBlock);
}
