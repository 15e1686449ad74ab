/*
 * Implements an annotation collection in three shapes picked by constructor. Kind 0 wraps a plain
 * list, kind 1 chains several delegate collections, and kind 2 holds no elements but answers find
 * for one fully qualified name. matches, find, isEmpty and iterator each switch on kind, and kinds
 * 0 and 2 pass this object itself to shared ComposeUtilsKt helpers.
 */
package app.ui.support;


import kotlin.collections.ArraysKt;
import java.util.Iterator;
import java.util.List;

public final class CompositeAnnotations implements Annotations {
    // 0: backed by a list, 1: composite of delegates, 2: matches a single name
    public final int kind;
    public final Object payload;

    /**
     * The kind must agree with the payload, because each method casts the payload according to
     * kind; callers pair a list with kind 0.
     */
    public CompositeAnnotations(int type, List annotations) {
        this.kind = type;
        this.payload = annotations;
    }

    /**
     * The array is viewed as a list, so matches, find and iterator visit delegates in array order.
     */
    public CompositeAnnotations(Annotations[] delegates) {
        this.kind = 1;
        List list = ArraysKt.asList(delegates);
        this.payload = list;
    }

    public CompositeAnnotations(FqName fqName) {
        this.kind = 2;
        RuntimeChecks.checkNotNullParameter(fqName, "fqNameToMatch");
        this.payload = fqName;
    }

    public String toString() {
        switch (this.kind) {
            case 0:
                return this.payload.toString();
            default:
                return super.toString();
        }
    }

    @Override
    public final boolean matches(FqName fqName) {
        switch (this.kind) {
            case 0:
                return ComposeUtilsKt.hasAnnotation(this, fqName);
            case 1:
                RuntimeChecks.checkNotNullParameter(fqName, "fqName");
                // Returns true at the first delegate that matches and stops there; with no
                // delegates the loop never runs and the result is false.
                Iterator iterator = ((Iterable) CollectionUtils2.asIterableSource((List) this.payload).source).iterator();
                while (iterator.hasNext()) {
                    if (((Annotations) iterator.next()).matches(fqName)) {
                        return true;
                    }
                }
                return false;
            default:
                return ComposeUtilsKt.hasAnnotation(this, fqName);
        }
    }

    @Override
    public final TypedDataSource find(FqName fqName) {
        switch (this.kind) {
            case 0:
                return ComposeUtilsKt.findAnnotation(this, fqName);
            case 1:
                RuntimeChecks.checkNotNullParameter(fqName, "fqName");
                Object next = null;
                // Only the first result passing the FqNameMatcher filter is taken, so when several
                // delegates hold the name the earliest one wins; if none do, next stays null.
                SequenceIterator iteratorForSequence = (SequenceIterator) Sequences3.filter(CollectionUtils2.asIterableSource((List) this.payload), new FqNameMatcher(fqName, 0)).iterator();
                if (iteratorForSequence.hasNext()) {
                    next = iteratorForSequence.next();
                }
                return (TypedDataSource) next;
            default:
                RuntimeChecks.checkNotNullParameter(fqName, "fqName");
                // This kind yields the shared MatchedSource marker only for a name equal to the
                // stored one, and null for any other name.
                return fqName.equals((FqName) this.payload) ? MatchedSource.INSTANCE : null;
        }
    }

    @Override
    public final boolean isEmpty() {
        switch (this.kind) {
            case 0:
                return ((List) this.payload).isEmpty();
            case 1:
                List list = (List) this.payload;
                // An empty delegate list counts as empty at once; otherwise the collection is
                // empty only if every delegate reports empty, and the first non-empty delegate
                // ends the scan.
                if (list != null && list.isEmpty()) {
                    return true;
                }
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    if (!((Annotations) it.next()).isEmpty()) {
                        return false;
                    }
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return ((List) this.payload).iterator();
            case 1:
                IterableSequence asIterableSource = CollectionUtils2.asIterableSource((List) this.payload);
                DefaultFilterConfig filterConfig = DefaultFilterConfig.CACHED_DISTINCT_FILTER;
                // Builds a lazy iterator over the delegates' elements in order, using the cached
                // DefaultFilterConfig and SequenceIteratorGetter to reach each delegate's own
                // elements.
                return new SequenceIterator(new FilteringSequence(asIterableSource, filterConfig, SequenceIteratorGetter.INSTANCE));
            default:
                // Kind 2 yields no elements through iteration.
                return EmptyIterator.INSTANCE;
        }
    }
}
