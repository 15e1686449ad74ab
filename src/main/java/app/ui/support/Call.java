/*
 * Handles the response side of one exchange and counts its failures, and also runs a separate pass
 * that dispatches pointer changes. Its untyped fields are cast differently in each method: client
 * is an ExchangeCodec or a DelegatingAdapter, call is an EventListener or a LayoutNode, and
 * streamSink is an ExchangeTracker or a SnapshotTracker. Each response opener sends an IOException
 * through trackFailure before rethrowing it, and messageDone sends its exception there before
 * reporting it. The executing flag keeps drainStreams from running nested, and trackFailure also
 * sets it.
 */
package app.ui.support;


import androidx.compose.runtime.changelist.ChangeList;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.node.LayoutNode;
import okio.Okio;
import java.io.IOException;

public final class Call {
    public Object streamSink;
    public Object client;
    public Object call;
    public Object exchangeFinder;
    public boolean executing;

    /**
     * A non-null failure is recorded first, so the connection statistics already include it when
     * onMessageDone runs. Every listener check only fails on a null call. The delegate receives
     * responseDone before requestDone, the reverse of this method's parameter order, and its
     * return value becomes the result.
     */
    public IOException messageDone(boolean requestDone, boolean responseDone, IOException e) {
        if (e != null) trackFailure(e);
        EventListener eventListener = (EventListener) call;
        if (responseDone) {
            if (e != null) {
                Intrinsics.checkNotNullParameter(eventListener, "call");
            } else {
                Intrinsics.checkNotNullParameter(eventListener, "call");
            }
        }
        if (requestDone) {
            if (e != null) {
                Intrinsics.checkNotNullParameter(eventListener, "call");
            } else {
                Intrinsics.checkNotNullParameter(eventListener, "call");
            }
        }
        return ((EventListener) call).onMessageDone(this, responseDone, requestDone, e);
    }

    public ParsedSource openResponseBody(Response response) throws IOException {
        ExchangeCodec codec = (ExchangeCodec) client;
        try {
            // The callees throw IOException without declaring it; this keeps the catch below valid.
            if (false) {
                throw (IOException) null;
            }
            String contentType = Response.header("Content-Type", response);
            long contentLength = codec.getResponseLength(response);
            StreamSource rawSource = codec.openResponseSource(response);
            // The raw source is wrapped together with this call and the length the codec reported,
            // and Okio.buffer then gives callers a buffered reader over that wrapper.
            LengthCheckingSource lengthCheckingSource = new LengthCheckingSource(this, rawSource, contentLength);
            return new ParsedSource(contentType, contentLength, Okio.buffer(lengthCheckingSource), 0);
        } catch (IOException e) {
            EventListener eventListener = (EventListener) call;
            Intrinsics.checkNotNullParameter(eventListener, "call");
            trackFailure(e);
            throw e;
        }
    }

