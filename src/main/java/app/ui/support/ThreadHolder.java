/*
 * Wraps the Thread fixed at construction, which this EventLoopBase reports from getThread.
 */
package app.ui.support;

public final class ThreadHolder extends EventLoopBase {
    public final Thread thread;

    public ThreadHolder(Thread thread) {
        this.thread = thread;
    }

    @Override
    public final Thread getThread() {
        return this.thread;
    }
}
