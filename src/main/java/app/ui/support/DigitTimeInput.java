/*
 * Holds a fixed-width digit buffer for entering a time. Typed digits shift in from the right, and
 * the buffer is left-padded with zeros up to maxLength. setTime instead renders a millisecond
 * duration as two-digit groups, and mode picks which groups are written.
 */
package app.ui.support;

public final class DigitTimeInput {
    /**
     * Each constructor or appendDigits call ends by padding, so after either one the buffer is at
     * least maxLength characters long.
     */
    public final StringBuilder buffer;
    public int maxLength;
    public long millis;
    public int mode;

    public DigitTimeInput() {
        this.maxLength = 6;
        this.millis = 0;
        this.buffer = new StringBuilder(6);
        padWithZeros();
    }

    /**
     * For example, 5 gives "05" and 123 stays "123", because only values below 10 get a zero.
     */
    public static String padTwoDigits(long value) {
        return new StringBuilder().append(value < 10 ? "0" : "").append(Long.toString(value)).toString();
    }

    /**
     * Only grows the buffer: zeros go in at the front until the length reaches maxLength, and a
     * longer buffer is left as it is.
     */
    public final void padWithZeros() {
        while (true) {
            StringBuilder sb = this.buffer;
            if (sb.length() < this.maxLength) {
                sb.insert(0, '0');
            } else {
                return;
            }
        }
    }

    /**
     * For each digit, leading zeros are stripped, the digit is appended if there is room, and the
     * buffer is re-padded. For example, "000012" plus '3' becomes "12", then "123", then "000123".
     * When "123456" is full, a further '7' is dropped. A non-digit throws, and digits before it
     * stay applied.
     */
    public final void appendDigits(CharSequence charSequence) {
        for (int i = 0; i < charSequence.length(); i++) {
            char charAt = charSequence.charAt(i);
            if (Character.isDigit(charAt)) {
                StringBuilder sb;
                while (true) {
                    sb = this.buffer;
                    if (sb.length() <= 0 || sb.charAt(0) != '0') {
                        break;
                    }
                    sb.deleteCharAt(0);
                }
                // A zero typed into an all-zero buffer adds nothing, since padding restores the
                // zeros anyway.
                if (sb.length() < this.maxLength && !(sb.length() <= 0 && charAt == '0')) {
                    sb.append(charAt);
                }
                padWithZeros();
            } else {
                throw new IllegalArgumentException("Only numbers are allowed");
            }
        }
    }

    public final void setTime(long day) {
        this.millis = day;
        int i = (int) day;
        int i2 = i / 3600000;
        long hours = (long) i2;
        // Mode 2 has no hour group, so it shows total minutes. For example, 3,723,000 ms gives 1
        // hour and 2 minutes, or 62 minutes in mode 2.
        long minutes = this.mode == 2 ? (long) (i / 60000) : (long) ((i - (i2 * 3600000)) / 60000);
        long seconds = TimeMath.secondsPart(day);
        // Any hour or minute count above 99 cannot fit two digits, so every group is clamped to
        // "99".
        if (hours > 99) {
            formatParts("99", "99", "99");
        } else if (minutes > 99) {
            formatParts("99", "99", "99");
        } else {
            formatParts(padTwoDigits(hours), padTwoDigits(minutes), padTwoDigits(seconds));
        }
    }

    // Mode 0 writes all three parts, mode 1 the first two, mode 2 the last two.
    public final void formatParts(String str, String str2, String str3) {
        StringBuilder sb = this.buffer;
        // Clearing first means the buffer holds only the groups chosen by mode, with no padding to
        // maxLength.
        sb.setLength(0);
        int i = this.mode;
        if (i == 1 || i == 0) {
            sb.append(str);
        }
        sb.append(str2);
        int i2 = this.mode;
        if (i2 == 0 || i2 == 2) {
            sb.append(str3);
        }
    }
}
