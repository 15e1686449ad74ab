/*
 * Value holder for a list, a separator character, a weight, a font family and a name. Its hash
 * code combines only the separator, name and font family, so items and weight never affect it.
 */
package app.ui.support;

import java.util.ArrayList;

public final class LayoutKey {
    public final ArrayList items;
    public final char separator;
    public final double weight;
    public final String fontFamily;
    public final String name;

    public LayoutKey(ArrayList arrayList, char c, double d, String str, String str2) {
        super();
        this.items = arrayList;
        this.separator = c;
        this.weight = d;
        this.fontFamily = str;
        this.name = str2;
    }

    /**
     * Hashes name through CodeUtils.hashString seeded with separator * 31, then adds fontFamily's
     * hash; a null fontFamily throws.
     */
    public static int combinedHash(char separator, String name, String fontFamily) {
        return fontFamily.hashCode() + CodeUtils.hashString(separator * 31, 31, name);
    }

    @Override
    public final int hashCode() {
        return combinedHash(this.separator, this.name, this.fontFamily);
    }
}
