/*
 * Provider whose result depends on kind. Kinds 0 and 1 each return a LazyValueHolder over the
 * factory's storage, with a new ResultProvider of kind 2 or 3 as its computation, so the resolver
 * is not called until the holder runs it. Kind 2 resolves a constant and any other kind resolves a
 * default. Both look up the method from the context's method key and pass it, with the callable
 * and the return type, to the factory's resolver.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import androidx.compose.runtime.LazyValueHolder;
public final class ResultProvider implements Provider2 {
    public final int kind;
    public final RequestContext source;
    public final MemberSource callable;
    public final TypedMember returnType;

    public ResultProvider(RequestContext context, MemberSource member, TypedMember typedMember, int kind) {
        this.kind = kind;
        source = context;
        callable = member;
        returnType = typedMember;
    }

    @Override
    public final Object invoke() {
        // Example: kind 0 produces a holder that later runs kind 2 (resolveConstant); kind 1
        // produces a holder that later runs kind 3 (resolveDefault).
        switch (kind) {
            case 0: {
                RequestContext context = source;
                // components.factory must be a ServiceFactory, otherwise this cast throws
                // ClassCastException.
                StyleContext styleContext = ((ServiceFactory) context.components.factory).storage;
                TypedMember returnTypeRef = returnType;
                ResultProvider provider = new ResultProvider(context, callable, returnTypeRef, 2);
                // Calling getClass throws NullPointerException if storage is null, before any
                // holder is built.
                styleContext.getClass();
                return new LazyValueHolder(styleContext, provider);
            }
            case 1: {
                RequestContext context = source;
                StyleContext styleContext = ((ServiceFactory) context.components.factory).storage;
                TypedMember returnTypeRef = returnType;
                ResultProvider provider = new ResultProvider(context, callable, returnTypeRef, 3);
                styleContext.getClass();
                return new LazyValueHolder(styleContext, provider);
            }
            case 2: {
                RequestContext context = source;
                MethodInfo method = context.resolveMethod((MethodKey) context.components.methodKey);
                // Throws if resolveMethod returns null, so kinds 2 and 3 require the method key to
                // resolve to a method.
                Intrinsics.checkNotNull(method);
                ValueResolver resolver = ((ServiceFactory) context.components.factory).resolver;
                KotlinType kotlinType = returnType.getReturnType();
                Intrinsics.checkNotNullExpressionValue(kotlinType, "getReturnType(...)");

                // The resolver's result is cast to AnnotationRef; any other result type fails with
                // ClassCastException.
                return (AnnotationRef) resolver.resolveConstant(method, callable, kotlinType);
            }
            default: {
                RequestContext context = source;
                MethodInfo method = context.resolveMethod((MethodKey) context.components.methodKey);
                Intrinsics.checkNotNull(method);
                ValueResolver resolver = ((ServiceFactory) context.components.factory).resolver;
                KotlinType kotlinType = returnType.getReturnType();
                Intrinsics.checkNotNullExpressionValue(kotlinType, "getReturnType(...)");

                // Every kind above 2 lands here, not only 3.
                return (AnnotationRef) resolver.resolveDefault(method, callable, kotlinType);
            }
        }
    }
}
