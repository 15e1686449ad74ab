/*
 * Formats times for display and for file names. It also classifies a Date by how many calendar
 * days it lies before today in the device's time zone, which the three is-checks compare against
 * 0, 1 and 2.
 */
package github.tornaco.android.thanos.core.util;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Locale;

/**
 * Date checks and the date formats the app shows and names files with.
 */
public final class DateUtils {
    private DateUtils() {
    }

    public static boolean isToday(Date date) {
        return daysBeforeToday(date) == 0;
    }

    public static boolean isYesterday(Date date) {
        return daysBeforeToday(date) == 1;
    }

    public static boolean isTheDayBeforeYesterday(Date date) {
        return daysBeforeToday(date) == 2;
    }

    private static long daysBeforeToday(Date date) {
        java.time.ZoneId zone = java.time.ZoneId.systemDefault();
        // Counts calendar dates, not 24-hour spans: 23:50 yesterday seen at 00:10 today gives 1. A
        // future date gives a negative count, so none of the checks match, and a null date throws
        // NullPointerException.
        return java.time.temporal.ChronoUnit.DAYS.between(date.toInstant().atZone(zone).toLocalDate(), java.time.LocalDate.now(zone));
    }


    /**
     * Safe in file names: "yyyy-MM-dd-HH-mm-ss".
     */
    public static String formatForFileName(long timeMills) {
        // Locale.US keeps the digits ASCII whatever the device language. Each call makes a new
        // formatter because a SimpleDateFormat must not be shared between threads.
        return new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.US).format(new Date(timeMills));
    }

    /**
     * "yyyy-MM-dd HH:mm:ss".
     */
    public static String formatLong(long timeMills) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(timeMills));
    }

    /**
     * Time of a message from another day: "MM-dd HH:mm".
     */
    public static String formatLongForMessageTime(long timeMills) {
        return new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(new Date(timeMills));
    }

    /**
     * Time of a message from today: "HH:mm".
     */
    public static String formatShortForMessageTime(long timeMills) {
        return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(timeMills));
    }

    /**
     * "H:mm:ss", hours not wrapped at 24.
     */
    public static String formatDuration(Duration duration) {
        long seconds = duration.getSeconds();
        // Fractions of a second are dropped. Example: 90125 seconds gives "25:02:05", since 90125
        // / 3600 = 25, 125 / 60 = 2 and 125 % 60 = 5.
        return String.format(Locale.US, "%d:%02d:%02d", seconds / 3600, (seconds % 3600) / 60, seconds % 60);
    }
}
