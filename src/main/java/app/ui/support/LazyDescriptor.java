/*
 * Base for type-like objects whose supertype list is held in a memo built from the storage
 * manager, with one callback for computing and one for recursion. getSupertypes reads the list
 * from the memoized holder. Subclasses supply computeSupertypes, the kind, the default type and
 * the isCompatible test that equals relies on. Ordinary descriptors are hashed by class id, while
 * error or special descriptors fall back to identity.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
import java.util.Collection;
import java.util.List;

public abstract class LazyDescriptor implements TypeAliasLike {
    public int cachedHash;
    public final RecursionAwareLazyValue memo;

    /**
     * The storage manager must be a StyleContext because it is cast before the memo is built; a
     * null argument fails the not-null check.
     */
    public LazyDescriptor(StorageManager storageManager) {
        Intrinsics.checkNotNullParameter(storageManager, "storageManager");
        SwitchSupplier computeSupplier = new SwitchSupplier(this, 1);
        Continuation5 onRecursion = new Continuation5(this, 5);
        StyleContext context = (StyleContext) storageManager;
        this.memo = new RecursionAwareLazyValue(context, computeSupplier, onRecursion);
    }

    @Override
    public final List getSupertypes() {
        return ((SupertypeHolder) this.memo.computeValue()).supertypeList;
    }

    public abstract Collection computeSupertypes();

    public abstract KotlinType getDefaultType();

    public abstract MultiFunction2 getKind();

    public abstract boolean isCompatible(DeclarationDescriptor other);

    public List transformList(List list) {
        return list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // hashCode is cached, so comparing hash codes first rejects most unequal objects cheaply.
        // The parameter counts must then match as well.
        if ((obj instanceof TypeAliasLike) && obj.hashCode() == hashCode()) {
            TypeAliasLike typeAliasLike = (TypeAliasLike) obj;
            if (typeAliasLike.getParameters().size() == getParameters().size()) {
                DeclarationDescriptor declarationDescriptor = getDeclarationDescriptor();
                DeclarationDescriptor otherDescriptor = typeAliasLike.getDeclarationDescriptor();
                if (otherDescriptor != null) {
                    // An error or special descriptor on either side means the objects never
                    // compare equal, even when everything else matches.
                    if (!ErrorTypes.isError(declarationDescriptor) && !DescriptorUtils.isSpecial(declarationDescriptor)
                            && !ErrorTypes.isError(otherDescriptor) && !DescriptorUtils.isSpecial(otherDescriptor)) {
                        return isCompatible(otherDescriptor);
                    }
                    return false;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Zero means the hash has not been computed yet, so a real hash of 0 is recomputed on each
        // call, with the same result.
        int i2 = this.cachedHash;
        if (i2 != 0) {
            return i2;
        }
        DeclarationDescriptor descriptor = getDeclarationDescriptor();
        if (!ErrorTypes.isError(descriptor) && !DescriptorUtils.isSpecial(descriptor)) {
            i2 = DescriptorUtils.getClassIdHolder(descriptor).id.hashCode();
        } else {
            // Identity hashing fits equals, which never treats error or special descriptors as
            // equal to a different object.
            i2 = System.identityHashCode(this);
        }
        this.cachedHash = i2;
        return i2;
    }
}
