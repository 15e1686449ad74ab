/*
 * Wraps an EnumEntryScope as a one-argument function that looks up a Name in that scope's
 * containing class scope and passes the matches through resolveFakeOverrides. The id fixed at
 * construction picks whether functions or variables are looked up, so one class serves both
 * lookups.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
public final class ScopeCheckLambda implements Function1 {
    /**
     * Fixed per instance; only 0 is special-cased, so every other value selects the variable
     * lookup.
     */
    public final int $r8$classId;
    public final EnumEntryScope this$0;

    public ScopeCheckLambda(EnumEntryScope enumEntryScope, int i) {
        this.$r8$classId = i;
        this.this$0 = enumEntryScope;
    }

    @Override
    public final Object invoke(Object obj) {
        // classId 0 resolves functions, and any other value resolves variables, from the
        // containing class scope. A null name goes to throwNotNullViolation (8 for functions, 4
        // for variables) and is never resolved.
        switch (this.$r8$classId) {
            case 0:
                Name name = (Name) obj;
                EnumEntryScope enumEntryScope = this.this$0;
                if (name == null) {
                    enumEntryScope.getClass();
                    EnumEntryScope.throwNotNullViolation(8);
                    throw null;
                }
                // Functions are fetched first and then filtered by resolveFakeOverrides for the
                // same name.
                return enumEntryScope.resolveFakeOverrides(name, enumEntryScope.getContainingClassScope().getContributedFunctions(name, LookupLocation.FOR_NON_TRACKED_SCOPE));
            default:
                Name otherName = (Name) obj;
                EnumEntryScope enumEntryScope2 = this.this$0;
                if (otherName == null) {
                    enumEntryScope2.getClass();
                    EnumEntryScope.throwNotNullViolation(4);
                    throw null;
                }
                return enumEntryScope2.resolveFakeOverrides(otherName, enumEntryScope2.getContainingClassScope().getContributedVariables(otherName, LookupLocation.FOR_NON_TRACKED_SCOPE));
        }
    }
}
