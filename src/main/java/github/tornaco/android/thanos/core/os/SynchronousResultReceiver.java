/*
 * The future is private and only send completes it, and it can be completed only once, so the
 * first send decides the result every wait returns. A wait that starts after send returns at once.
 */
package github.tornaco.android.thanos.core.os;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Lets a caller wait for the one result a service call sends back. The service calls {@link #send}
 * once; {@link #awaitResultNoInterruptCompat} blocks the caller until then. The receiver is handed to
 * the service as an object, so both must run in the same process.
 */
public final class SynchronousResultReceiver {
    private final CompletableFuture<Result> future = new CompletableFuture<>();

    private SynchronousResultReceiver() {
    }

    public static SynchronousResultReceiver get() {
        return new SynchronousResultReceiver();
    }

    /**
     * Only the first value sent is kept.
     */
    public void send(ByteArrayWrapper value) {
        // complete does nothing once the future is done, so a second send is dropped without
        // error.
        future.complete(new Result(value));
    }

    /**
     * Waits up to timeoutMillis for the result; an interrupt does not end the wait early but is
     * restored on the thread once the result is there.
     */
    public Result awaitResultNoInterruptCompat(long timeoutMillis) throws TimeoutException {
        boolean interrupted = false;
        // Clamps the timeout to Long.MAX_VALUE / 2,000,000 ms, about 4.6e12 ms, so converting it
        // to nanoseconds gives at most half of Long.MAX_VALUE and stays positive; a negative
        // timeout puts the deadline in the past.
        long deadline = System.nanoTime() + TimeUnit.MILLISECONDS.toNanos(Math.min(timeoutMillis, Long.MAX_VALUE / 2_000_000L));
        try {
            while (true) {
                try {
                    long left = deadline - System.nanoTime();
                    // The time left is recomputed on every pass, so an interrupt does not restart
                    // the wait; with zero left, get still returns a result already there and
                    // otherwise throws TimeoutException to the caller.
                    return future.get(Math.max(left, 0L), TimeUnit.NANOSECONDS);
                } catch (InterruptedException e) {
                    interrupted = true;
                } catch (ExecutionException e) {
                    throw new IllegalStateException(e.getCause());
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    public static final class Result {
        private final ByteArrayWrapper value;

        Result(ByteArrayWrapper value) {
            this.value = value;
        }

        /**
         * The value sent, or defaultValue when null was sent.
         */
        public ByteArrayWrapper getValue(ByteArrayWrapper defaultValue) {
            return value != null ? value : defaultValue;
        }
    }
}
