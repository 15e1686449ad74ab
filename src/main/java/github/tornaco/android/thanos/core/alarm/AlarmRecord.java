/*
 * Pairs an Alarm with its on-or-off flag; both fields are final. Unlike Alarm it does not override
 * equals, so two records compare by identity.
 */
package github.tornaco.android.thanos.core.alarm;


/**
 * An alarm and whether it is enabled.
 */
public final class AlarmRecord {
    private final Alarm alarm;
    private final boolean isEnabled;

    public AlarmRecord(Alarm alarm, boolean isEnabled) {
        this.alarm = alarm;
        this.isEnabled = isEnabled;
    }

    public Alarm getAlarm() {
        return alarm;
    }

    public boolean isEnabled() {
        return isEnabled;
    }

    @Override
    public String toString() {
        return "AlarmRecord{" + "alarm=" + alarm + ", isEnabled=" + isEnabled + "}";
    }
}
