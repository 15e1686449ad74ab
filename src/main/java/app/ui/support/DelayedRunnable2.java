/*
 * Adapts a Runnable into a DelayedTask due at startAtMillis; run delegates to it, and toString
 * appends it to the base text.
 */
package app.ui.support;

public final class DelayedRunnable2 extends DelayedTask {
    public final Runnable runnable;

    public DelayedRunnable2(Runnable r, long startAtMillis) {
        super(startAtMillis);
        this.runnable = r;
    }

    @Override
    public final void run() {
        runnable.run();
    }

    @Override
    public final String toString() {
        return super.toString() + runnable;
    }
}
