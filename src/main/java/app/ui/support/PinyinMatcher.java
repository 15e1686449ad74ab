/*
 * Decides whether query matches input, first as given and then through its pinyin form. The pinyin
 * is tried with the separators removed, and then with each syllable mapped through
 * ComponentNameMapper(7) and the results joined. An empty input or query, or an empty pinyin
 * result, gives false. Any throwable is logged and also gives false.
 */
package app.ui.support;

import android.text.TextUtils;

import java.util.Arrays;
import java.util.stream.Collectors;

public final class PinyinMatcher {
    public static boolean matchPinyin(String input, String query) {
        if (!TextUtils.isEmpty(input) && !TextUtils.isEmpty(query)) {
            Throwable e;
            l1: {
                if (!StringMatcher.matches(query, input)) {
                    try {
                        // The "-" separator lets the syllables be removed or split apart below.
                        String pinyin = UiHelpers3.Companion.toPinyin(query, "-");
                        if (TextUtils.isEmpty(pinyin)) {
                            return false;
                        }
                        if (!StringMatcher.matches(pinyin.replace("-", ""), input)) {
                            return StringMatcher.matches(Arrays.stream(pinyin.split("-")).map(new ComponentNameMapper(7))
                                    .collect(Collectors.joining()), input);
                        }
                    } catch (Throwable t) {
                        e = t;
                        break l1;
                    }
                }
                try {
                    return true;
                } catch (Throwable t) {
                    e = t;
                }
            }
            // Reached only when a throwable was caught.
            AppLogger.logError("matchPinyin error.", e);
        }
        return false;
    }
}
