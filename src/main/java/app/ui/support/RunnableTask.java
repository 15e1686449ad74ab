/*
 * Wraps a Runnable as a TimedTask carrying a time in milliseconds and a blocking flag, so running
 * the task just runs the wrapped runnable.
 */
package app.ui.support;

public final class RunnableTask extends TimedTask {
    public final Runnable runnable;

    public RunnableTask(Runnable runnable, long timeMillis, boolean blocking) {
        super(timeMillis, blocking);
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        // Delegates directly, so any exception from the runnable reaches the caller of run.
        this.runnable.run();
    }

    @Override
    public final String toString() {
        // Format is Task[SimpleName@hexAddress, timeMillis, Blocking or Non-blocking]. Anonymous
        // runnables have an empty simple name.
        StringBuilder sb = new StringBuilder("Task[");
        Runnable runnable = this.runnable;
        // Blocking is printed when the inherited repeating field is true, and Non-blocking
        // otherwise.
        return HashCombiner.appendTo(sb.append(runnable.getClass().getSimpleName()).append('@').append(kotlinx.coroutines.DebugStringsKt.getHexAddress(runnable)).append(", ").append(this.timeMillis).append(", "), this.repeating ? "Blocking" : "Non-blocking", ']');
    }
}
