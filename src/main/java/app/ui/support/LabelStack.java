package app.ui.support;

/**
 * List implementation for {@link LabeledItem} instances.
 * Items can be looked up by label (instead of position).
 */
public final class LabelStack extends TypeListBase {

    /**
     * Maps each label to the position of its {@code LabeledItem} (negative if unused).
     */
    public final IntList labels;

    /**
     * Starts out as {@code -1}.
     */
    public int labelIndex;

    public LabelStack(int capacity) {
        super(capacity);
        labels = new IntList(capacity);
        labelIndex = -1;
    }

    public final LabeledItem getLabel(int label) {
        // A label past the end of the list counts as unused, the same as a negative entry; both
        // throw instead of returning null.
        int pos = (label >= labels.size) ? -1 : labels.get(label);
        if (pos < 0) {
            throw new IllegalArgumentException("no such label: ".concat(AppLogger.toHex4(label)));
        } else {
            return (LabeledItem) get(pos);
        }
    }

    /**
     * Drops the unused labels at the end and returns the new label count.
     */
    public final int compact() {
        IntList labels = this.labels;
        int i = labels.size - 1;
        // Walk back only over trailing negative entries. Unused labels in the middle stay, so [2,
        // -1, 5, -1, -1] gives 3.
        while (i >= 0 && labels.get(i) < 0) {
            i--;
        }
        int newSize = i + 1;
        if (newSize < 0) {
            throw new IllegalArgumentException("newSize < 0");
        }
        if (newSize > labels.size) {
            throw new IllegalArgumentException("newSize > size");
        }
        labels.checkMutable();
        // Trimming only lowers size and does not touch the entries that remain.
        labels.size = newSize;
        return newSize;
    }
}
