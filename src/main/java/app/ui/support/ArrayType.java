package app.ui.support;

import java.util.ArrayList;

/**
 * List of items that all share the same size and alignment.
 */
public final class ArrayType extends NamedEntry2 {
    /**
     * {@code non-null;} item type
     */
    public final WorkInfoState itemType;

    /**
     * {@code non-null;} the array itself
     */
    public final ArrayList items;

    /**
     * Constructs an instance.
     *
     * @param itemType {@code non-null;} the item type
     * @param items    {@code non-null;} the array itself
     */
    public ArrayType(WorkInfoState itemType, ArrayList items) {
        // Size is a header as large as the alignment plus one slot per item, sized by the first
        // item; e.g. alignment 4 and three 8-byte items give 4 + 3 * 8 = 28. computeAlignment runs
        // first, so an empty list fails with IllegalArgumentException before get(0).
        super(computeAlignment(items),
                computeAlignment(items)
                        + ((NamedEntry2) items.get(0)).getSize() * items.size());

        // Checked only after super, so a null or empty items list is reported before a null
        // itemType.
        if (itemType == null) {
            throw new NullPointerException("itemType == null");
        }

        this.items = items;
        this.itemType = itemType;
    }

    /**
     * Computes the alignment of the given array.
     *
     * @param items {@code non-null;} the array
     * @return {@code > 0;} the alignment
     */
    public static int computeAlignment(ArrayList items) {
        // Turns the errors from an empty or null list into exceptions that name the cause.
        try {
            // The 4-byte minimum alignment here comes from the requirement
            // that every array begin with a uint, which must get 4-byte
            // alignment.
            return Math.max(4, ((NamedEntry2) items.get(0)).alignment);
        } catch (IndexOutOfBoundsException ex) {
            throw new IllegalArgumentException("items.size() == 0");
        } catch (NullPointerException ex) {
            throw new NullPointerException("items == null");
        }
    }

    @Override
    public final void layoutItems(AlignedItemLayout one, int offset) {
        // The items follow a header that is as large as the alignment.
        int baseAlignment = offset + alignment;
        // The first item fixes the size and alignment that all later items must match. A mismatch
        // fails here during layout, not at construction.
        boolean first = true;
        int elementSize = -1;
        int currentAlignment = -1;
        for (NamedEntry2 entry : (ArrayList<NamedEntry2>) items) {
            int size = entry.getSize();
            int align = entry.alignment;
            if (first) {
                elementSize = size;
                currentAlignment = align;
                first = false;
            } else {
                if (size != elementSize) {
                    throw new UnsupportedOperationException("item size mismatch");
                }
                if (align != currentAlignment) {
                    throw new UnsupportedOperationException("item alignment mismatch");
                }
            }
            // The next item starts size bytes past the position updatePosition returns for this
            // one.
            baseAlignment = entry.updatePosition(one, baseAlignment);
            baseAlignment += size;
        }
    }

    @Override
    public final void visitItems(DexFileWriter b) {
        for (NamedEntry2 item : (ArrayList<NamedEntry2>) items) {
            item.visitItems(b);
        }
    }

    @Override
    public final WorkInfoState getItemType() {
        return itemType;
    }

    /**
     * Writes the element count followed by the elements of the array.
     */
    @Override
    public final void dumpItems(DexFileWriter b, WorkInfoData
            sk) {
        int size = items.size();

        if (sk.isVerbose()) {
            sk.writeLine(0, typeName() + " " + getItemType().describe());
            sk.writeLine(4, "  size: ".concat(AppLogger.toHex8(size)));
        }

        // The element count is written before the elements.
        sk.writeInt(size);

        for (NamedEntry2 item : (ArrayList<NamedEntry2>) items) {
            item.dump(b, sk);
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(100);
        sb.append(ArrayType.class.getName());
        sb.append(items);
        return sb.toString();
    }
}
