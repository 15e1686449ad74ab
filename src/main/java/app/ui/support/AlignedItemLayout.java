/*
 * Collects entries into one output section, places them at aligned offsets and writes them with
 * padding. Entries are added directly, or interned through an equality-keyed map, while the
 * section is unprepared. After preparation, placeItems sorts them by sortMode, asks each entry for
 * its offset and records the running total, which measure returns. writeTo repeats the same
 * alignment arithmetic while writing and fails if the written length differs from that total.
 */
package app.ui.support;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;

public final class AlignedItemLayout extends OutputSection {
    public static final SortComparator2           ALIGNMENT_COMPARATOR = new SortComparator2(15);
    public final        ArrayList                 items     = new ArrayList(100);
    /**
     * Maps an entry to the first equal entry added, so internItem returns one shared instance for
     * each equal value.
     */
    public final        HashMap                   itemCache = new HashMap(100);
    public final int sortMode;
    public       int  totalSize;

    public AlignedItemLayout(String str, DexFileWriter file, int alignment, int sortMode) {
        super(str, file, alignment);
        this.sortMode   = sortMode;
        // -1 marks the size as unknown until placeItems runs.
        this.totalSize  = -1;
    }

    @Override
    public final int getItemSize(WorkSpecStore item) {
        return ((NamedEntry2) item).getSize();
    }

    @Override
    public final Collection getItems() {
        return this.items;
    }

    @Override
    public final void applyToItems() {
        int i = 0;
        while (true) {
            ArrayList arrayList = this.items;
            if (i < arrayList.size()) {
                int i2 = i;
                // size is re-read so items added while applying are visited too
                while (i2 < arrayList.size()) {
                    ((NamedEntry2) arrayList.get(i2)).applyTo(this.file);
                    i2++;
                }
                return;
            }
            return;
        }
    }

    @Override
    public final int measure() {
        checkPrepared();
        return this.totalSize;
    }

    @Override
    public final void writeTo(WorkInfoData out) {
        ArrayList arrayList = this.items;
        boolean verbose = out.isVerbose();
        int     i       = 0;
        int     i2      = 1;
        for (NamedEntry2 namedEntry2 : (ArrayList<NamedEntry2>) arrayList) {
            // When verbose, every entry after the first is preceded by a newline insertion; the
            // first entry only clears the flag.
            if (verbose && i2 != 0) {
                i2 = 0;
            } else if (verbose) {
                out.insert(0, "\n");
            }
            // Rounds the offset up to the entry's alignment with a mask, which assumes a
            // power-of-two alignment: offset 5 with alignment 4 gives (5+3)&~3 = 8, so 3 bytes of
            // padding.
            int i4 = namedEntry2.alignment - 1;
            int i5 = (i + i4) & (~i4);
            if (i != i5) {
                out.pad(i5 - i);
                i = i5;
            }
            namedEntry2.write(this.file, out);
            i += namedEntry2.getLength();
        }
        // Catches any disagreement between the offsets place() chose and the lengths written here.
        if (i != this.totalSize) {
            throw new RuntimeException("output size mismatch");
        }
    }

    public final void addItemInternal(NamedEntry2 namedEntry2) {
        checkUnprepared();
        try {
            // An entry may not need stricter alignment than the section. A null entry throws on
            // this field access, and the catch below rethrows it with a message.
            if (namedEntry2.alignment > this.alignment) {
                throw new IllegalArgumentException("incompatible item alignment");
            }
            this.items.add(namedEntry2);
        } catch (NullPointerException e) {
            throw new NullPointerException("item == null");
        }
    }

    public final synchronized NamedEntry2 internItem(NamedEntry2 namedEntry2) {
        checkUnprepared();
        NamedEntry2 namedEntry22 = (NamedEntry2) this.itemCache.get(namedEntry2);
        if (namedEntry22 != null) {
            return namedEntry22;
        }
        addItemInternal(namedEntry2);
        this.itemCache.put(namedEntry2, namedEntry2);
        return namedEntry2;
    }

    public final void placeItems() {
        checkPrepared();
        // Index 1 sorts with the shared comparator, index 2 sorts by natural order, and any other
        // mode keeps insertion order.
        int     i         = StringBuilderUtils.toIndex(this.sortMode);
        ArrayList arrayList = this.items;
        if (i != 1) {
            if (i == 2) {
                Collections.sort(arrayList);
            }
        } else {
            Collections.sort(arrayList, ALIGNMENT_COMPARATOR);
        }
        int i2 = 0;
        int size = arrayList.size();
        for (int i3 = 0; i3 < size; i3++) {
            NamedEntry2 namedEntry2 = (NamedEntry2) arrayList.get(i3);
            try {
                // place() receives the next free offset and returns where the entry actually
                // starts, which may be later but never earlier; the next free offset is that start
                // plus the entry's length.
                int place = namedEntry2.place(this, i2);
                if (place >= i2) {
                    i2 = namedEntry2.getLength() + place;
                } else {
                    throw new RuntimeException("bogus place() result for " + namedEntry2);
                }
            } catch (RuntimeException e) {
                throw ContextualException.withContext("...while placing " + namedEntry2, e);
            }
        }
        this.totalSize = i2;
    }

}
