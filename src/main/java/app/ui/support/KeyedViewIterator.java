/*
 * Abstract helper whose four public fields take different roles depending on the method. readShort
 * treats owner as a ByteBuffer, with a base offset and a limit. The iterator methods treat owner
 * as a MapStorage2 with a cursor, the last returned slot and a modification count.
 * applyAccessibilityDelegate treats owner as a Class, index as an SDK level and position as a view
 * tag key.
 */
package app.ui.support;

import android.os.Build;
import android.view.View;

import java.nio.ByteBuffer;
import java.util.ConcurrentModificationException;

public abstract class KeyedViewIterator {
    public int expectedModCount;
    public int index;
    public Object owner;
    public int position;

    /**
     * Creates the shared CompatHelper2 with 25 on first construction when none exists yet.
     */
    public KeyedViewIterator() {
        if (CompatHelper2.instance == null) {
            CompatHelper2.instance = new CompatHelper2(25);
        }
    }

    /**
     * Reads absolutely at the base in this.index plus index, and returns 0 unless index is below
     * the limit in expectedModCount; for example, base 8 and index 2 read bytes 10 and 11.
     */
    public int readShort(int index) {
        if (index < this.expectedModCount) {
            return ((ByteBuffer) this.owner).getShort(this.index + index);
        }
        return 0;
    }

    public void checkForComodification() {
        if (MapStorage2.modCount((MapStorage2) this.owner) != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
    }

    public abstract Object getValueFromView(View v);

    /**
     * Moves position past negative slots, stopping at the first non-negative slot or at size.
     */
    public void advanceToValid() {
        while (this.position < MapStorage2.size((MapStorage2) this.owner)) {
            int[] slots = MapStorage2.getSlots((MapStorage2) this.owner);
            int pos = this.position;
            if (slots[pos] >= 0) {
                break;
            }
            this.position = pos + 1;
        }
    }

    public abstract void setValueOnView(View v, Object value);

    /**
     * At or above the SDK level in index, the subclass sets the value directly. Otherwise, the
     * value read from the tag is kept only if it is an instance of the Class in owner, and the
     * tag, delegate and dirty mark are updated when valuesEqual returns true.
     */
    public void applyAccessibilityDelegate(View v, Object value) {
        if (Build.VERSION.SDK_INT >= this.index) {
            this.setValueOnView(v, value);
            return;
        }
        Object currentVal;
        if (Build.VERSION.SDK_INT >= this.index) {
            currentVal = getValueFromView(v);
        } else {
            Object tagVal = v.getTag(this.position);
            if (!((Class) this.owner).isInstance(tagVal)) {
                tagVal = null;
            }
            currentVal = tagVal;
        }
        if (valuesEqual(currentVal, value)) {
            View.AccessibilityDelegate accDel = ViewCompat.getDelegate(v);
            // Reuses the adapter inside an existing CompatDelegate, wraps any other platform
            // delegate, and creates a fresh adapter when none is set.
            CompatDelegateAdapter delegateAdapter = accDel == null ? null : (accDel instanceof CompatDelegate ? ((CompatDelegate) accDel).delegate : new CompatDelegateAdapter(accDel));
            if (delegateAdapter == null) {
                delegateAdapter = new CompatDelegateAdapter();
            }
            ViewCompat.setDelegate(v, delegateAdapter);
            v.setTag(this.position, value);
            ViewCompat.markAccessibilityDirty(v, this.expectedModCount);
        }
    }

    public abstract boolean valuesEqual(Object existing, Object replacement);

    public boolean hasNext() {
        return this.position < MapStorage2.size((MapStorage2) this.owner);
    }

    /**
     * Resyncs expectedModCount after this iterator's own removal so the next check passes, and
     * index = -1 blocks a second remove until index is set again.
     */
    public void remove() {
        this.checkForComodification();
        if (this.index == -1) {
            throw new IllegalStateException("Call next() before removing element from the iterator.");
        }
        MapStorage2 dst = (MapStorage2) this.owner;
        dst.prepareRemoval();
        dst.removeAt(this.index);
        this.index = -1;
        this.expectedModCount = MapStorage2.modCount(dst);
    }

    /**
     * Skips the CompatHelper2 set-up, and the int argument is not read.
     */
    public KeyedViewIterator(int ignored) {}
}
