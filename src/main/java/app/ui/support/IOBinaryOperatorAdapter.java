/*
 * Java BinaryOperator adapter over a commons-io IOBinaryOperator. The value code selects which
 * static helper receives the operator and both operands.
 */
package app.ui.support;

import java.util.function.BinaryOperator;

import org.apache.commons.io.function.IOBinaryOperator;
import org.apache.commons.io.function.IOStream;

public final class IOBinaryOperatorAdapter implements BinaryOperator {
    public final int value;
    public final IOBinaryOperator operator;

    public IOBinaryOperatorAdapter(IOBinaryOperator iOBinaryOperator, int i) {
        this.value = i;
        this.operator = iOBinaryOperator;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        // Codes 0, 1 and 2 each pick a named helper; any other value falls through to the last
        // one.
        switch (this.value) {
            case 0:
                return IOBinaryOperator.OooO0OO(this.operator, obj, obj2);
            case 1:
                return IOStream.o00Ooo(this.operator, obj, obj2);
            case 2:
                return IOStream.o0O0O00(this.operator, obj, obj2);
            default:
                return IOStream.o00ooo(this.operator, obj, obj2);
        }
    }
}
