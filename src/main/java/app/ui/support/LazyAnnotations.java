/*
 * Annotation collection backed by a single computed list: the supplied provider is wrapped in a
 * storage-managed value. Emptiness checks, iteration and lookups by name all read that one value
 * through the properties[0] reference.
 */
package app.ui.support;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

import app.ui.support.fa3;
import app.ui.support.lo;
import app.ui.support.mj7;

public class LazyAnnotations implements lo {
    public static final PropertyRef[] properties;
    public final StyleBuilderBase annotationsValue;

    @Override
    public final boolean OooO(fa3 fqName) {
        return LazyFactory.hasAnnotation(this, fqName);
    }

    @Override
    public final TypedDataSource OooO0oo(fa3 fqName) {
        return LazyFactory.findAnnotation(this, fqName);
    }

    public LazyAnnotations(StyleContext storageManager, Provider2 computeAnnotations) {
        Intrinsics.checkNotNullParameter(storageManager, "storageManager");
        this.annotationsValue = new StyleBuilderBase(storageManager, computeAnnotations, 0);
    }

    @Override
    public boolean isEmpty() {
        // The delegated value is cast to List, so the provider must yield a List or this call
        // throws ClassCastException.
        return ((List)ComposeHelper.getValue(this.annotationsValue, properties[0])).isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return ((List)ComposeHelper.getValue(this.annotationsValue, properties[0])).iterator();
    }

    static {
        // Built once per class, so every instance reads its annotations through the same property
        // reference: the name annotations with a getter that returns List.
        FieldAccessor annotationsProperty = new FieldAccessor(LazyAnnotations.class, "annotations", "getAnnotations()Ljava/util/List;", 0);
        properties = new PropertyRef[] { mj7.OooO00o.OooO0oO(annotationsProperty) };
    }
}
