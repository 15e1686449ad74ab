/*
 * Provides two read-only iterators chosen by kind. Kind 0 lazily applies a TransformingIterable's
 * transform to each element of its source. Kind 1 walks a view hierarchy depth-first in pre-order,
 * with source used as a stack of parent-level iterators and current as the level being read.
 */
package app.ui.support;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Iterator;

public final class ViewTreeIterator implements Iterator, Marker5 {
    public final int kind;
    public final Object source;
    public Iterator current;

    // Walks a view hierarchy depth-first, starting from the given children
    public ViewTreeIterator(ChildViewIterator iterator) {
        this.kind = 1;
        this.source = new ArrayList();
        this.current = iterator;
    }

    // Constructor for transforming iterables
    public ViewTreeIterator(final TransformingIterable iterable) {
        this.kind = 0;
        this.source = iterable;
        this.current = iterable.source.iterator();
    }

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                return this.current.hasNext();
            default:
                return this.current.hasNext();
        }
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0:
                return ((TransformingIterable) this.source).transform.invoke(this.current.next());
            default:
                // View traversal: digs down into ViewGroups, backfills when children are exhausted
                Object view = this.current.next();
                View v = (View) view;
                ViewGroup group = v instanceof ViewGroup ? (ViewGroup) v : null;
                ChildViewIterator childIterator = group != null ? new ChildViewIterator(group, 3) : null;
                final ArrayList last = (ArrayList) this.source;
                if (childIterator != null && childIterator.hasNext()) {
                    // The parent iterator is pushed even if it is exhausted; the pop loop on a
                    // later call discards it.
                    last.add(this.current);
                    this.current = childIterator;
                } else {
                    while (!this.current.hasNext() && !last.isEmpty()) {
                        this.current = (Iterator) last.get(last.size() - 1);
                        MutableCollectionsUtil.removeLast(last);
                    }
                }
                return view;
        }
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

}
