/*
 * A thread named "fonts-androidx" that sets its own Android thread priority to the stored value,
 * then runs its runnable.
 */
package app.ui.support;

public final class FontThread extends Thread {
    public final int priority;

    public FontThread(Runnable runnable) {
        super(runnable, "fonts-androidx");
        this.priority = 10;
    }

    @Override
    public final void run() {
        // setThreadPriority applies to the calling thread, so it has to run here, on this thread,
        // not in the constructor.
        android.os.Process.setThreadPriority(this.priority);
        super.run();
    }
}
