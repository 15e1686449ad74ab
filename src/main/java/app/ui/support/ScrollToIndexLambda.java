/*
 * Takes an item index and starts an asynchronous scroll to it. The index is first checked against
 * the current item count, and then a ScrollToItemJob is launched in the node's coroutine scope.
 */
package app.ui.support;



import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.functions.Function1;
public final class ScrollToIndexLambda extends LambdaBase implements Function1 {
    public ScrollToIndexLambda(ScrollSemanticsNode scrollSemanticsNode) {
        super(1);
        this.node = scrollSemanticsNode;
    }

    @Override
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        ItemProvider itemProvider = (ItemProvider) this.node.scrollState.getItemProvider();

        // The valid range is half-open: with 5 items, indices 0 to 4 pass, and index 5 builds
        // "Can't scroll to index 5, it is out of bounds [0, 5)".
        if (intValue < 0 || intValue >= itemProvider.getItemCount()) {
            String str = "Can't scroll to index " + intValue + ", it is out of bounds [0, " + itemProvider.getItemCount() + ')';

            Assertions.check(str);
        }

        BuildersKt.launch(this.node.getCoroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScrollToItemJob(this.node, intValue));

        // Returns true as soon as the job is launched, before the scroll has finished.
        return true;
    }

    final ScrollSemanticsNode node;
}
