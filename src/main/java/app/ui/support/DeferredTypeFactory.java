/*
 * Builds one of three lazily requested objects from a class descriptor, chosen by the kind given
 * at construction. Kind 0 builds the class's simple type from its type constructor, default
 * arguments and member scope. Kind 1 wraps the member scope in a ClassOnlyMemberScope. Any other
 * kind gives a receiver parameter descriptor.
 */
package app.ui.support;

import java.util.List;

public final class DeferredTypeFactory implements Provider2 {
    /**
     * Selects the result of invoke: 0 gives a type, 1 gives a scope, any other value gives a
     * receiver parameter descriptor.
     */
    public final int kind;
    public final AbstractClassDescriptor source;

    public DeferredTypeFactory(AbstractClassDescriptor classifierDescriptor, int i) {
        this.kind = i;
        this.source = classifierDescriptor;
    }

    @Override
    public final Object invoke() {
        AbstractClassDescriptor classDescriptor = this.source;
        switch (this.kind) {
            case 0: {
                MemberScope memberScope = classDescriptor.getMemberScope();
                // Built before the error check, so it is created even when the error branch never
                // uses it.
                LazyScopeProvider scopeProvider = new LazyScopeProvider(this, 1);
                SpecialType specialType = TypeUtils.SPECIAL;
                SimpleType type;
                // An error descriptor gets an error type labelled with the descriptor's text, and
                // its type constructor and member scope are not checked.
                if (ErrorTypes.isError(classDescriptor)) {
                    type = ErrorTypes.createErrorType(ErrorKind.UNABLE_TO_SUBSTITUTE_TYPE, classDescriptor.toString());
                } else {
                    TypeConstructor typeConstructor = classDescriptor.getTypeConstructor();
                    if (typeConstructor == null) {
                        // The code is reported and then throw null raises a NullPointerException,
                        // so a null constructor or scope never reaches type creation.
                        TypeUtils.reportNull(12);
                        throw null;
                    }
                    if (memberScope == null) {
                        TypeUtils.reportNull(13);
                        throw null;
                    }
                    // One default argument is derived from each parameter of the constructor.
                    List arguments = TypeUtils.defaultArguments(typeConstructor.getParameters());
                    type = TypeFactory.createSimpleType(TypeAttributes.EMPTY, typeConstructor, arguments, false, memberScope, scopeProvider);
                }
                return type;
            }
            case 1:
                return new ClassOnlyMemberScope(classDescriptor.getMemberScope());
            default:
                return new ReceiverParameterDescriptor(classDescriptor);
        }
    }
}
