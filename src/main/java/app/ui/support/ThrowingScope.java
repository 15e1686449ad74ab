/*
 * Apart from construction, only toString returns normally; every other member throws, either
 * directly or by calling a sibling lookup that throws. Messages are built from scopeName, which
 * this class reads from BaseScope after passing it kind and debugName.
 */
package app.ui.support;

import kotlin.jvm.internal.Intrinsics;


import kotlin.reflect.jvm.internal.impl.resolve.scopes.DescriptorKindFilter;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.incremental.components.LookupLocation;
import kotlin.reflect.jvm.internal.impl.incremental.components.ScopeKind;
import java.util.Collection;
import java.util.Set;

/**
 * Every lookup in this scope throws IllegalStateException with scopeName, adding the requested
 * name where one is given.
 */
public final class ThrowingScope extends BaseScope {
    public ThrowingScope(ScopeKind kind, String[] debugName) {
        super(kind, debugName);
    }

    @Override
    public final Set getContributedFunctions(Name name, LookupLocation location) {
        // A null name fails this parameter check before the scope message is built.
        Intrinsics.checkNotNullParameter(name, "name");
        String str = this.scopeName;
        // The message joins scopeName and the requested name; a scopeName of S and name foo gives
        // "S, required name: foo".
        throw new IllegalStateException(str + ", required name: " + name);
    }

    @Override
    public final Collection getContributedVariables(Name name, LookupLocation location) {
        getContributedFunctions(name, location);
        // getContributedFunctions always throws, so this throw is never reached; it only satisfies
        // the return type.
        throw null;
    }

    @Override
    public final Collection getContributedDescriptors(DescriptorKindFilter kindFilter, Function1 function1) {
        // Only kindFilter is checked; function1 is never used.
        Intrinsics.checkNotNullParameter(kindFilter, "kindFilter");
        throw new IllegalStateException(this.scopeName);
    }

    @Override
    public final Set getFunctionNames() {
        // Name-set queries fail without any message.
        throw new IllegalStateException();
    }

    @Override
    public final Collection getFunctionsByLocation(Name name, Marker41 location) {
        // getSyntheticFunctions always throws first, so the following throw is never reached.
        getSyntheticFunctions(name, (LookupLocation) location);
        throw null;
    }

    @Override
    public final Set getVariableNames() {
        // Same message-free failure as getFunctionNames.
        throw new IllegalStateException();
    }

    @Override
    public final Set getClassifierNames() {
        throw new IllegalStateException();
    }

    @Override
    public final DeclarationDescriptor getContributedClassifier(Name name, Marker41 location) {
        Intrinsics.checkNotNullParameter(name, "name");
        // Unlike getContributedFunctions, location is also checked, so a null location fails
        // before the scope message.
        Intrinsics.checkNotNullParameter(location, "location");
        String str = this.scopeName;
        throw new IllegalStateException(str + ", required name: " + name);
    }

    @Override
    public final Set getSyntheticFunctions(Name name, LookupLocation location) {
        // getFunctionsByLocation calls this method, so lookups by location also fail here with the
        // name in the message.
        Intrinsics.checkNotNullParameter(name, "name");
        String str = this.scopeName;
        throw new IllegalStateException(str + ", required name: " + name);
    }

    @Override
    public final String toString() {
        // Starts from the prefix ThrowingScope{ and hands scopeName and '}' to
        // HashCombiner.appendTo for the result.
        return HashCombiner.appendTo(new StringBuilder("ThrowingScope{"), this.scopeName, '}');
    }
}
