/*
 * A one-argument formatter that returns "(this)" when given its own FormatOwner and String.valueOf
 * of the argument otherwise, so null becomes "null".
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
public final class ThisAwareFormatter extends LambdaBase implements Function1 {
    final FormatOwner owner;

    public ThisAwareFormatter(FormatOwner formatOwner) {
        super(1);
        this.owner = formatOwner;
    }

    @Override
    public final Object invoke(Object obj) {
        return obj == this.owner ? "(this)" : String.valueOf(obj);
    }
}
