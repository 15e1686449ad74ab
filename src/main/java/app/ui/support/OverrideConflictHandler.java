/*
 * Collects fake overrides into a list the caller shares. Each added member is marked through
 * TypeCheckerState and then appended. A replacement is fatal and throws IllegalStateException
 * naming the owner's name and both members.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

public final class OverrideConflictHandler extends ReflectCache {
    /**
     * This is the caller's own list, so the additions are visible to whoever passed it in.
     */
    public final ArrayList members;
    public final ClassDescriptor owner;

    public OverrideConflictHandler(ArrayList arrayList, ClassDescriptor classDescriptor) {
        this.members = arrayList;
        this.owner = classDescriptor;
    }

    @Override
    public final void onMemberAdded(CachedValue cachedValue) {
        Intrinsics.checkNotNullParameter(cachedValue, "fakeOverride");
        TypeCheckerState.markFakeOverride(cachedValue, null);
        this.members.add(cachedValue);
    }

    @Override
    public final void onMemberReplaced(CachedValue cachedValue, CachedValue cachedValue2) {
        Intrinsics.checkNotNullParameter(cachedValue2, "fromCurrent");
        throw new IllegalStateException(("Conflict in scope of " + this.owner.name + ": " + cachedValue + " vs " + cachedValue2).toString());
    }
}
