/*
 * Removes observations that a scope recorded in an earlier pass. When the argument is an
 * ObserverRecord, it walks the captured instance set. For each entry whose token differs from the
 * captured token, it unregisters the scope from the record, clears any derived-state bookkeeping
 * and deletes the entry. Nothing happens unless the scope's changeCount still equals the captured
 * token and its derivedState equals the captured set, so a callback left over from an older pass
 * does nothing.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
public final class RemoveStaleObservers extends Lambda implements Function1 {
    final ScopeUpdateScope this$0;
    final int $token;
    final ObjectHashSet $instances;

    public RemoveStaleObservers(ScopeUpdateScope scope, int token, ObjectHashSet instances) {
        super(1);
        this.this$0 = scope;
        this.$token = token;
        this.$instances = instances;
    }

    @Override
    public final Object invoke(Object obj) {
        DynSpringSpec composition = (DynSpringSpec) obj;
        ScopeUpdateScope scope = this.this$0;
        boolean matches = scope.changeCount == this.$token && Intrinsics.areEqual(this.$instances, scope.derivedState);
        if (!matches) {
            return Unit.INSTANCE;
        }
        boolean isRecord = composition instanceof ObserverRecord;
        ObserverRecord record = isRecord ? (ObserverRecord) composition : null;
        if (record != null) {
            ObjectHashSet instances = this.$instances;
            int token = this.$token;
            ScopeUpdateScope ownerScope = this.this$0;
            long[] metadata = instances.metadata;
            // The final metadata word is never scanned: with three words, lastGroup is 1, so only
            // groups 0 and 1 are read.
            int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
                int group = 0;
                while (true) {
                    long word = metadata[group];
                    // Each metadata byte describes one slot; a byte below 0x80 marks a filled slot
                    if (((~(word << 7)) & word & -9187201950435737472L) != -9187201950435737472L) {
                        // Evaluates to 8 for every group before the last and 7 for the last. For
                        // group 0 of lastGroup 1, ~(-1) >>> 31 is 0; for group 1, ~0 >>> 31 is 1.
                        int slotsInGroup = 8 - ((~(group - lastGroup)) >>> 31);
                        for (int slot = 0; slot < slotsInGroup; slot++) {
                            if ((word & 255) < 128) {
                                // Each group covers eight consecutive slots, so slot 3 of group 2
                                // is index 19.
                                int index = (group << 3) + slot;
                                Object instance = instances.keys[index];
                                boolean stale = instances.tokens[index] != token;
                                if (stale) {
                                    ScopeMapUtils.removeValue(record.scopes, instance, ownerScope);
                                    if (instance instanceof DerivedState) {
                                        DerivedState derivedState = (DerivedState) instance;
                                        // This check runs after the removal above, so the derived
                                        // state is dropped from staleScopes only once
                                        // record.scopes no longer holds it.
                                        if (!record.scopes.contains(derivedState)) {
                                            ScopeMapUtils.removeKey(record.staleScopes, derivedState);
                                        }
                                        DependencySet dependencies = ownerScope.dependencies;
                                        if (dependencies != null) {
                                            dependencies.remove(instance);
                                        }
                                    }
                                }
                                if (stale) {
                                    // The entry is deleted only after its bookkeeping is cleared,
                                    // because the code above still reads its key.
                                    instances.removeValueAt(index);
                                }
                            }
                            // Shifts the next slot's metadata byte into the low eight bits that
                            // the filled-slot test reads.
                            word >>= 8;
                        }
                        if (slotsInGroup != 8) {
                            break;
                        }
                    }
                    if (group == lastGroup) {
                        break;
                    }
                    group++;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
