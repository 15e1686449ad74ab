/*
 * Iterator wrapper whose constructor sets a kind code that every method dispatches on. Kind 0
 * iterates map storage through a MapBuilder with eight MapEntryIterator helpers. Kind 1 iterates
 * an array read-only. Kind 2 iterates an entry source's entries. remove works only for kind 0; the
 * other kinds throw UnsupportedOperationException.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;
import java.util.Map;

public final class TypedIterator implements Iterator, IteratorMarker {
    public final Iterator delegate;
    public final int kind;

    public TypedIterator(Object[] objArr) {
        this.kind = 1;
        Intrinsics.checkNotNullParameter(objArr, "array");
        this.delegate = EffectHelper.iteratorOf(objArr);
    }

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                // For kind 0, hasNext is read as the builder's field rather than by calling a
                // method.
                return ((MapBuilder) this.delegate).hasNext;
            case 1:
                return ((ReadOnlyIterator) this.delegate).hasNext();
            default:
                return this.delegate.hasNext();
        }
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0:
                return (Map.Entry) ((MapBuilder) this.delegate).next();
            case 1:
                return ((ReadOnlyIterator) this.delegate).next();
            default:
                // Kind 2 expects every entry to be a ComponentMarker, or this cast fails.
                return (ComponentMarker) this.delegate.next();
        }
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0:
                ((MapBuilder) this.delegate).remove();
                return;
            case 1:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    public TypedIterator(MapStorage storage) {
        this.kind = 0;
        // Exactly eight helper iterators are created, each pointing back at this wrapper.
        ReadOnlyArrayIterator[] iteratorArr = new ReadOnlyArrayIterator[8];
        for (int i = 0; i < 8; i++) {
            iteratorArr[i] = new MapEntryIterator(this);
        }
        this.delegate = new MapBuilder(storage, iteratorArr);
    }

    public TypedIterator(EntrySource entrySource) {
        this.kind = 2;
        this.delegate = entrySource.entries.iterator();
    }
}
