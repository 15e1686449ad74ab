/*
 * Implements Callback5 with a run method that does nothing.
 */
package app.ui.support;

public final class NoOpRunnable2 implements Callback5 {

    @Override
    public final void run() {
    }
}
