/*
 * Scans entries as StringPair items for the first one whose second string equals the key and
 * returns its first string. A null key or no match returns null.
 */
package app.ui.support;

import java.util.ArrayList;

public final class LookupTable {
    public ArrayList entries;
    public ArrayList extras;

    public String findValue(String key) {
        if (key != null) {
            for (StringPair pair : (ArrayList<StringPair>) this.entries) {
                if (pair.second.equals(key)) {
                    return pair.first;
                }
            }
        }
        return null;
    }
}
