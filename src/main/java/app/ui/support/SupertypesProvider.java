/*
 * Lazy provider over a DescriptorOwner whose result depends on kind. Kind 0 collects all
 * descriptors from the owner with an accept-all name filter. Any other kind returns the supertypes
 * reported by the supertype source of the owner's class descriptor.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
import java.util.Collection;

public final class SupertypesProvider implements Provider2 {
    public final int kind;
    public final DescriptorOwner owner;

    public SupertypesProvider(DescriptorOwner owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        DescriptorOwner descriptorOwner = owner;
        switch (kind) {
            case 0:
                SourceKind sourceKind = SourceKind.ALL;
                MemberScope.Companion.getClass();
                ChecksFunctionSwitch nameFilter = ChecksFunctionSwitch.ALWAYS_TRUE_VP;
                SourceOrigin origin = SourceOrigin.FROM_BUILTINS;
                return descriptorOwner.collectDescriptors(sourceKind, nameFilter);
            default:
                DescriptorOwnerProvider ownerProvider = descriptorOwner.provider;
                ownerProvider.getClass();
                ClassDescriptor descriptor = descriptorOwner.classDescriptor;
                // Both null checks throw at once, naming either the class descriptor or the
                // getSupertypes result, instead of letting a null reach callers.
                Intrinsics.checkNotNullParameter(descriptor, "classDescriptor");
                Collection collection = ((TypeAliasLike) (LazyDescriptor) descriptor.getSupertypeSource()).getSupertypes();
                Intrinsics.checkNotNullExpressionValue(collection, "getSupertypes(...)");
                return collection;
        }
    }
}
