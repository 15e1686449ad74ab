/*
 * Sends a stream reset over a connection's writer when run as a named task, with classId choosing
 * the behavior. Kinds 0 and 1 reset with CANCEL, then remove the stream from the connection's
 * stream map while holding the connection lock, and ignore any write failure. Any other kind
 * resets with the ErrorCode held in value and passes a write failure to the connection's onError.
 * read always returns -1.
 */
package app.ui.support;

import java.io.IOException;
import java.util.List;

public final class CancelStreamTask extends NamedOption2 {
    public final int classId;
    public final StreamConnection connection;
    public final int streamId;
    public final Object value;

    /**
     * The last argument sets the kind. For kinds other than 0 and 1, obj must be an ErrorCode, or
     * the cast in read fails.
     */
    public CancelStreamTask(String str, StreamConnection streamConnection, int i, Object obj, int i2) {
        super(str, true);
        this.classId = i2;
        this.connection = streamConnection;
        this.streamId = i;
        this.value = obj;
    }

    @Override
    public final long read() {
        switch (this.classId) {
            case 0:
                StreamConnection streamConnection = this.connection;
                int i = this.streamId;
                try {
                    streamConnection.writer.sendReset(i, ErrorCode.CANCEL);
                    // The removal runs only after the reset write succeeds, so a failed write
                    // skips it and the stream stays in the map.
                    synchronized (streamConnection) {
                        streamConnection.streams.remove(i);
                    }
                } catch (IOException unused) {
                }
                break;
            case 1:
                StreamConnection streamConnection2 = this.connection;
                int i2 = this.streamId;
                try {
                    streamConnection2.writer.sendReset(i2, ErrorCode.CANCEL);
                    synchronized (streamConnection2) {
                        streamConnection2.streams.remove(i2);
                    }
                } catch (IOException unused2) {
                }
                break;
            default:
                StreamConnection streamConnection3 = this.connection;
                int i3 = this.streamId;
                ErrorCode errorCode = (ErrorCode) this.value;
                try {
                    streamConnection3.writer.sendReset(i3, errorCode);
                } catch (IOException e) {
                    streamConnection3.onError(e);
                }
                break;
        }
        return -1L;
    }

    /**
     * This constructor always sets kind 0, so value holds the list but read never uses it.
     */
    public CancelStreamTask(String str, StreamConnection streamConnection, int i, List list, boolean z) {
        super(str, true);
        this.classId = 0;
        this.connection = streamConnection;
        this.streamId = i;
        this.value = list;
    }
}
