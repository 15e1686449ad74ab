/*
 * Builds error placeholder objects: preset static instances plus factories for error scopes, error
 * messages and error classifier types. createErrorDescriptor first builds an ErrorType message and
 * then passes it as the type constructor to createErrorClassifierType. That method adds a
 * non-imprecise error scope of kind ERROR_TYPE_SCOPE, named by the constructor's toString.
 * cyclicSupertypes and errorPropertyType run this chain during class initialisation. isError tests
 * a descriptor against the unknown class and errorType.
 */
package app.ui.support;


import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.incremental.components.ScopeKind;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

public final class ErrorFactory {
    public static final ErrorFactory INSTANCE = new ErrorFactory();
    public static final ErrorTypeKind errorType = ErrorTypeKind.ERROR;
    /**
     * Named by filling the ERROR_CLASS format with the single argument "unknown class".
     */
    public static final UnknownClassType unknownClassType = new UnknownClassType(Name.special(String.format(
            ErrorStrings.ERROR_CLASS.getFormat(),
            Arrays.copyOf(
                    new Object[]{"unknown class"},
                    1
            )
    )));
    public static final ErrorClassifierType cyclicSupertypes = createErrorDescriptor(ErrorKind.CYCLIC_SUPERTYPES);
    public static final ErrorClassifierType errorPropertyType = createErrorDescriptor(ErrorKind.ERROR_PROPERTY_TYPE);
    public static final Set errorSupertypes = ComposeUtils3.singletonSet(new ErrorSupertype());

    /**
     * isImprecise selects ThrowingScope, otherwise SimpleErrorType is used. The argument array is
     * copied, so later changes to the caller's array do not reach the scope.
     */
    public static final SimpleErrorType createErrorType(ScopeKind scopeKind, boolean isImprecise, String... formatParams) {
        Intrinsics.checkNotNullParameter(formatParams, "formatParams");
        return isImprecise ? new ThrowingScope(
                scopeKind,
                Arrays.copyOf(formatParams, formatParams.length)) : new SimpleErrorType(
                scopeKind,
                Arrays.copyOf(formatParams, formatParams.length)
        );
    }

    /**
     * Shortcut that always builds the non-imprecise SimpleErrorType.
     */
    public static final SimpleErrorType createSimpleErrorType(ScopeKind scopeKind, String... formatParams) {
        return createErrorType(
                scopeKind,
                false,
                Arrays.copyOf(formatParams, formatParams.length)
        );
    }

    /**
     * Uses an empty argument list. The same copied params are used for both the message and the
     * classifier.
     */
    public static final ErrorClassifierType createErrorDescriptor(ErrorKind kind, String... formatParams) {
        Intrinsics.checkNotNullParameter(kind, "kind");
        List emptyList = Collections3.EMPTY;
        String[] copy = Arrays.copyOf(formatParams, formatParams.length);
        Intrinsics.checkNotNullParameter(copy, "formatParams");
        return createErrorClassifierType(
                kind,
                emptyList,
                createErrorKindMessage(
                        kind,
                        Arrays.copyOf(copy, copy.length)
                ),
                Arrays.copyOf(copy, copy.length)
        );
    }

    /**
     * Pairs the kind with a copy of its format parameters.
     */
    public static ErrorType createErrorKindMessage(ErrorKind kind, String... formatParams) {
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(formatParams, "formatParams");
        return new ErrorType(
                kind,
                Arrays.copyOf(formatParams, formatParams.length)
        );
    }

    /**
     * Returns false for null. It returns true when the descriptor or its underlying descriptor is
     * an UnknownClassType, or when it is the errorType object itself.
     */
    public static final boolean isError(MethodKey descriptor) {
        return descriptor != null && (descriptor instanceof UnknownClassType || descriptor.getUnderlyingDescriptor() instanceof UnknownClassType || descriptor == errorType);
    }

    /**
     * typeConstructor is dereferenced through toString, so a null value throws.
     */
    public static ErrorClassifierType createErrorClassifierType(ErrorKind kind, List list, ClassifierDescriptor2 typeConstructor, String... formatParams) {
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(formatParams, "formatParams");
        return new ErrorClassifierType(
                typeConstructor,
                createSimpleErrorType(ScopeKind.ERROR_TYPE_SCOPE, typeConstructor.toString()),
                kind,
                list,
                false,
                Arrays.copyOf(formatParams, formatParams.length)
        );
    }
}
