/*
 * A field caller whose kind decides whether the arguments are also given to bindResult after the
 * base call.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
import java.lang.reflect.Field;

public final class FieldCaller extends BaseFieldCaller {
    public final int kind;

    public FieldCaller(Field field, boolean hookEntry, boolean hookExit, int kind) {
        super(field, hookEntry, hookExit);
        this.kind = kind;
    }

    @Override // app.ui.support.BaseFieldCaller
    public void call(Object[] args) {
        switch (this.kind) {
            case 1:
                // Kind 1 rejects null args, runs the base call first, and then passes
                // ArrayUtils2.copyOf(args) to bindResult.
                Intrinsics.checkNotNullParameter(args, "args");
                super.call(args);
                bindResult(ArrayUtils2.copyOf(args));
                return;
            default:
                super.call(args);
                return;
        }
    }
}
