/*
 * Presents one indexed position of a GroupSource as a keyed item that is also its own iterable of
 * groups. getValue wraps the source through the IndexedWrapper. iterator and getData each build a
 * fresh stream over the same source and index, and the key is always 0.
 */
package app.ui.support;

import java.util.Iterator;

public final class DataSequence implements LabeledItem, Iterable, Marker5 {
    public final GroupSource source;
    public final int index;
    public final IndexedWrapper builder;
    public final Integer key;
    public final DataSequence selfIterable;

    public DataSequence(GroupSource groupSource, int i, GroupContext groupContext, IndexedWrapper indexedWrapper) {
        this.source = groupSource;
        this.index = i;
        this.builder = indexedWrapper;
        // groupContext is only null-checked and is not kept.
        groupContext.getClass();
        this.key = 0;
        this.selfIterable = this;
    }

    @Override
    public final String getName() {
        throw null;
    }

    @Override
    public final Object getValue() {
        return this.builder.wrap(this.source);
    }

    @Override
    public final Iterable getGroups() {
        // Returns this object, so iterating the groups calls iterator() and yields a new
        // BaseStream each time.
        return this.selfIterable;
    }

    @Override
    public final Object getFallback() {
        return null;
    }

    @Override
    public final Iterator iterator() {
        IndexedWrapper indexedWrapper = this.builder;
        GroupSource groupSource = this.source;
        int i = this.index;
        return new BaseStream(groupSource, i, null, indexedWrapper);
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Iterable getData() {
        int i = this.index;
        GroupSource groupSource = this.source;
        return new BaseStream2(groupSource, i, null);
    }
}
