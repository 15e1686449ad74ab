/*
 * Holds a copied array of Type2 elements plus an IntIntMap from each index to that element's sort.
 * Equality and hashing use the array contents, and toString joins the elements with commas.
 */
package app.ui.support;


import androidx.collection.IntIntMap;
import java.util.Arrays;

public final class ShaderSet {
    public final Type2[] elements;
    public final IntIntMap index;

    public ShaderSet(Type2[] elements) {
        // The array is cloned so later changes to the caller's array do not reach this set; the
        // elements themselves are shared.
        elements = (Type2[]) elements.clone();
        this.elements = elements;
        this.index = new IntIntMap(elements.length);
        for (int i = 0; i < elements.length; i++) {
            this.index.put(i, this.elements[i].sort);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof ShaderSet) && Arrays.equals(((ShaderSet) obj).elements, this.elements);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.elements);
    }

    @Override
    public final String toString() {
        StringBuilder buffer = new StringBuilder();
        int i = 0;
        while (true) {
            Type2[] elements = this.elements;
            if (i < elements.length) {
                if (i > 0) {
                    buffer.append(", ");
                }
                buffer.append(elements[i]);
                i++;
            } else {
                return buffer.toString();
            }
        }
    }
}
