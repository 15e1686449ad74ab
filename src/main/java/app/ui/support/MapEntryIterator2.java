/*
 * Walks a SceneRoot by index and doubles as the Map.Entry it returns. next moves the position and
 * returns this object, so an entry reflects whatever position the iterator has reached and cannot
 * be kept. entryValid is true only between next and remove, and every entry accessor throws while
 * it is false.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

public final class MapEntryIterator2 implements Iterator, Map.Entry {
    public final SceneRoot container;
    public int end;
    public boolean entryValid;
    public int position;

    public MapEntryIterator2(SceneRoot sceneRoot) {
        this.container = sceneRoot;
        // end is the last index and position starts before the first, so an empty container gives
        // end -1 and hasNext is false at once.
        this.end = sceneRoot.size() - 1;
        this.position = -1;
    }

    @Override
    public final boolean equals(Object object) {
        if (!this.entryValid) {
            throw new IllegalStateException("This container does not support retaining Map.Entry objects");
        } else if (!(object instanceof Map.Entry)) {
            return false;
        } else {
            Map.Entry e = (Map.Entry) object;
            return Intrinsics.areEqual(e.getKey(), this.container.keyAt(this.position)) && Intrinsics.areEqual(e.getValue(), this.container.valueAt(this.position));
        }
    }

    @Override
    public final Object getKey() {
        if (!this.entryValid) {
            throw new IllegalStateException("This container does not support retaining Map.Entry objects");
        }
        return this.container.keyAt(this.position);
    }

    @Override
    public final Object getValue() {
        if (!this.entryValid) {
            throw new IllegalStateException("This container does not support retaining Map.Entry objects");
        }
        return this.container.valueAt(this.position);
    }

    @Override
    public final boolean hasNext() {
        return this.position < this.end;
    }

    @Override
    public final int hashCode() {
        if (!this.entryValid) {
            throw new IllegalStateException("This container does not support retaining Map.Entry objects");
        }
        Object key = this.container.keyAt(this.position);
        Object value = this.container.valueAt(this.position);
        // Follows the Map.Entry hash rule: key hash XOR value hash, with null counting as 0.
        return (key == null ? 0 : key.hashCode()) ^ (value != null ? value.hashCode() : 0);
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        this.position++;
        this.entryValid = true;
        return this;
    }

    @Override
    public final void remove() {
        if (this.entryValid) {
            // Position and end both step back by one. With 3 elements, removing at position 1
            // leaves position 0 and end 1, so next returns index 1 again; a second remove without
            // next throws.
            this.container.removeAt(this.position);
            this.position--;
            this.end--;
            this.entryValid = false;
            return;
        }
        throw new IllegalStateException();
    }

    @Override
    public final Object setValue(Object newValue) {
        if (!this.entryValid) {
            throw new IllegalStateException("This container does not support retaining Map.Entry objects");
        }
        return this.container.setValueAt(this.position, newValue);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append((Object) getKey());
        sb.append("=");
        sb.append((Object) getValue());
        return sb.toString();
    }
}
