/*
 * ArrayList whose lookup and removal methods answer only for TypeProjection arguments: any other
 * type gets false or -1 at once, without equals being called on the stored elements.
 */
package app.ui.support;

import java.util.ArrayList;

public final class ItemList2 extends ArrayList implements ItemCollection {
    @Override
    public final boolean contains(Object obj) {
        // A null argument also fails the instanceof test, so contains(null) is false even when the
        // list holds a null element.
        if (!(obj instanceof TypeProjection)) {
            return false;
        }
        return super.contains((TypeProjection) obj);
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof TypeProjection)) {
            return -1;
        }
        return super.indexOf((TypeProjection) obj);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof TypeProjection)) {
            return -1;
        }
        return super.lastIndexOf((TypeProjection) obj);
    }

    @Override
    public final boolean remove(Object obj) {
        if (!(obj instanceof TypeProjection)) {
            return false;
        }
        return super.remove((TypeProjection) obj);
    }

    public ItemList2(int i) {
        super(i);
    }
}
