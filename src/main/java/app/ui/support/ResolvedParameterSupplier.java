/*
 * Computes data about a LazyClassDescriptor on demand, with one of three computations picked by
 * kind. Kind 0 returns null on both of its paths. Kind 1 resolves each type parameter of the class
 * through the lazy context's resolver. Any other kind hands the descriptor to MenuComposables for
 * its enhanced type parameters.
 */
package app.ui.support;

import java.util.ArrayList;

public final class ResolvedParameterSupplier implements Provider2 {
    public final int kind;
    public final LazyClassDescriptor payload;

    public ResolvedParameterSupplier(LazyClassDescriptor lazyClassDescriptor, int value) {
        this.kind = value;
        this.payload = lazyClassDescriptor;
    }

    @Override
    public final java.lang.Object invoke() {
        LazyClassDescriptor obj = this.payload;
        switch (this.kind) {
            case 0:
                // When a class id can be built, the module resolver is only read and its class
                // taken; the result is discarded and control falls through to return null.
                if (DescriptorHelpers.buildClassId(obj) != null) {
                    ((ResolverContext) obj.outerContext.payload).javaModuleResolver.getClass();
                    break;
                }
                break;
            case 1:
                ArrayList typeParameters = obj.javaClass.getTypeParameters();
                // The list is presized from the parameter count, with 10 given to
                // CollectionSizes.collectionSizeOrDefault as the default.
                ArrayList arrayList = new ArrayList(CollectionSizes.collectionSizeOrDefault(typeParameters, 10));
                java.util.Iterator it = typeParameters.iterator();
                while (it.hasNext()) {
                    TypeParameterElement typeVariable = (TypeParameterElement) it.next();
                    ResolvedTypeParameter resolveTypeParameter = ((TypeParameterLookup) obj.lazyContext.typeParameterResolver).resolveTypeParameter(typeVariable);
                    // Every parameter comes from this class's own declaration, so an unresolved
                    // one fails at once with an AssertionError instead of yielding a partial list.
                    if (resolveTypeParameter == null) {
                        throw new AssertionError("Parameter " + typeVariable + " surely belongs to class " + obj.javaClass + ", so it must be resolved");
                    }
                    arrayList.add(resolveTypeParameter);
                }
                return arrayList;
            default:
                return MenuComposables.getEnhancedTypeParameters(obj);
        }
        return null;
    }
}
