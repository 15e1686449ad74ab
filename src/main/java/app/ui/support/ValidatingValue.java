/*
 * Carries a value that has passed its checks so far. withTransform applies a predicate to the
 * value and returns either this instance or a VerificationFailure holding the value, message,
 * logger and mode.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
public final class ValidatingValue extends TextLayoutUtils {

    public final Object value;

    public final VerificationMode verificationMode;

    public final MultiHandler errorLogger;

    public ValidatingValue(Object value, VerificationMode verificationMode, MultiHandler errorLogger) {
        // value and verificationMode must be non-null; errorLogger is not checked here.
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(verificationMode, "verificationMode");
        this.value = value;
        this.verificationMode = verificationMode;
        this.errorLogger = errorLogger;
    }

    @Override
    public final Object getFieldValue() {
        return this.value;
    }

    @Override
    public final TextLayoutUtils withTransform(String str, Function1 function1) {
        Object obj = this.value;
        return ((Boolean) function1.invoke(obj)).booleanValue() ? this : new VerificationFailure(obj, str, this.errorLogger, this.verificationMode);
    }
}
