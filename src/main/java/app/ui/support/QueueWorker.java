/*
 * Background loop that takes FileRecords from an unbounded blocking queue and writes each through
 * RotatingFileLogger.writeLogEntry for its owner, so code that queues records does not itself
 * write them. Records are written one at a time, in queue order.
 */
package app.ui.support;

import java.util.concurrent.LinkedBlockingQueue;

public final class QueueWorker implements Runnable {
    public volatile boolean running;
    public final RotatingFileLogger owner;
    public final LinkedBlockingQueue queue;

    public QueueWorker(RotatingFileLogger owner) {
        this.owner = owner;
        this.queue = new LinkedBlockingQueue<>();
    }

    @Override
    public final void run() {
        while (true) {
            try {
                // take blocks until a record is queued, so the loop waits without spinning while
                // the queue is empty.
                FileRecord fileRecord = (FileRecord)
                        this.queue.take();
                if (fileRecord == null) {
                    return;
                }
                RotatingFileLogger.writeLogEntry(this.owner, fileRecord.timestamp, fileRecord.flags, fileRecord.name, fileRecord.path);
            } catch (InterruptedException e) {
                e.printStackTrace();
                synchronized (this) {
                    this.running = false;
                    return;
                }
            }
        }
    }

}
