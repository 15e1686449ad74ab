/*
 * A one-argument function that casts its argument to EmptyHolder5, ignores it, and returns a new
 * ManagerHolder wrapping the manager with 5.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
public final class ScopeLambda extends LambdaBase implements Function1 {
    final OuterCaller manager;

    public ScopeLambda(OuterCaller manager) {
        super(1);
        this.manager = manager;
    }

    @Override
    public final Object invoke(Object obj) {
        EmptyHolder5 effect = (EmptyHolder5) obj;
        return new ManagerHolder(this.manager, 5);
    }
}
