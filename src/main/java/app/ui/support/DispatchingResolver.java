/*
 * Resolves a member reference through the owner's resolver in one of two ways, chosen by the kind
 * fixed at construction.
 */
package app.ui.support;

public final class DispatchingResolver implements ResolverContract {
    public final int kind;
    public final ResolverOwner owner;

    public DispatchingResolver(ResolverOwner owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object resolve(MemberRef memberRef) {
        // Kind 0 looks the method up directly. Any other kind first fetches the parameter types
        // and, when that gives null, returns null without a second lookup.
        switch (this.kind) {
            case 0:
                return this.owner.resolver.findMethod(memberRef);
            default:
                ResolverOwner resolverOwner = this.owner;
                PrimitiveTypeFactoryBase member = resolverOwner.resolver.getParameterTypes(memberRef);
                return member != null ? resolverOwner.resolver.findMethodForParameters(memberRef, member) : member;
        }
    }
}
