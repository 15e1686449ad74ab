/*
 * Runs one of three scheduled jobs, chosen by kind, and returns a long from read(). Kind 0 writes
 * a frame through a ConnectionHandle's writer. Kind 1 sweeps a ConnectionPool to evict idle
 * connections and work out the next wait in nanoseconds. Any other kind invokes a TaskBlock. Kinds
 * 0 and the default both return -1. The target's type must match the kind, because each branch
 * casts it without a check.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
import java.io.IOException;
import java.net.Socket;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class ConnectionTask extends NamedOption2 {
    public final int kind;
    public final Object target;

    public ConnectionTask(int key, String name, Object target) {
        super(name, true);
        this.kind = key;
        this.target = target;
    }

    /**
     * Always builds a pool-sweep task, with kind 1 and the pool as target.
     */
    public ConnectionTask(ConnectionPool cleanupRunnable, String name) {
        super(name, true);
        this.kind = 1;
        this.target = cleanupRunnable;
    }

    @Override
    public final long read() {
        switch (this.kind) {
            case 0:
                ConnectionHandle this$0 = (ConnectionHandle) this.target;
                this$0.getClass();
                try {
                    // A write failure goes to handleFailure instead of being thrown, so the result
                    // is -1 either way.
                    this$0.writer.writeFrame(2, 0, false);
                    return -1;
                } catch (IOException e) {
                    this$0.handleFailure(e);
                    return -1;
                }
            case 1:
                ConnectionPool pool = (ConnectionPool) this.target;
                // A single timestamp is shared by every idle measurement and by the later recheck,
                // which only works if both use the same value.
                long now = System.nanoTime();
                int inUseConnectionCount = 0;
                long longestIdleDurationNs = Long.MIN_VALUE;
                PooledConnection longestIdleConnection = null;
                int idleConnectionCount = 0;
                for (PooledConnection connection : (ConcurrentLinkedQueue<PooledConnection>) pool.connections) {
                    Intrinsics.checkNotNullExpressionValue(connection, "connection");
                    synchronized (connection) {
                        // Each connection is checked under its own lock. A pruneAndGetCount above
                        // zero counts it as in use; otherwise it is idle and competes for the
                        // longest idle time.
                        if (pool.pruneAndGetCount(connection, now) > 0) {
                            inUseConnectionCount = inUseConnectionCount + 1;
                        } else {
                            idleConnectionCount++;
                            long idleDurationNs = now - connection.idleAtNanos;
                            if (idleDurationNs > longestIdleDurationNs) {
                                longestIdleDurationNs = idleDurationNs;
                                longestIdleConnection = connection;
                            }
                        }
                    }
                }
                long j = pool.keepAliveNanos;
                // When nothing needs evicting, the result is the wait until the oldest idle
                // connection reaches keepAliveNanos. For example, a keepAlive of 300 s with the
                // longest idle at 100 s and two idle connections gives 200 s. If only in-use
                // connections remain, the result is the full keepAlive; if there are no
                // connections at all, it is -1.
                if (longestIdleDurationNs < j && idleConnectionCount <= 5) {
                    if (idleConnectionCount > 0) {
                        return j - longestIdleDurationNs;
                    } else if (inUseConnectionCount > 0) {
                        return j;
                    } else {
                        return -1;
                    }
                }
                // This point is reached when the longest idle time has reached keepAliveNanos or
                // more than five connections are idle, so the oldest idle connection is evicted.
                PooledConnection pooledConnection2 = longestIdleConnection;
                Intrinsics.checkNotNull(pooledConnection2);
                synchronized (pooledConnection2) {
                    // The connection is rechecked under its lock because it may have been taken or
                    // reused since the scan. idleAtNanos plus the measured duration equals now
                    // only if idleAtNanos has not changed. Either mismatch returns 0.
                    if (!pooledConnection2.allocations.isEmpty()) {
                        return 0;
                    }
                    if (pooledConnection2.idleAtNanos + longestIdleDurationNs != now) {
                        return 0;
                    }
                    pooledConnection2.noNewExchanges = true;
                    pool.connections.remove(pooledConnection2);
                }
                // The socket is closed only after the connection's lock has been released.
                Socket socket = pooledConnection2.socket;
                Intrinsics.checkNotNull(socket);
                IoUtils2.closeQuietly(socket);
                // Only a sweep that leaves the pool empty triggers the cleanup queue.
                if (pool.connections.isEmpty()) {
                    pool.cleanupQueue.trigger();
                }
                return 0;
            default:
                ((TaskBlock) this.target).invoke();
                return -1;
        }
    }
}