    // Returns bit 0 when the changes were dispatched to something, bit 1 when a movement was consumed.
    public int drainStreams(TextWriter sink, Owner4 owner, boolean stopOnTap) {
        NodeChain2 nodeChain = (NodeChain2) exchangeFinder;

        // A nested call made during a pass returns 0 at once, which means nothing was dispatched
        // and no movement was consumed.
        if (this.executing) return 0;

        FrameResult frames;
        try {
            this.executing = true;
            frames = ((DelegatingAdapter) this.client).buildFrames(sink, owner);
        } catch (Throwable th) {
            this.executing = false;
            throw th;
        }

        ChangeList changes = (ChangeList) frames.changes;
        int totalChanges;
        try {
            int size = changes.size();
            // true when no pointer is or was pressed
            boolean ent = true;
            for (int i = 0; i < size; i++) {
                PointerInputChange change = (PointerInputChange) changes.get(i);
                if (change.pressed || change.previousPressed) {
                    ent = false;
                    break;
                }
            }
            totalChanges = changes.size();

            int i = 0;
            while (true) {
                SnapshotTracker snapshotTracker = (SnapshotTracker) this.streamSink;
                int result;
                if (i < totalChanges) {
                    PointerInputChange pointerEvent = (PointerInputChange) changes.get(i);

                    // When no pointer is pressed, every change is hit-tested; otherwise only the
                    // changes that AppStorage.isEffective accepts are tested. nodeChain and
                    // this.exchangeFinder are the same object, so processChange fills the chain
                    // that is checked next.
                    if (ent || AppStorage.isEffective(pointerEvent)) {
                        LayoutNode layoutNode = (LayoutNode) this.call;
                        layoutNode.processChange(pointerEvent.position, (NodeChain2) this.exchangeFinder, pointerEvent.type, true);

                        if (!nodeChain.pending.isEmpty()) {
                            snapshotTracker.registerNodes(pointerEvent.id, nodeChain, AppStorage.isEffective(pointerEvent));
                            // Clearing the chain after each registration stops nodes found for one
                            // pointer id from being registered under the next one.
                            nodeChain.clear();
                        }
                    }
                    i++;
                } else {
                    int not0 = snapshotTracker.tryApply(frames, stopOnTap) ? 1 : 0;
                    int has0 = 0;
                    // Bit 0 comes from tryApply. Bit 1 is looked for only while the frames are
                    // unfinished, and the first consumed change with a nonzero scroll offset sets
                    // it. For example, tryApply true plus one consumed scroll gives 1 | (1 << 1) =
                    // 3.
                    if (!frames.finished) {
                        int k0 = changes.size();
                        for (int i2 = 0; i2 < k0; i2++) {
                            PointerInputChange InputChange2 = (PointerInputChange) changes.get(i2);
                            long scroll = AppStorage.getScrollOffset(InputChange2, true);

                            if (!FloatPacking.isEqual(scroll, 0L) && InputChange2.isConsumed()) {
                                has0 = 1;
                                break;
                            }
                        }
                    }
                    result = not0 | (has0 << 1);
                    this.executing = false;
                    return result;
                }
            }
        } catch (Throwable th2) {
            this.executing = false;
            throw th2;
        }
    }

    public ExchangeStream openResponseStream(boolean expectContinue) throws IOException {
        try {
            ExchangeStream readResponseHeaders = ((ExchangeCodec) this.client).readResponseHeaders(expectContinue);
            // A null header result is returned as is; otherwise the stream is linked back to this
            // call first.
            if (readResponseHeaders != null) {
                readResponseHeaders.call = this;
            }
            return readResponseHeaders;
        } catch (IOException e) {
            EventListener eventListener = (EventListener) this.call;
            Intrinsics.checkNotNullParameter(eventListener, "call");
            trackFailure(e);
            throw e;
        }
    }

    /**
     * The statistics are updated while holding their monitor, so concurrent failures are counted
     * one at a time.
     */
    public void trackFailure(IOException e) {
        this.executing = true;
        ExchangeTracker connection = (ExchangeTracker) this.streamSink;
        connection.recordFailure(e);
        ConnectionStats connectionPool = ((ExchangeCodec) this.client).getConnectionStats();
        EventListener call = (EventListener) this.call;

        synchronized (connectionPool) {
            Intrinsics.checkNotNullParameter(call, "call");
            if (e instanceof StreamResetException) {
                // A refused stream is forgiven once: going from 0 to 1 changes nothing else, while
                // a second refusal and any later one stop new exchanges and raise errorCount.
                if (((StreamResetException) e).errorCode == ErrorCode.REFUSED_STREAM) {
                    int i = connectionPool.refusedStreamCount + 1;
                    connectionPool.refusedStreamCount = i;
                    if (i > 1) {
                        connectionPool.noNewExchanges = true;
                        connectionPool.errorCount++;
                    }
                } else if (((StreamResetException) e).errorCode != ErrorCode.CANCEL || !call.retryOnFailure) {
                    connectionPool.noNewExchanges = true;
                    connectionPool.errorCount++;
                }
            } else if (((connectionPool.connection != null ? 1 : 0) == 0) || (e instanceof StreamIoException)) {
                connectionPool.noNewExchanges = true;

                if (connectionPool.failureCount == 0) {
                    ConnectionStats.logFailure(call.address, connectionPool.route, e);
                    connectionPool.errorCount++;
                }
            }
        }
    }
}
