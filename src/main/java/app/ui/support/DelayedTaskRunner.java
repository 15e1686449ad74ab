/*
 * Runnable that, if the scheduler allows a retry at its row and column, waits 100 ms on the
 * running thread and then retries there.
 */
package app.ui.support;

import android.os.SystemClock;

public final class DelayedTaskRunner implements Runnable {

    public final RetryScheduler target;

    public final int row;

    public final int column;

    public DelayedTaskRunner(RetryScheduler target, int row, int column) {
        this.target = target;
        this.row = row;
        this.column = column;
    }

    @Override
    public final void run() {
        RetryScheduler target = this.target;
        int row = this.row;
        int column = this.column;
        if (target.canRetry(row, column)) {
            // SystemClock.sleep blocks the thread and ignores interruption.
            SystemClock.sleep(100L);
            target.retry(row, column);
        }
    }
}
