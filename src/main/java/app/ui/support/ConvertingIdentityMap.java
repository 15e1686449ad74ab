/*
 * Identity-keyed map whose put turns each incoming ValueKey into an AnchorPlacement before storing
 * it.
 */
package app.ui.support;

import java.util.IdentityHashMap;

public final class ConvertingIdentityMap extends IdentityHashMap {

    private static final long serialVersionUID = -5576159264232131854L;
    final /* synthetic */ ScopedCache owner;

    public ConvertingIdentityMap(ScopedCache scopedCache) {
        this.owner = scopedCache;
    }

    @Override // java.util.IdentityHashMap, java.util.AbstractMap, java.util.Map
    public final Object put(Object key, Object value) {
        // A value that is not a ValueKey throws ClassCastException, and a null value fails on the
        // field read.
        ValueKey vk = (ValueKey) value;
        TypeTag tt = vk.type;
        ExceptionInfo ei = vk.first;
        ExceptionInfo ei2 = vk.second;
        // The two infos go in as second then first, reversing the ValueKey's order.
        return (ValueKey) super.put(key, new AnchorPlacement(tt, ei2, ei));
    }
}
