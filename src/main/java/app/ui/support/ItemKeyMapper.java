/*
 * Maps a list index to a content type by fetching the item at that index and passing it to the
 * default content-type function.
 */
package app.ui.support;

import java.util.ArrayList;
import java.util.List;

import app.ui.support.mc3;

public final class ItemKeyMapper extends LambdaBase implements mc3 {
    final mc3 contentType;
    final List items;

    public ItemKeyMapper(ArrayList arrayList) {
        super(1);
        this.contentType = ContentTypeFactory.DEFAULT_TYPE;
        this.items = arrayList;
    }

    @Override
    public final Object OooO0oO(Object obj) {
        return this.contentType.OooO0oO(this.items.get(((Number) obj).intValue()));
    }
}
