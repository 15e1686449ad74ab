/*
 * A getter and setter over one int; this interface defines no mode values.
 */
package github.tornaco.android.thanos.core.profile.handle;

/**
 * Profile rule handle "audio": the ringer mode.
 */
public interface IAudio {
    int getRingerMode();

    void setRingerMode(int ringerMode);
}
