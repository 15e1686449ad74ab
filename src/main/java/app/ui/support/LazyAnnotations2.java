/*
 * Presents an owner's annotations as resolved annotation objects. findAnnotation first looks up
 * the owner's own annotation in the lookup built from the storage manager, then falls back to
 * LazyAnnotationUtils.resolveAnnotation by name. iterator maps every owner annotation through that
 * same lookup and appends whatever resolveAnnotation yields for the deprecated name. isEmpty
 * depends on that iterator.
 */
package app.ui.support;


import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;
import java.util.Iterator;

public final class LazyAnnotations2 implements Annotations {
    public final Annotatable2 annotationOwner;
    public final ClassContext c;
    public final MapLike annotations;
    public final boolean includeInherited;

    public LazyAnnotations2(ClassContext c, Annotatable2 annotationOwner, boolean z) {
        Intrinsics.checkNotNullParameter(c, "c");
        Intrinsics.checkNotNullParameter(annotationOwner, "annotationOwner");
        this.c = c;
        this.annotationOwner = annotationOwner;
        this.includeInherited = z;
        // Continuation5 receives this instance; from how it is used below, the resulting lookup
        // takes an owner annotation and gives its resolved form, and findAnnotation and iterator
        // both use it.
        this.annotations = ((ResolverComponents) c.components).storageManager.createLazyValue(new Continuation5(this, 14));
    }

    @Override // app.ui.support.Annotations
    public final boolean hasAnnotation(FqName fqName) {
        return ComposeUtilsKt.hasAnnotation(this, fqName);
    }

    @Override // app.ui.support.Annotations
    public final TypedDataSource findAnnotation(FqName fqName) {
        TypedDataSource resolved;
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        Annotatable2 annotatable2 = this.annotationOwner;
        AnnotationSource annotation = annotatable2.findAnnotation(fqName);
        // A null from the lookup also falls through to resolution by name below, so a missing
        // resolved form doesn't end the search.
        if (annotation != null && (resolved = (TypedDataSource) this.annotations.get(annotation)) != null) {
            return resolved;
        }
        Name name = LazyAnnotationUtils.defaultName;
        resolved = LazyAnnotationUtils.resolveAnnotation(fqName, annotatable2, this.c);
        return resolved;
    }

    @Override // app.ui.support.Annotations
    public final boolean isEmpty() {
        // Checks the owner's annotations, then whether iterator still yields the extra entry
        // for BuiltinNames.deprecatedName.
        return this.annotationOwner.getAnnotations().isEmpty() && !iterator().hasNext();
    }

    @Override // app.ui.support.Annotations
    public final Iterator iterator() {
        Annotatable2 owner = this.annotationOwner;
        MappedSequence mappedSequence = SequenceUtils.map(CollectionUtils2.asSequence((Iterable) owner.getAnnotations()), this.annotations);
        Name name = LazyAnnotationUtils.defaultName;
        Snapshottable deprecatedAnnotation = LazyAnnotationUtils.resolveAnnotation(BuiltinNames.deprecatedName, owner, this.c);
        // The deprecated-name entry is wrapped in IterableSource and concatenated after the mapped
        // owner annotations, so it always comes last in iteration.
        FlattenedSequence flattenedSequence = SequenceUtils.flatten(ArrayUtils.asSequence(new Sequence[]{mappedSequence, new IterableSource(deprecatedAnnotation, 5)}));
        FunctionSwitch notNullPredicate = new FunctionSwitch(27);
        // The combined sequence is filtered with FunctionSwitch 27 as the predicate before it is
        // handed out as an iterator.
        FilteredSequence filteredSequence = new FilteredSequence(flattenedSequence, false, notNullPredicate);
        return new FilteredSequenceIterator(filteredSequence);
    }
}
