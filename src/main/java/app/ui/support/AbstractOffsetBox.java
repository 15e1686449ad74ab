/*
 * Base for a writer section made of same-size children: an index becomes a byte position, the
 * total size is the child count times one child's size, and writeTo outputs each child in turn.
 * Subclasses fill the children in prepare, which resetChildren runs before registering each child
 * with the writer.
 */
package app.ui.support;

import java.util.Collection;

public abstract class AbstractOffsetBox extends DexItem {
    public AbstractOffsetBox(String str, DexFileWriter dexFileWriter, int i) {
        super(str, dexFileWriter, i);
    }

    public abstract void prepare();

    @Override // app.ui.support.DexItem
    public int computeOffset(WorkSpecStore workSpecStore) {
        // The child must be an IndexedItem or the cast throws. For example, index 3 with item size
        // 4 at fileOffset 100 gives 112. A negative product or an unset fileOffset throws instead.
        IndexedItem indexedItem = (IndexedItem) workSpecStore;
        int index = indexedItem.getIndex();
        int itemSize = indexedItem.getItemSize() * index;
        if (itemSize >= 0) {
            int i = this.fileOffset;
            if (i >= 0) {
                return i + itemSize;
            }
            throw new RuntimeException("fileOffset not yet set");
        }
        throw new IllegalArgumentException("relative < 0");
    }

    @Override // app.ui.support.DexItem
    public void resetChildren() {
        prepare();
        for (WorkSpecStore workSpecStore : getChildren()) {
            workSpecStore.insertWorkSpec(this.writer);
        }
    }

    @Override // app.ui.support.DexItem
    public int getSize() {
        Collection<? extends WorkSpecStore> children = getChildren();
        int size = children.size();
        if (size == 0) {
            return 0;
        }
        return ((WorkSpecStore) children.iterator().next()).getItemSize() * size;
    }

    @Override // app.ui.support.DexItem
    public void writeTo(WorkInfoData workInfoData) {
        for (WorkSpecStore workSpecStore : getChildren()) {
            workSpecStore.updateWorkSpec(this.writer, workInfoData);
            workInfoData.add(this.itemSize);
        }
    }
}
