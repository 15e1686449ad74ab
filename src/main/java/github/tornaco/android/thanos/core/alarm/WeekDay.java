/*
 * Declared Monday first, so MONDAY has ordinal 0 and SUNDAY has ordinal 6.
 */
package github.tornaco.android.thanos.core.alarm;

/**
 * A day of the week an alarm repeats on.
 */
public enum WeekDay {
    MONDAY,
    TUESDAY,
    WEDNESDAY,
    THURSDAY,
    FRIDAY,
    SATURDAY,
    SUNDAY
}
