/*
 * Wraps an error message as an IndicatorBase. Two instances are equal when their messages are
 * equal, and the message also drives hashCode and toString.
 */
package app.ui.support;

import kotlin.jvm.internal.Intrinsics;


public final class ErrorResult2 extends IndicatorBase {

    public final String message;

    public ErrorResult2(String str) {
        this.message = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ErrorResult2)) return false;
        ErrorResult2 errorResult2 = (ErrorResult2) obj;
        return Intrinsics.areEqual(this.message, errorResult2.message);
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        // Builds the text from the "Error(msg=" prefix, the message and a closing parenthesis
        // through StringBuilderUtils.
        return StringBuilderUtils.appendAndBuild(new StringBuilder("Error(msg="), this.message, ")");
    }
}
