/*
 * Finds an item's position in the list that the semantics node's scroll state currently holds by
 * scanning it from the start.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
public final class IndexOfLookup extends LambdaBase implements Function1 {
    final ScrollSemanticsNode semanticsNode;

    public IndexOfLookup(ScrollSemanticsNode scrollSemanticsNode) {
        super(1);
        this.semanticsNode = scrollSemanticsNode;
    }

    @Override
    public final Object invoke(Object obj) {
        ItemProvider itemProvider = (ItemProvider) this.semanticsNode.scrollState.get();
        int count = itemProvider.getCount();
        for (int i = 0; i < count; i++) {
            // When the item appears more than once, the first match wins.
            if (itemProvider.getItemAt(i).equals(obj)) {
                return Integer.valueOf(i);
            }
        }
        // -1 when nothing matches, including when the provider is empty.
        return -1;
    }
}
