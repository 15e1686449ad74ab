/*
 * Produces one of three values about the annotation held by an AnnotationContext, chosen by kind.
 * Kind 0 yields the class id of the annotation's class. Kind 1 resolves the annotation's type
 * first among built-in types and then through the module's class resolver. Any other kind builds a
 * map from argument names to resolved values. Every call to invoke recomputes its value from
 * owner.
 */
package app.ui.support;

import java.util.ArrayList;
import java.util.Iterator;

public final class LazyAnnotationValue implements Provider2 {
    // Selects which lazily computed value this instance produces.
    public final int kind;
    public final AnnotationContext owner;

    public LazyAnnotationValue(AnnotationContext annotationContext, int kind) {
        this.kind = kind;
        this.owner = annotationContext;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Maps annotation.fqName through getJavaName and toClass, then wraps the class to
                // read its class id.
                return ReflectClassId.of(SharedUtils.toClass(SharedUtils.getJavaName(this.owner.annotation.fqName))).toClassId();
            case 1:
                AnnotationContext annotationContext = this.owner;
                FqName fqName = annotationContext.getFqName();
                FqName2 fqName2 = annotationContext.annotation;
                // A null fqName gives an error descriptor built from the annotation's text instead
                // of an exception.
                if (fqName == null) {
                    return ErrorTypes.createErrorDescriptor(ErrorCode2.NOT_FOUND_FQNAME_FOR_JAVA_ANNOTATION, fqName2.toString());
                }
                ClassContext classContext = annotationContext.classContext;
                // Built-in types are checked first through the module's javaClassesTracker, and
                // reflection is used only if none matches.
                Scope builtInClass = SharedHelpers.getBuiltInType(fqName, ((ResolverContext) classContext.resolverContext).module.javaClassesTracker);
                if (builtInClass != null) {
                    return builtInClass.getClassId();
                }
                ReflectClass javaClass = new ReflectClass(SharedUtils.toClass(SharedUtils.getJavaName(fqName2.fqName)));
                ResolverContext resolverContext = (ResolverContext) classContext.resolverContext;
                WebViewCompatAdapter resolverHolder = resolverContext.moduleClassResolver;
                ClassResolver resolver = (ClassResolver) resolverHolder.wrapped;
                if (resolver != null) {
                    Scope resolveClass = resolver.resolveClass(javaClass);
                    // If the resolver finds nothing, the class is looked up by a ClassId made from
                    // fqName's parent and short name.
                    return resolveClass == null ? DescriptorLookup.resolveClassById(resolverContext.module, new ClassId(fqName.parent(), fqName.fqNameUnsafe.shortName()), resolverContext.deserializedDescriptorResolver.getComponents().classContext).getClassId() : resolveClass.getClassId();
                }
                RuntimeChecks.throwUninitializedPropertyAccessException("resolver");
                throw null;
            default:
                AnnotationContext annotationContext2 = this.owner;
                ArrayList list = annotationContext2.annotation.getArguments();
                ArrayList result = new ArrayList();
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    AnnotationEntry next = (AnnotationEntry) it.next();
                    Name name = ((NamedArgument) next).request;
                    // An argument without a name is keyed by DefaultName.DEFAULT.
                    if (name == null) {
                        name = DefaultName.DEFAULT;
                    }
                    ArgumentValue resolveArgument = annotationContext2.resolveArgument(next);
                    // Arguments that resolve to null are dropped instead of being mapped to null.
                    Pair2 pair2 = resolveArgument != null ? new Pair2(name, resolveArgument) : null;
                    if (pair2 != null) {
                        result.add(pair2);
                    }
                }
                return CollectionUtils.toMap(result);
        }
    }
}
