/*
 * The fields are final and set only in the constructors, and equals and hashCode cover all four.
 * Two alarms with the same label, time and days therefore count as one in sets and maps.
 */
package github.tornaco.android.thanos.core.alarm;

import java.util.List;
import java.util.Objects;

/**
 * An alarm of the profile engine: its label (the alarm fact rules test), the time of day it fires
 * at and the days it repeats on (none: once).
 */
public final class Alarm {
    private final String label;
    private final int hour;
    private final int minute;
    private final List<WeekDay> repeatDays;

    public Alarm(int hour, int minute, List<WeekDay> repeatDays) {
        this("", hour, minute, repeatDays);
    }

    public Alarm(String label, int hour, int minute, List<WeekDay> repeatDays) {
        this.label = label;
        // There is no range check: hour and minute are stored exactly as given.
        this.hour = hour;
        this.minute = minute;
        // The list is stored as passed, without a copy, so a caller that changes it afterwards
        // changes this alarm's equality and hash.
        this.repeatDays = repeatDays;
    }

    public String getLabel() {
        return label;
    }

    public int getHour() {
        return hour;
    }

    public int getMinute() {
        return minute;
    }

    public List<WeekDay> getRepeatDays() {
        return repeatDays;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Alarm)) {
            return false;
        }
        Alarm other = (Alarm) o;
        // List order counts here: days [MONDAY, FRIDAY] and [FRIDAY, MONDAY] make two unequal
        // alarms.
        return Objects.equals(label, other.label) && hour == other.hour && minute == other.minute && Objects.equals(repeatDays, other.repeatDays);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal alarms always hash alike.
        return Objects.hash(label, hour, minute, repeatDays);
    }

    @Override
    public String toString() {
        return "Alarm{" + "label=" + label + ", hour=" + hour + ", minute=" + minute + ", repeatDays=" + repeatDays + "}";
    }
}
