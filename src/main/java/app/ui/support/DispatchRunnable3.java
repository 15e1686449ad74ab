/*
 * Runs one of three actions chosen by a type tag, using the stored target and long value. Types 0
 * and 1 pass the value to TimerOwner's delay and timeout helpers. Any other type formats the value
 * as a date into an error message shown on the date picker target.
 */
package app.ui.support;

public final class DispatchRunnable3 implements Runnable {

    public final int type;
    public final Object target;
    public final long value;

    public DispatchRunnable3(Object obj, long j, int i) {
        this.type = i;
        this.target = obj;
        this.value = j;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.type;
        long j = this.value;
        Object obj = this.target;
        switch (i) {
            case 0:
                TimerOwner.applyDelay((TimerOwner) obj, j);
                return;
            case 1:
                TimerOwner.applyTimeout((TimerOwner) obj, j);
                return;
            default:
                com.google.android.material.datepicker.OooOO0O watcher = (com.google.android.material.datepicker.OooOO0O) obj;
                // Spaces become no-break spaces so the date is not wrapped
                Object[] args = {DateFormatting.formatDate(j).replace(' ', '\u00a0')};
                // The formatted date is inserted into the target's stored format string and set as
                // an error, then the target's follow-up method runs.
                String message = String.format(watcher.OooOOo0, args);
                watcher.OooOOO0.setError(message);
                watcher.OooO00o();
                return;
        }
    }
}
