/*
 * Handles member events as a ReflectCache callback while overrides are resolved. Each added member
 * is passed to TypeCheckerState.resolveUnknownVisibility with a callback bound to this collector,
 * then appended to the caller's insertion-ordered set, which keeps arrival order and ignores
 * duplicates. Replacement events are only null-checked. Reported overridden members are stored on
 * the member, unless fakeOverridesOnly is set and the member's kind is not 2.
 */
package app.ui.support;

import java.util.Collection;
import java.util.LinkedHashSet;

public final class OverrideCollector extends ReflectCache {
    public final OwnerDescriptor owner;
    public final LinkedHashSet members;
    public final boolean fakeOverridesOnly;

    public OverrideCollector(OwnerDescriptor owner, LinkedHashSet members, boolean fakeOverridesOnly) {
        this.owner = owner;
        this.members = members;
        this.fakeOverridesOnly = fakeOverridesOnly;
    }

    /**
     * Always throws IllegalArgumentException. Indexes 1 and 2 name fromSuper and fromCurrent in
     * conflict, 3 and 4 name member and overridden in setOverriddenDescriptors, and any other
     * index names fakeOverride in addFakeOverride. Example: 3 yields a message that parameter
     * 'member' of setOverriddenDescriptors must not be null.
     */
    public static void throwArgumentError(int i) {
        Object[] objArr = new Object[3];
        switch (i) {
            case 1:
                objArr[0] = "fromSuper";
                break;
            case 2:
                objArr[0] = "fromCurrent";
                break;
            case 3:
                objArr[0] = "member";
                break;
            case 4:
                objArr[0] = "overridden";
                break;
            default:
                objArr[0] = "fakeOverride";
                break;
        }
        objArr[1] = "kotlin/reflect/jvm/internal/impl/load/java/components/DescriptorResolverUtils$1";
        switch (i) {
            case 1:
            case 2:
                objArr[2] = "conflict";
                break;
            case 3:
            case 4:
                objArr[2] = "setOverriddenDescriptors";
                break;
            default:
                objArr[2] = "addFakeOverride";
                break;
        }
        String message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", objArr);
        throw new IllegalArgumentException(message);
    }

    @Override // app.ui.support.ReflectCache
    public final void onMemberAdded(CachedValue cachedValue) {
        if (cachedValue == null) {
            throwArgumentError(0);
            throw null;
        }
        TypeCheckerState.resolveUnknownVisibility(cachedValue, new Continuation5(this, 10));
        // Set order is the order members arrive here, and an equal member already present is not
        // added again.
        this.members.add(cachedValue);
    }

    @Override // app.ui.support.ReflectCache
    public final void onMemberReplaced(CachedValue cachedValue, CachedValue cachedValue2) {
        if (cachedValue2 == null) {
            throwArgumentError(2);
            throw null;
        }
    }

    @Override // app.ui.support.ReflectCache
    public final void collectMembers(CachedValue cachedValue, Collection collection) {
        if (cachedValue == null) {
            throwArgumentError(3);
            throw null;
        }
        // With fakeOverridesOnly set, only members of kind 2 receive the collection; members of
        // other kinds are left untouched.
        if (this.fakeOverridesOnly && cachedValue.getKind() != 2) {
        } else {
            cachedValue.setOverriddenDescriptors(collection);
        }
    }
}
