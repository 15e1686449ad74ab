/*
 * Gathers the field keys for the "field_ids" section in two phases. addField collects keys while
 * the section is unprepared, and getIndex looks up an item's index only after preparation. The
 * key-ordered TreeMap hands the items to the superclass through getItems.
 */
package app.ui.support;

import java.util.Collection;
import java.util.TreeMap;

public final class FieldIdSection extends IndexedDexSection {
    /**
     * The TreeMap keeps the items sorted by FieldKey, so getItems returns them in key order.
     */
    public final TreeMap<FieldKey, FieldItem> fieldMap;

    public FieldIdSection(DexFileWriter dexFileWriter) {
        super("field_ids", dexFileWriter, 4);
        this.fieldMap = new TreeMap<>();
    }

    @Override
    public final Collection<? extends IndexedItem> getItems() {
        return this.fieldMap.values();
    }

    public final int getIndex(FieldKey fieldKey) {
        if (fieldKey == null) {
            throw new NullPointerException("ref == null");
        }
        throwIfNotPrepared();
        IndexedItem indexedItem = this.fieldMap.get(fieldKey);
        if (indexedItem != null) {
            return indexedItem.getIndex();
        }
        // The key was never added before preparation.
        throw new IllegalArgumentException("not found");
    }

    public final synchronized void addField(FieldKey fieldKey) {
        if (fieldKey == null) {
            throw new NullPointerException("field == null");
        }
        throwIfPrepared();
        FieldItem fieldItem = this.fieldMap.get(fieldKey);
        // Adding a key that is already present is ignored, and the first FieldItem is kept.
        if (fieldItem == null) {
            FieldItem newItem = new FieldItem(fieldKey);
            this.fieldMap.put(fieldKey, newItem);
        }
    }
}
