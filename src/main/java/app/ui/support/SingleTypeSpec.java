/*
 * An AnchoredConstraint whose getArity always reports 1; it passes its three constructor arguments
 * unchanged to the superclass.
 */
package app.ui.support;

public final class SingleTypeSpec extends AnchoredConstraint {
    @Override
    public final int getArity() {
        return 1;
    }

    public SingleTypeSpec(String str, ExceptionInfo exceptionInfo, ExceptionInfo exceptionInfo2) {
        super(str, exceptionInfo, exceptionInfo2);
    }
}
