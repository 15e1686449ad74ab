/*
 * A composable body that renders one item by its global index. It finds the range in the host
 * document that holds the index, turns the index into one local to that range, and asks that range
 * source's settings to render it. When the composer may skip, it jumps to the group end instead.
 */
package app.ui.support;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class IndexedRenderLambda extends LambdaBase implements Function2 {
    final RenderHost host;
    final int index;

    public IndexedRenderLambda(RenderHost host, int index) {
        super(2);
        this.host = host;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        IndexRange localRange;
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // The item is rendered unless the low two bits of changed equal 2 and the composer is
        // skipping.
        boolean skipping = (changed & 3) != 2;
        int realChanged = changed & 1;
        ComposerImpl composer2 = (ComposerImpl) composer;
        if ((skipping || !composer2.getSkipping())) {
            RangedDocument rangedDoc = this.host.document;
            int globalIndex = this.index;
            RangeGroup rg = rangedDoc.ranges;
            localRange = rg.findRange(globalIndex);
            // For example, a range starting at 10 turns global index 13 into local index 3.
            globalIndex -= localRange.startIndex;
            WidthFunction doc = (WidthFunction) localRange.source;
            RenderSettings settings = doc.settings;
            settings.render(RenderKeys.KEY, globalIndex, composer2, 6);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
