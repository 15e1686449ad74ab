/*
 * Represents an intersection of types as an ordered, duplicate-free set copied from the given
 * collection, with its hash computed once at construction. The set serves as the supertypes; there
 * are no parameters or declaration descriptor, and the type is not denotable. equals and hashCode
 * depend only on the set's contents, so the set must not change after construction. The text form
 * sorts members with a caller-given mapping and joins them as {A & B}, and createMemberScope
 * builds a simple type whose scope intersects the members' scopes.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import java.util.AbstractCollection;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

public final class IntersectionType implements TypeAliasLike, Placeholder {
    public final LinkedHashSet types;
    public final int hashCodeValue;
    public Product supertypeCache;

    public IntersectionType(AbstractCollection typesToIntersect) {
        Intrinsics.checkNotNullParameter(typesToIntersect, "typesToIntersect");
        if (typesToIntersect.isEmpty()) {
        }
        // LinkedHashSet keeps first-seen order and drops duplicates, so a member listed twice
        // counts once.
        this.types = new LinkedHashSet(typesToIntersect);
        this.hashCodeValue = this.types.hashCode();
    }

    @Override
    public final DeclarationDescriptor getDeclarationDescriptor() {
        return null;
    }

    @Override
    public final Collection getSupertypes() {
        return this.types;
    }

    @Override
    public final List getParameters() {
        return Collections3.EMPTY_LIST;
    }

    @Override
    public final boolean isDenotable() {
        return false;
    }

    public final Bounds createMemberScope() {
        TypeAttributes.COMPANION.getClass();
        return Intrinsics.createSimpleType(TypeAttributes.EMPTY, this, Collections3.EMPTY_LIST, false, ComposeHelper.createIntersectionScope("member scope for intersection type", this.types), new Continuation5(this, 13));
    }

    public final String stringify(Function1 getProperTypeRelatedToStringify) {
        Intrinsics.checkNotNullParameter(getProperTypeRelatedToStringify, "getProperTypeRelatedToStringify");
        // Members are sorted with a comparator built from the mapping, so printed order does not
        // follow insertion order; members B then A print as {A & B} when the mapping orders A
        // first.
        return CollectionUtils2.joinToString(CollectionUtils2.sortedWith(this.types, new SelectorComparator(getProperTypeRelatedToStringify, 4)), " & ", "{", "}", new Continuation5(getProperTypeRelatedToStringify, 12), 24);
    }

    @Override
    public final SimpleType getBuiltIns() {
        // Built-ins come from the first member's constructor; on an empty set, iterator().next()
        // throws NoSuchElementException.
        SimpleType builtIns = ((Product) this.types.iterator().next()).getConstructor().getBuiltIns();
        Intrinsics.checkNotNullExpressionValue(builtIns, "getBuiltIns(...)");
        return builtIns;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Set equality ignores order, so two intersections with the same members in different
            // insertion order are equal.
            return (obj instanceof IntersectionType) && Intrinsics.areEqual(this.types, ((IntersectionType) obj).types);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.hashCodeValue;
    }

    @Override
    public final String toString() {
        return stringify(ChecksFunctionSwitch.TO_STRING_B);
    }
}
