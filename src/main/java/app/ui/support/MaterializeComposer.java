/*
 * Folds one modifier element into an accumulated Modifier, and is suited to a fold over a modifier
 * chain. A composed element is expanded before chaining: its factory is checked for arity 3,
 * invoked with Modifier.Companion, this composer and 0, and the result is materialized with the
 * same composer. Any other element is chained unchanged.
 */
package app.ui.support;

import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

public final class MaterializeComposer extends LambdaBase implements Function2 {
    final Composer composer;

    public MaterializeComposer(Composer Composer) {
        super(2);
        this.composer = Composer;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Modifier modifier = (Modifier) obj;
        Modifier element = (DescriptionEntry) obj2;
        if (element instanceof ComposedElement) {
            Function3 factory = ((ComposedElement) element).factory;
            ActivityNavigator.checkArity(3, factory);
            element = ActivityNavigator.materialize(this.composer, (Modifier) factory.invoke(Modifier.Companion, this.composer, 0));
        }
        // The element goes after the accumulated modifier, which keeps the chain order.
        return modifier.then(element);
    }
}
