/*
 * Keeps composable item lambdas in a list and draws them inside one restartable Compose group.
 * addItem wraps a spec and its content in a ComposableLambdaImpl and appends it to items. Content
 * then invokes each stored item, in the order added, with the colors argument. Afterwards it
 * registers UpdateColorsLambda so that a recomposition re-runs Content with the same arguments.
 */
package app.ui.support;

import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class ComposableContainer {
    public final NodeMutableList items = new NodeMutableList();

    public static void addItem(ComposableContainer container, ItemSpec spec, Function2 content) {
        ItemComposableLambda lambda = new ItemComposableLambda(spec, content);
        // The integer is the group key of the wrapped item, and the same key is used for every
        // item.
        ComposableLambdaImpl composable = new ComposableLambdaImpl(262103052, lambda, true);
        container.items.add(composable);
    }

    public final void Content(ContextMenuColors colors, Composer composer, int i) {
        int i2;
        ComposerImpl c = (ComposerImpl) composer;
        c.startRestartGroup(1320309496);
        // collect change flags for the colors argument and this container
        if ((i & 6) == 0) {
            i2 = i | (c.changed(colors) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= c.changed(this) ? 32 : 16;
        }
        // Unless both arguments are known unchanged (flags masked by 19 equal 18) and the composer
        // allows skipping, every item is invoked. Each item gets only the colors flags (mask 14).
        if (((i2 & 19) != 18 || !c.getSkipping())) {
            NodeMutableList list = this.items;
            int size = list.size();
            for (int i3 = 0; i3 < size; i3++) {
                ((Function3) list.get(i3)).invoke(colors, c, i2 & 14);
            }
        } else {
            c.skipToGroupEnd();
        }
        ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new UpdateColorsLambda(this, colors, i));
        }
    }
}
