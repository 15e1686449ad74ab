/*
 * Serves, by mode, either as a shared flag or as the naming rule of a file logger, which calls
 * formatTime with a record's time to get the file name.
 */
package app.ui.support;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The mode picks the role. Mode 6 is a flag holder: state is an AtomicBoolean that starts false.
 * Mode 14 names log files: formatter must be set to a LogFormatter before the first name is made.
 */
public final class ClassResolver implements ProgressLabel {
    public final int mode;
    public Object state;
    public LogFormatter formatter;

    public ClassResolver(int mode) {
        this.mode = mode;
        // Only mode 6 creates state here; for mode 14 it stays null.
        if (mode == 6) {
            this.state = new AtomicBoolean(false);
        }
    }

    /**
     * The name may change while the logger runs, so the logger asks for it again on every record.
     */
    @Override
    public final boolean isVisible() {
        return true;
    }

    /**
     * The file name is the day of the given time in the device's current time zone, so a new file
     * starts at local midnight.
     */
    @Override
    public final String formatTime(long time) {
        SimpleDateFormat dateFormat = this.formatter.get();
        // The zone is set on every call, so a change of the device's zone applies from the next
        // name on.
        dateFormat.setTimeZone(TimeZone.getDefault());
        return dateFormat.format(new Date(time));
    }
}
