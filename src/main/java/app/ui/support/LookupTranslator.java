/*
 * Replaces text by table lookup, matching the longest key at a position first. The constructor
 * records the key lengths, and translate uses them to bound its search.
 */
package app.ui.support;

import java.io.IOException;
import java.io.StringWriter;
import java.util.HashMap;

public final class LookupTranslator extends Translator {
    public final HashMap lookupMap;
    public final int longestLength;
    public final int shortestLength;

    public LookupTranslator(CharSequence[]... pairs) {
        HashMap hashMap = new HashMap();
        this.lookupMap = hashMap;
        int shortest = Integer.MAX_VALUE;
        int longest = 0;
        for (CharSequence[] pair : pairs) {
            // Keys are stored as Strings so lookups match on content; if a key repeats, its last
            // pair wins.
            hashMap.put(pair[0].toString(), pair[1]);
            int length = pair[0].length();
            if (length < shortest) {
                shortest = length;
            }
            if (length > longest) {
                longest = length;
            }
        }
        // With no pairs, shortest stays Integer.MAX_VALUE, so translate never matches and returns
        // 0.
        this.shortestLength = shortest;
        this.longestLength = longest;
    }

    // Tries the longest candidate first and shrinks down to the shortest key.
    @Override // app.ui.support.Translator
    public final int translate(int index, StringWriter stringWriter, String str) throws IOException {
        // Length of the first candidate, cut at the end of the string. With keys of lengths 1 and
        // 3, at index 8 of a 10-char string: min(11, 10) - 8 = 2, so it tries 2, then 1.
        int count = Math.min(this.longestLength + index, str.length()) - index;
        while (count >= this.shortestLength) {
            CharSequence subSequence = str.subSequence(index, index + count);
            CharSequence replacement = (CharSequence) this.lookupMap.get(subSequence.toString());
            if (replacement != null) {
                stringWriter.write(replacement.toString());
                // Returns how many input chars were consumed; 0 means no key matched here.
                return count;
            }
            count--;
        }
        return 0;
    }
}
