/*
 * Stores a response's metadata: the request and response times, whether a handshake was present,
 * and the header list. An entry is built either from a live Response or by reading back a
 * line-based text stream. writeTo produces that same stream layout, so a written entry can be read
 * again. Both constructors set up the two lazily computed values before any other field.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
import android.graphics.Bitmap;

public final class CacheEntry2 {
    public final Object cacheControl;
    public final Object varyFields;
    public final boolean hasHandshake;
    public final Headers headers;
    public final long receivedResponseAtMillis;
    public final long sentRequestAtMillis;

    public CacheEntry2(BufferedSource source) {
        LazyMode mode = LazyMode.NONE;
        // cacheControl uses CacheEntryLazyValue id 0 and varyFields uses id 1, each wrapped by
        // LazyFactory.lazy with LazyMode.NONE.
        this.cacheControl = LazyFactory.lazy(mode, new CacheEntryLazyValue(this, 0));
        this.varyFields = LazyFactory.lazy(mode, new CacheEntryLazyValue(this, 1));
        // Lines must arrive in exactly the order writeTo emits them: sent time, received time,
        // handshake flag, header count, then that many header lines. A malformed number throws
        // NumberFormatException.
        this.sentRequestAtMillis = Long.parseLong(source.readUtf8LineStrict(Long.MAX_VALUE));
        this.receivedResponseAtMillis = Long.parseLong(source.readUtf8LineStrict(Long.MAX_VALUE));
        // Any positive value counts as a handshake, while writeTo itself writes only 1 or 0.
        this.hasHandshake = Integer.parseInt(source.readUtf8LineStrict(Long.MAX_VALUE)) > 0;
        int headerCount = Integer.parseInt(source.readUtf8LineStrict(Long.MAX_VALUE));
        final HeadersBuilder builder = new HeadersBuilder(0, false);
        for (int headerLine = 0; headerLine < headerCount; headerLine++) {
            final String header2 = source.readUtf8LineStrict(Long.MAX_VALUE);
            // Unused read; touching the field initializes BitmapUtils
            Bitmap.Config config = BitmapUtils.bitmapConfig;
            // A header line without a colon stops the whole read with an IllegalArgumentException.
            // Only the name is trimmed here; the value keeps everything after the colon, including
            // the space that writeTo puts after it.
            int colon = StringUtils.indexOf(header2, ':', 0, 6);
            if (colon == -1) {
                String unexpectedHeader = "Unexpected header: ".concat(header2);
                throw new IllegalArgumentException(unexpectedHeader.toString());
            } else {
                String name = header2.substring(0, colon);
                Intrinsics.checkNotNullExpressionValue(name, "substring(...)");
                String value = header2.substring(colon + 1);
                Intrinsics.checkNotNullExpressionValue(value, "substring(...)");
                builder.addHeader(StringUtils.trim(name).toString(), value);
            }
        }
        this.headers = builder.build();
    }

    public CacheEntry2(Response response) {
        LazyMode mode = LazyMode.NONE;
        this.cacheControl = LazyFactory.lazy(mode, new CacheEntryLazyValue(this, 0));
        this.varyFields = LazyFactory.lazy(mode, new CacheEntryLazyValue(this, 1));
        this.sentRequestAtMillis = response.sentRequestAtMillis;
        this.receivedResponseAtMillis = response.receivedResponseAtMillis;
        this.hasHandshake = response.handshake != null;
        this.headers = response.headers;
    }

    public final void writeTo(BufferedSink bufferedSink) {
        bufferedSink.writeDecimalLong(this.sentRequestAtMillis);
        bufferedSink.writeByte(10);
        bufferedSink.writeDecimalLong(this.receivedResponseAtMillis);
        bufferedSink.writeByte(10);
        bufferedSink.writeDecimalLong(this.hasHandshake ? 1L : 0L);
        bufferedSink.writeByte(10);
        Headers headers = this.headers;
        bufferedSink.writeDecimalLong(headers.size());
        bufferedSink.writeByte(10);
        int size = headers.size();
        for (int i = 0; i < size; i++) {
            bufferedSink.writeUtf8(headers.name(i));
            bufferedSink.writeUtf8(": ");
            bufferedSink.writeUtf8(headers.value(i));
            bufferedSink.writeByte(10);
        }
    }
}
