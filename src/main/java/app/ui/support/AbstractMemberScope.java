/*
 * Base MemberLookup whose lookups by name all come back empty: variable and function lookups give
 * the shared empty collection, and the classifier lookup and classifier name set give null. The
 * function and variable name sets are built from getContributedDescriptors. A subclass that
 * overrides only that method therefore also gets matching name sets, while in this base class both
 * sets come out empty.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class AbstractMemberScope implements MemberLookup {
    @Override
    public Collection getContributedVariables(DeclarationName name, LookupOrigin lookupOrigin) {
        NullChecks.checkNotNullParameter(name, "name");
        return EmptyCollections.EMPTY;
    }

    @Override
    public Collection getContributedDescriptors(KindFilter kindFilter, Function1 nameFilter) {
        NullChecks.checkNotNullParameter(kindFilter, "kindFilter");
        return EmptyCollections.EMPTY;
    }

    @Override
    public Set getClassifierNames() {
        // Null, not an empty set, so callers must handle a null result.
        return null;
    }

    @Override
    public Set getFunctionNames() {
        // Asks for function descriptors with a name filter that accepts every name. The
        // LinkedHashSet keeps names in the order first met and drops duplicates, and descriptors
        // that are not a FunctionDescriptorBase are skipped.
        Collection contributedDescriptors = getContributedDescriptors(KindFilter.FUNCTIONS, ChecksFunctionSwitch.ALWAYS_TRUE);
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        for (Object next : contributedDescriptors) {
            if (next instanceof FunctionDescriptorBase) {
                DeclarationName name = ((FunctionDescriptorBase) next).getName();
                NullChecks.checkNotNullExpressionValue(name, "getName(...)");
                linkedHashSet.add(name);
            }
        }
        return linkedHashSet;
    }

    @Override
    public Collection getContributedFunctions(DeclarationName name, LookupSite lookupSite) {
        NullChecks.checkNotNullParameter(name, "name");
        return EmptyCollections.EMPTY;
    }

    @Override
    public Set getVariableNames() {
        // Same scan as getFunctionNames but with the VARIABLES kind, so with the empty base result
        // the set is empty.
        Collection contributedDescriptors = getContributedDescriptors(KindFilter.VARIABLES, ChecksFunctionSwitch.ALWAYS_TRUE);
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        for (Object next : contributedDescriptors) {
            if (next instanceof FunctionDescriptorBase) {
                DeclarationName name = ((FunctionDescriptorBase) next).getName();
                NullChecks.checkNotNullExpressionValue(name, "getName(...)");
                linkedHashSet.add(name);
            }
        }
        return linkedHashSet;
    }

    @Override
    public ClassifierDeclaration getContributedClassifier(final DeclarationName name, final LookupSite lookupSite) {
        NullChecks.checkNotNullParameter(name, "name");
        NullChecks.checkNotNullParameter(lookupSite, "location");
        return null;
    }
}
