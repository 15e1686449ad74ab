/*
 * Static helpers that turn decimal text into numbers. parseDigits builds an int from a run of
 * digit characters. parseLongValue splits a longer run into a high part and a trailing nine-digit
 * block and joins them using parseDigits. parseIntValue handles short strings digit by digit and
 * hands anything else to Integer.parseInt, while the BigDecimal and double helpers wrap the
 * standard parsers. parseDigits and parseLongValue do not check the characters, so callers must
 * pass digits only.
 */
package app.ui.support;

import java.math.BigDecimal;

public abstract class NumberParser {
    public static final String MAX_LONG_STRING = String.valueOf(Long.MAX_VALUE);
    /**
     * The digits of Long.MIN_VALUE without its minus sign, which differ from MAX_LONG_STRING only
     * in the last digit.
     */
    public static final String MIN_LONG_MAGNITUDE = String.valueOf(Long.MIN_VALUE).substring(1);

    public static BigDecimal parseBigDecimal(int i, int i2, char[] cArr) {
        try {
            // i is the start offset and i2 the character count; on bad text, the rethrown
            // exception quotes just that slice.
            return new BigDecimal(cArr, i, i2);
        } catch (NumberFormatException e) {
            throw new NumberFormatException("Value \"" + new String(cArr, i, i2) + "\" can not be represented as BigDecimal");
        }
    }

    public static double parseDoubleValue(String str) {
        // This one exact spelling yields Double.MIN_VALUE without calling Double.parseDouble. Any
        // other text, including other spellings of the same number, goes to Double.parseDouble.
        return "2.2250738585072012e-308".equals(str) ? Double.MIN_VALUE : Double.parseDouble(str);
    }

    /**
     * Reads i2 digits from offset i, most significant first. The last digit is i4, and each
     * earlier digit is scaled by a power of ten, so "1234" gives 30 + 200 + 1000 + 4 = 1234.
     * Callers must keep i2 between 1 and 9; nine digits are at most 999,999,999, which always fits
     * an int.
     */
    public static int parseDigits(int i, int i2, char[] cArr) {
        int i3 = i + i2;
        int i4 = cArr[i3 - 1] - '0';
        switch (i2) {
            case 0:
            case 1:
                return i4;
            case 2:
                return ((cArr[i] - '0') * 10) + i4;
            case 3:
                return ((cArr[i + 1] - '0') * 10) + ((cArr[i] - '0') * 100) + i4;
            case 4:
                return ((cArr[i + 2] - '0') * 10) + ((cArr[i + 1] - '0') * 100) + ((cArr[i] - '0') * 1000) + i4;
            case 5:
                return ((cArr[i + 3] - '0') * 10) + ((cArr[i + 2] - '0') * 100) + ((cArr[i + 1] - '0') * 1000) + ((cArr[i] - '0') * 10000) + i4;
            case 6:
                return ((cArr[i + 4] - '0') * 10) + ((cArr[i + 3] - '0') * 100) + ((cArr[i + 2] - '0') * 1000) + ((cArr[i + 1] - '0') * 10000) + ((cArr[i] - '0') * 100000) + i4;
            case 7:
                return ((cArr[i + 5] - '0') * 10) + ((cArr[i + 4] - '0') * 100) + ((cArr[i + 3] - '0') * 1000) + ((cArr[i + 2] - '0') * 10000) + ((cArr[i + 1] - '0') * 100000) + ((cArr[i] - '0') * 1000000) + i4;
            case 8:
                return ((cArr[i + 6] - '0') * 10) + ((cArr[i + 5] - '0') * 100) + ((cArr[i + 4] - '0') * 1000) + ((cArr[i + 3] - '0') * 10000) + ((cArr[i + 2] - '0') * 100000) + ((cArr[i + 1] - '0') * 1000000) + ((cArr[i] - '0') * 10000000) + i4;
            case 9:
                // The same sum for nine digits, indexed backwards from the end i3.
                return ((cArr[i3 - 2] - '0') * 10) + ((cArr[i3 - 3] - '0') * 100) + ((cArr[i3 - 4] - '0') * 1000) + ((cArr[i3 - 5] - '0') * 10000) + ((cArr[i3 - 6] - '0') * 100000) + ((cArr[i3 - 7] - '0') * 1000000) + ((cArr[i3 - 8] - '0') * 10000000) + i4 + ((cArr[i] - '0') * 100000000);
            default:
                return i4;
        }
    }

    /**
     * Fast path for at most nine digits with an optional leading minus. Longer text, a lone minus
     * or any non-digit goes to Integer.parseInt, which throws on text it rejects. An empty string
     * fails at charAt(0).
     */
    public static int parseIntValue(String str) {
        int i;
        char charAt = str.charAt(0);
        boolean z = charAt == '-';
        int length = str.length();
        if (z) {
            // A limit of 10 allows the minus plus nine digits, so the value built up cannot
            // overflow.
            if (length == 1 || length > 10) {
                return Integer.parseInt(str);
            }
            i = 2;
            charAt = str.charAt(1);
        } else {
            if (length > 9) {
                return Integer.parseInt(str);
            }
            i = 1;
        }
        // A leading plus or any other non-digit falls through to Integer.parseInt.
        if (charAt <= '9' && charAt >= '0') {
            int i2 = charAt - '0';
            if (i < length) {
                int i3 = i + 1;
                char charAt2 = str.charAt(i);
                if (charAt2 > '9' || charAt2 < '0') {
                    return Integer.parseInt(str);
                }
                i2 = (i2 * 10) + (charAt2 - '0');
                if (i3 < length) {
                    int i4 = i + 2;
                    char charAt3 = str.charAt(i3);
                    if (charAt3 > '9' || charAt3 < '0') {
                        return Integer.parseInt(str);
                    }
                    i2 = (i2 * 10) + (charAt3 - '0');
                    if (i4 < length) {
                        while (true) {
                            int i6 = i4 + 1;
                            int charAt4 = str.charAt(i4);
                            if (charAt4 > 57 || charAt4 < 48) {
                                return Integer.parseInt(str);
                            }
                            i2 = (i2 * 10) + (charAt4 - 48);
                            if (i6 >= length) {
                                break;
                            }
                            i4 = i6;
                        }
                    }
                }
            }
            // Example: "-42" reads 4, then 4*10 + 2 = 42, and returns -42.
            return z ? -i2 : i2;
        }
        return Integer.parseInt(str);
    }

    public static long parseLongValue(int i, int i2, char[] cArr) {
        // Meant for 10 to 18 digits. The first i2 - 9 digits form the high part and the last nine
        // the low part, so "12345678901" gives 12 * 1000000000 + 345678901. The long multiplier
        // keeps the product from overflowing int.
        int i3 = i2 - 9;
        return parseDigits(i, i3, cArr) * 1000000000L + parseDigits(i + i3, 9, cArr);
    }
}
