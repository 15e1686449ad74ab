/*
 * Holds one configuration entry's key, value, items, count, flags, enabled state and extras. All
 * of these are fixed at construction except position, which callers may change later.
 */
package app.ui.support;

import java.util.ArrayList;
import java.util.List;

public final class ConfigEntry {
    public final String key;
    public final String value;
    public final ArrayList items;
    public final int count;
    public final int flags;
    public int position;
    public final boolean enabled;
    public final Object extras;

    public ConfigEntry(String str, String str2, int i, ArrayList arrayList, int i2, List list, boolean z, boolean z2) {
        this.key = str;
        this.value = str2;
        this.count = i;
        this.items = arrayList;
        this.flags = i2;
        this.extras = list;
        this.enabled = z;
    }
}
