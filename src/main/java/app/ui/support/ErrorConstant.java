/*
 * Wraps a message string as a constant whose value cannot be read: asking for the value throws,
 * while asking for its type returns an error descriptor built from the message, which also serves
 * as its text form.
 */
package app.ui.support;

import kotlin.jvm.internal.Intrinsics;

import app.ui.support.gi1;
import app.ui.support.uh4;

public final class ErrorConstant extends gi1 {
    public final String message;

    public ErrorConstant(String str) {
        super(Unit.INSTANCE);
        this.message = str;
    }

    @Override
    public final Object OooO0O0() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final uh4 OooO00o(ItemProvider itemProvider) {
        Intrinsics.checkNotNullParameter(itemProvider, "module");
        return ErrorTypes.createErrorDescriptor(ErrorCode2.ERROR_CONSTANT_VALUE, this.message);
    }

    @Override
    public final String toString() {
        return this.message;
    }
}
