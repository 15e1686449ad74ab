// Stand-in for the pinyin comparator the code imports as util.PinyinComparatorUtils (from a utility library not
// served by Maven Central): orders names as a Chinese reader expects, Han characters by their pinyin. Only the
// member the code calls is here; the platform's Chinese collator does the ordering.
package util;

import java.text.Collator;
import java.util.Locale;

public final class PinyinComparatorUtils {
    private PinyinComparatorUtils() {
    }

    /** Negative, zero or positive as first sorts before, with or after second; null counts as "". */
    public static int compare(String first, String second) {
        return Collator.getInstance(Locale.CHINA).compare(first != null ? first : "", second != null ? second : "");
    }
}
