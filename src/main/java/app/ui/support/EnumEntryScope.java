/*
 * Member scope for an enum entry that answers lookups through lazily built caches. Function and
 * variable lookups by name go through two functions that storageManager builds, and the full
 * descriptor list comes from a supplier-backed cache. Function names and variable names both come
 * from the descriptor's memberNames. resolveFakeOverrides passes supertype members to the shared
 * OverrideResolver with no declared members. Each public entry point checks its arguments and
 * results and, on null, calls reportNull with an id that selects both the message and the
 * exception type.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class EnumEntryScope extends AbstractMemberScope {
    /**
     * Built by storageManager from SuccessorCheckFunction selector 0; getContributedFunctions
     * reads it by name.
     */
    public final LazyCache functionCache;
    /**
     * Built over SwitchSupplier selector 12; getContributedDescriptors returns its value whatever
     * filters are passed.
     */
    public final StyleBuilderBase classifierCache;
    public final EnumEntryDescriptor classDescriptor;
    /**
     * Same construction as functionCache but with selector 1; getContributedVariables reads it by
     * name.
     */
    public final LazyCache variableCache;

    public EnumEntryScope(EnumEntryDescriptor classDescriptor, StyleContext storageManager) {
        super();
        // Id 0 falls to every default branch of reportNull, giving an IllegalArgumentException for
        // parameter 'storageManager' of the class's <init>.
        if (storageManager == null) {
            reportNull(0);
            // reportNull is void, so this throw only tells the compiler that control stops here;
            // reportNull itself always throws first.
            throw null;
        }
        this.classDescriptor = classDescriptor;
        this.functionCache = storageManager.createMemoizedFunction(new SuccessorCheckFunction(this, 0));
        this.variableCache = storageManager.createMemoizedFunction(new SuccessorCheckFunction(this, 1));
        SwitchSupplier supplier = new SwitchSupplier(this, 12);
        this.classifierCache = new StyleBuilderBase(storageManager, supplier, 0);
    }

    /**
     * Throws the exception for a null argument or a null return value, picked by the check id.
     */
    public static void reportNull(int checkId) {
        // Ids 3, 7, 9, 12 and 15 to 19 are return-value checks, which get a two-slot message
        // (class, method). All other ids are parameter checks, which get three slots (parameter,
        // class, method).
        String format;
        if (checkId != 3 && checkId != 7 && checkId != 9 && checkId != 12) {
            switch (checkId) {
                case 15:
                case 16:
                case 17:
                case 18:
                case 19:
                    format = "@NotNull method %s.%s must not return null";
                    break;
                default:
                    format = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
                    break;
            }
        } else {
            format = "@NotNull method %s.%s must not return null";
        }
        int argCount;
        if (checkId != 3 && checkId != 7 && checkId != 9 && checkId != 12) {
            switch (checkId) {
                case 15:
                case 16:
                case 17:
                case 18:
                case 19:
                    argCount = 2;
                    break;
                default:
                    argCount = 3;
                    break;
            }
        } else {
            argCount = 2;
        }
        // The array is sized to match the placeholders, so String.format uses every slot.
        Object[] args = new Object[argCount];
        switch (checkId) {
            case 1:
            case 4:
            case 5:
            case 8:
            case 10:
                args[0] = "name";
                break;
            case 2:
            case 6:
                args[0] = "location";
                break;
            case 3:
            case 7:
            case 9:
            case 12:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
                args[0] = "kotlin/reflect/jvm/internal/impl/descriptors/impl/EnumEntrySyntheticClassDescriptor$EnumEntryScope";
                break;
            case 11:
                args[0] = "fromSupertypes";
                break;
            case 13:
                args[0] = "kindFilter";
                break;
            case 14:
                args[0] = "nameFilter";
                break;
            case 20:
                args[0] = "p";
                break;
            default:
                args[0] = "storageManager";
                break;
        }
        // For return checks, slot 1 is the method name. For parameter checks, it falls to the
        // default and holds the class path instead.
        if (checkId != 3) {
            if (checkId != 7) {
                if (checkId != 9) {
                    if (checkId != 12) {
                        switch (checkId) {
                            case 15:
                                args[1] = "getContributedDescriptors";
                                break;
                            case 16:
                                args[1] = "computeAllDeclarations";
                                break;
                            case 17:
                                args[1] = "getFunctionNames";
                                break;
                            case 18:
                                args[1] = "getClassifierNames";
                                break;
                            case 19:
                                args[1] = "getVariableNames";
                                break;
                            default:
                                args[1] = "kotlin/reflect/jvm/internal/impl/descriptors/impl/EnumEntrySyntheticClassDescriptor$EnumEntryScope";
                                break;
                        }
                    } else {
                        args[1] = "resolveFakeOverrides";
                    }
                } else {
                    args[1] = "getSupertypeScope";
                }
            } else {
                args[1] = "getContributedFunctions";
            }
        } else {
            args[1] = "getContributedVariables";
        }
        // Return-check ids must skip this slot because their array has only two elements; writing
        // slot 2 would throw ArrayIndexOutOfBoundsException.
        switch (checkId) {
            case 1:
            case 2:
                args[2] = "getContributedVariables";
                break;
            case 3:
            case 7:
            case 9:
            case 12:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
                break;
            case 4:
                args[2] = "computeProperties";
                break;
            case 5:
            case 6:
                args[2] = "getContributedFunctions";
                break;
            case 8:
                args[2] = "computeFunctions";
                break;
            case 10:
            case 11:
                args[2] = "resolveFakeOverrides";
                break;
            case 13:
            case 14:
                args[2] = "getContributedDescriptors";
                break;
            case 20:
                args[2] = "printScopeStructure";
                break;
            default:
                args[2] = "<init>";
                break;
        }
        // Example for id 13: "Argument for @NotNull parameter 'kindFilter' of <class
        // path>.getContributedDescriptors must not be null".
        String message = String.format(format, args);
        RuntimeException exception;
        // Parameter checks throw IllegalArgumentException. Return checks, including 3, 7, 9 and
        // 12, skip this block and throw IllegalStateException, so the method never returns
        // normally.
        if (checkId != 3 && checkId != 7 && checkId != 9 && checkId != 12) {
            switch (checkId) {
                case 15:
                case 16:
                case 17:
                case 18:
                case 19:
                    break;
                default:
                    exception = new IllegalArgumentException(message);
                    throw exception;
            }
        }
        exception = new IllegalStateException(message);
        throw exception;
    }

    public final ScopeView getSupertypeScope() {
        // Uses only the first supertype of the type constructor. With no supertypes, next() throws
        // NoSuchElementException.
        ScopeView scope = ((SupertypeRef) ((SupertypeHolder) this.classDescriptor.getTypeConstructor()).getSupertypes().iterator().next()).getMemberScope();
        if (scope == null) {
            reportNull(9);
            throw null;
        }
        return scope;
    }

    @Override
    public final Collection getContributedVariables(Name name, LocationHint location) {
        // Only name is checked (id 1 names 'name' in getContributedVariables); location is
        // ignored.
        if (name == null) {
            reportNull(1);
            throw null;
        }
        return (Collection) this.variableCache.invoke(name);
    }

    @Override
    public final Collection getContributedDescriptors(KindFilter kindFilter, Function1 nameFilter) {
        // kindFilter is null-checked but, like nameFilter, never applied, so every caller gets the
        // same full collection.
        if (kindFilter == null) {
            reportNull(13);
            throw null;
        }
        Collection collection = (Collection) this.classifierCache.get();
        if (collection == null) {
            reportNull(15);
            throw null;
        }
        return collection;
    }

    @Override
    public final Set getFunctionNames() {
        // Function names and variable names both come from the same memberNames supplier.
        Set set = (Set) this.classDescriptor.memberNames.get();
        if (set == null) {
            reportNull(17);
            throw null;
        }
        return set;
    }

    @Override
    public final Collection getContributedFunctions(Name name, LookupHint location) {
        if (name == null) {
            reportNull(5);
            throw null;
        }
        return (Collection) this.functionCache.invoke(name);
    }

    @Override
    public final Set getVariableNames() {
        Set set = (Set) this.classDescriptor.memberNames.get();
        if (set == null) {
            reportNull(19);
            throw null;
        }
        return set;
    }

    @Override
    public final Set getClassifierNames() {
        // The set is always the empty constant, so the null branch cannot be reached.
        Set set = Collections.EMPTY_SET;
        if (set == null) {
            reportNull(18);
            throw null;
        }
        return set;
    }

    public final LinkedHashSet resolveFakeOverrides(Name name, Collection fromSupertypes) {
        if (name == null) {
            reportNull(10);
            throw null;
        }
        if (fromSupertypes == null) {
            reportNull(11);
            throw null;
        }
        // A LinkedHashSet keeps entries in insertion order and drops duplicates.
        LinkedHashSet result = new LinkedHashSet<>();
        OverrideResolver resolver = OverrideResolver.INSTANCE;
        Set emptySet = Collections.EMPTY_SET;
        OverrideCollector collector = new OverrideCollector(result, 1);
        // The resolver gets an empty set of current-class members, so every candidate comes from
        // fromSupertypes. The collector was built over result, so the returned set holds whatever
        // the collector recorded.
        resolver.resolveOverrides(name, fromSupertypes, emptySet, this.classDescriptor, collector);
        return result;
    }
}
