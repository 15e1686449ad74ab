/*
 * Models an error type from an error kind and its format arguments. The member scope is the shared
 * ErrorTypes.errorClass, supertypes and arguments are both the shared Collections3.INSTANCE, the
 * type is never marked nullable, and toString returns the formatted message.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public final class ErrorType implements TypeAliasLike2 {
    public final ErrorCode2 kind;
    public final String message;
    public final String[] formatParams;

    public ErrorType(ErrorCode2 kind, String... formatParams) {
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(formatParams, "formatParams");
        this.kind = kind;
        this.formatParams = formatParams;
        // The kind's format is filled from a copy of formatParams, and that text is then put into
        // the shared error-type format. The message is built once here, so toString does no
        // formatting.
        this.message = String.format(ErrorMessages.ERROR_TYPE.getFormat(), String.format(kind.getFormat(), Arrays.copyOf(formatParams, formatParams.length)));
    }

    @Override // app.ui.support.TypeAliasLike2
    public final DeclarationDescriptor getMemberScope() {
        return ErrorTypes.errorClass;
    }

    @Override // app.ui.support.TypeAliasLike2
    public final Collection getSupertypes() {
        return Collections3.INSTANCE;
    }

    @Override // app.ui.support.TypeAliasLike2
    public final List getArguments() {
        return Collections3.INSTANCE;
    }

    @Override // app.ui.support.TypeAliasLike2
    public final boolean isMarkedNullable() {
        return false;
    }

    @Override // app.ui.support.TypeAliasLike2
    public final SimpleType getBuiltIns() {
        return (BuiltInsHolder) BuiltInsHolder.instance.getValue();
    }

    @Override
    public final String toString() {
        return this.message;
    }
}
