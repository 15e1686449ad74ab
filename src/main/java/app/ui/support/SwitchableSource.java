package app.ui.support;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;
import okio.ByteString;

/**
 * Request body with a set content type (target). Mode 0 wraps a ByteString and mode 1 wraps
 * another RequestBody. Both are kept in the Object
 * field, so each cast depends on the mode set by the constructor.
 */
public final class SwitchableSource extends RequestBody {
    public final int mode;
    public final Object source;
    public final MediaType target;

    public SwitchableSource(MediaType clock, ByteString timestamp) {
        this.mode = 0;
        this.target = clock;
        this.source = timestamp;
    }

    public SwitchableSource(RequestBody timeSourceBase, MediaType clock) {
        this.mode = 1;
        this.source = timeSourceBase;
        this.target = clock;
    }

    @Override
    public final long contentLength() throws IOException {
        int i = this.mode;
        if (i != 0) {
            // Mode 1 delegates length and writing to the wrapped body, while contentType always
            // returns target.
            return ((RequestBody) this.source).contentLength();
        }
        return ((ByteString) this.source).size();
    }

    @Override
    public final MediaType contentType() {
        return this.target;
    }

    @Override
    public final void writeTo(BufferedSink encoder) throws IOException {
        int i = this.mode;
        if (i != 0) {
            ((RequestBody) this.source).writeTo(encoder);
        } else {
            encoder.write((ByteString) this.source);
        }
    }
}
