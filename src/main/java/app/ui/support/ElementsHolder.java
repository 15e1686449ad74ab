package app.ui.support;

import com.google.common.collect.ImmutableSet;
import java.io.Serializable;

/** Serialized form that is turned back into a set of the stored elements. */
public final class ElementsHolder implements Serializable {

    final Object[] elements;
    private static final long serialVersionUID = 0;

    public ElementsHolder(Object[] elements) {
        this.elements = elements;
    }

    /**
     * Deserialization yields the set built from the elements, not this holder.
     */
    public Object readResolve() {
        return ImmutableSet.copyOf(elements);
    }
}
