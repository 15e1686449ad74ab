/*
 * Adapts a SwitchFunction to java.util.function.Predicate by unboxing its Boolean result. All
 * variants run the same code, so the variant number never changes the answer. A null result fails
 * during unboxing.
 */
package app.ui.support;

import java.util.function.Predicate;

public final class PredicateAdapter implements Predicate {
    public final int variant;
    public final SwitchFunction delegate;

    public PredicateAdapter(SwitchFunction switchFunction, int i) {
        this.variant = i;
        this.delegate = switchFunction;
    }

    @Override
    public final boolean test(Object obj) {
        switch (variant) {
            case 0:
                return ((Boolean) this.delegate.invoke(obj)).booleanValue();
            case 1:
                return ((Boolean) this.delegate.invoke(obj)).booleanValue();
            default:
                return ((Boolean) this.delegate.invoke(obj)).booleanValue();
        }
    }
}
