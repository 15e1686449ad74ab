/*
 * Abstract base for a Kotlin type model: subclasses supply the constructor, arguments,
 * nullability, attributes and unwrapped form, and the final methods here derive equality, hashing
 * and annotations from them. Equality compares nullability and then the unwrapped types, while
 * hashCode combines constructor, arguments and nullability and caches the result. Annotations are
 * read through the attributes owner.
 */
package app.ui.support;

import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker;

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlinx.coroutines.BuildersKt;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;
import kotlin.reflect.jvm.internal.impl.types.AnnotationsTypeAttributeKt;
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes;
import java.util.List;

public abstract class Product implements Annotatable, KotlinTypeMarker {
    /**
     * Set only by hashCode; constructor, arguments and nullability must not change after the first
     * hash, or the cached value goes stale.
     */
    public int hashCodeCache;

    public abstract MemberScope getReturnType();

    public abstract List getArguments();

    public abstract TypeAttributes getAnnotationsOwner();

    public abstract TypeAliasLike getConstructor();

    public abstract boolean isNullable();

    public abstract ConfigBuilder unwrap();

    public abstract Product substitute(EmptyPlaceholder emptyPlaceholder);

    /**
     * Equal when nullability matches and the unwrapped types compare equal under typesEqual.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Product) {
            Product product = (Product) obj;
            // A nullability mismatch returns false without unwrapping either type.
            if (isNullable() == product.isNullable() && BuildersKt.typesEqual(TypeSystemContext.TYPE_8, unwrap(), product.unwrap())) {
                return true;
            }
        }
        return false;
    }

    @Override // app.ui.support.Annotatable
    public final Annotations getAnnotations() {
        return AnnotationsTypeAttributeKt.getAnnotations(getAnnotationsOwner());
    }

    public final int hashCode() {
        // Zero means not yet computed, so a type whose hash really is 0 recomputes it on every
        // call.
        int i = this.hashCodeCache;
        if (i != 0) {
            return i;
        }
        // When usesIdentityHashCode holds, the object's identity hash is cached instead of the
        // structural one.
        if (BuildersKt.usesIdentityHashCode(this)) {
            i = super.hashCode();
        } else {
            // Example: constructor hash 2, arguments hash 5 and nullable give (62 + 5) * 31 + 1 =
            // 2078.
            int hashCode = getConstructor().hashCode() * 31;
            // hash = (constructorHash * 31 + argumentsHash) * 31 + (1 if nullable).
            i = (isNullable() ? 1 : 0) + ((hashCode + getArguments().hashCode()) * 31);
        }
        this.hashCodeCache = i;
        return i;
    }
}
