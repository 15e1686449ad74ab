/*
 * A one-argument function that asks the provider for a Float and appends it to the given list when
 * it is non-null; the boolean result says whether anything was appended.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
import java.util.List;

public final class ListAppendAction extends LambdaBase implements Function1 {
    final Provider2 action;

    public ListAppendAction(Provider2 actionProvider) {
        super(1);
        this.action = actionProvider;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        Float f = (Float) this.action.invoke();
        if (f == null) {
            return false;
        }
        list.add(f);
        return true;
    }
}
