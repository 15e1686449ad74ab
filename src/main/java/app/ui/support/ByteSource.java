package app.ui.support;

import java.io.InputStream;
import java.util.ArrayDeque;

public abstract class ByteSource {
    public abstract InputStream openStream();

    public byte[] readBytes() {
        byte[] readRemaining;
        ResourceScope scope = ResourceScope.create();
        try {
            InputStream inputStream = openStream();
            scope.register(inputStream);
            SerialValue serialValue = Flags.knownSize;
            // With a known size, that many bytes are read directly; otherwise chunks are gathered
            // in a deque.
            if (serialValue.isValid()) {
                readRemaining = StreamUtils.readWithExpectedSize(inputStream, (Long) serialValue.getValue());
            } else {
                int i = StreamUtils.BUFFER_SIZE;
                inputStream.getClass();
                readRemaining = StreamUtils.readRemaining(inputStream, new ArrayDeque(20), 0);
            }
        } catch (Throwable e) {
            // The scope closes the stream and rethrows the failure.
            try {
                scope.rethrow(e);
                throw null;
            } finally {
                scope.close();
            }
        }
        // This closes the stream on success; on failure the finally above closes it.
        scope.close();
        return readRemaining;
    }
}
