/*
 * Observer that reports each changed value to its composition and, when a set was given, also
 * collects the value there.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
public final class ModifiedValueObserver extends LambdaBase implements Function1 {
    final CompositionRef composition;
    final MutableValueSet modifiedValues;

    public ModifiedValueObserver(CompositionRef composition2, MutableValueSet valueSet) {
        super(1);
        this.composition = composition2;
        this.modifiedValues = valueSet;
    }

    @Override
    public final Object invoke(Object obj) {
        ((CompositionNode) this.composition).recordModification(obj);
        MutableValueSet valueSet = this.modifiedValues;
        // modifiedValues may be null, and then only the composition is told.
        if (valueSet != null) {
            valueSet.add(obj);
        }
        return Unit.INSTANCE;
    }
}
