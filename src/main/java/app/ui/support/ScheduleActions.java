/*
 * Fills a lock-time formula with the current date. replaceDatePlaceholders reads the clock once
 * and substitutes each pattern in turn, using twoDigits to pad values below ten.
 */
package app.ui.support;

import java.util.Calendar;

/**
 * Date placeholders of the app lock's time method. The lock time formula (TimeSettingsActivity,
 * stored through ActivityStackSupervisor.setLockTimeFormula) names parts of the current date; the
 * text to enter on the verify screen is the formula with those parts filled in. Seconds ("ss") are
 * refused by the settings screen, so only the parts below are filled in.
 */
public final class ScheduleActions {
    private ScheduleActions() {
    }

    /**
     * The formula with yyyy, MM, dd, HH and mm replaced by the current year, month, day, hour
     * (0-23) and minute, two digits each except the year. Other text is kept as it is.
     */
    public static String replaceDatePlaceholders(String formula) {
        // One Calendar read, so every part comes from the same instant; at hour 9, minute 5,
        // "HHmm" becomes "0905".
        Calendar now = Calendar.getInstance();
        return formula
                .replace("yyyy", String.valueOf(now.get(Calendar.YEAR)))
                .replace("MM", twoDigits(now.get(Calendar.MONTH) + 1))
                .replace("dd", twoDigits(now.get(Calendar.DAY_OF_MONTH)))
                .replace("HH", twoDigits(now.get(Calendar.HOUR_OF_DAY)))
                .replace("mm", twoDigits(now.get(Calendar.MINUTE)));
    }

    private static String twoDigits(int value) {
        // Values 0 to 9 get a leading zero; 10 and above pass unchanged.
        return value < 10 ? "0" + value : String.valueOf(value);
    }
}
