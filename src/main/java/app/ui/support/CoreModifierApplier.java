/*
 * Sets a layout node's modifier to the modifier it is given followed by a fixed core modifier, and
 * returns Unit.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;

public final class CoreModifierApplier extends LambdaBase implements Function1 {
    final Modifier coreModifier;
    final LayoutTreeNode layoutNode;

    public CoreModifierApplier(LayoutTreeNode layoutNode2, Modifier modifier2) {
        super(1);
        this.layoutNode = layoutNode2;
        this.coreModifier = modifier2;
    }

    @Override
    public final Object invoke(Object obj) {
        Modifier modifier = (Modifier) obj;
        // then places coreModifier after the incoming chain, so it ends up last.
        this.layoutNode.setModifier(modifier.then(this.coreModifier));
        return Unit.INSTANCE;
    }
}
