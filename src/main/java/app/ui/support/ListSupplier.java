/*
 * Zero-argument supplier that hands back the captured ArrayList.
 */
package app.ui.support;

import java.util.ArrayList;

public final class ListSupplier implements Provider2 {
    public final int kind;
    public final ArrayList list;

    public ListSupplier(int i, ArrayList arrayList) {
        this.kind = i;
        this.list = arrayList;
    }

    @Override
    public final Object invoke() {
        // Every branch returns the same list, so kind has no effect on the result.
        switch (this.kind) {
            case 0:
                return this.list;
            case 1:
                return this.list;
            default:
                return this.list;
        }
    }
}
