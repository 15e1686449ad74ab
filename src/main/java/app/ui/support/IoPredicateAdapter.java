/*
 * Adapts a Commons IO IOPredicate to java.util.function.Predicate. The type value chooses which
 * static helper in IOPredicate or IOStream evaluates the wrapped predicate on each tested object.
 */
package app.ui.support;

import java.util.function.Predicate;

import org.apache.commons.io.function.IOPredicate;
import org.apache.commons.io.function.IOStream;

public final class IoPredicateAdapter implements Predicate {
    /**
     * Set once in the constructor. test switches on it on every call.
     */
    public final int type;
    public final IOPredicate predicate;

    public IoPredicateAdapter(IOPredicate predicate, int type) {
        this.type = type;
        this.predicate = predicate;
    }

    @Override
    public final boolean test(Object object) {
        boolean bl;
        switch (this.type) {
            case 0: {
                bl = IOPredicate.OooO0O0(this.predicate, object);
                return bl;
            }
            case 1: {
                bl = IOStream.Oooo000(this.predicate, object);
                return bl;
            }
            case 2: {
                bl = IOStream.Oooo0O0(this.predicate, object);
                return bl;
            }
            case 3: {
                bl = IOStream.Ooooo00(this.predicate, object);
                return bl;
            }
            // Every type outside 0 to 3, negative values included, lands here.
            default: {
                bl = IOStream.OooO0oo(this.predicate, object);
                return bl;
            }
        }
    }
}
