/*
 * A table read by index: it exposes counts, capacity, ids and values per index, a key, a
 * timestamp, an active flag, update, and a four-int move.
 */
package app.ui.support;

public interface IndexedKeyTable {
    int getCapacity();

    int getCount();

    long getIdAt(int i);

    int getIndex();

    Object getKey();

    int getModCount();

    int getSlotCount();

    long getTimestamp();

    Object getValueAt(int i);

    boolean isActive();

    void update();

    void moveEntry(int i, int i2, int i3, int i4);
}
