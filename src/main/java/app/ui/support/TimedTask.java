/*
 * Base for runnable tasks that carry a public, mutable time in milliseconds and a repeat flag.
 */
package app.ui.support;

public abstract class TimedTask implements Runnable {
    public long timeMillis;
    public boolean repeating;

    public TimedTask(long timeMillis, boolean repeating) {
        this.timeMillis = timeMillis;
        this.repeating = repeating;
    }
}
