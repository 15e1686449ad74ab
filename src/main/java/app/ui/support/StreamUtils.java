/*
 * Byte-stream helpers: copyStream pumps one stream into another, while readExactBytes reads a
 * stream of expected size and switches to readRemaining and joinChunks when the stream runs
 * longer. The overflow reads collect in an ArrayDeque of byte[] chunks, which joinChunks
 * concatenates into one array of the counted length. Each reading method routes any Throwable
 * through rethrow, so checked IOExceptions escape without being declared.
 */
package app.ui.support;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayDeque;
import java.util.Arrays;

public abstract class StreamUtils {
    public static final int ZERO_VALUE;

    static {
        ZERO_VALUE = 0;
        com.google.common.io.ByteStreams.nullOutputStream();
    }

    /**
     * Concatenates chunks in order into exactly expectedSize bytes, returning a first chunk of
     * that length uncopied. Later chunks add only the bytes still missing, so the unfilled tail of
     * a last chunk is dropped: chunks of 3 and 4 bytes with expectedSize 5 copy 3, then 2.
     */
    public static byte[] joinChunks(ArrayDeque combined, int expectedSize) {
        if (combined.isEmpty()) {
            return new byte[0];
        }

        byte[] first = (byte[]) combined.remove();
        if (first.length == expectedSize) {
            return first;
        }

        int remaining = expectedSize - first.length;
        byte[] result = Arrays.copyOf(first, expectedSize);
        while (remaining > 0) {
            byte[] next = (byte[]) combined.remove();
            int toCopy = Math.min(remaining, next.length);
            System.arraycopy(next, 0, result, expectedSize - remaining, toCopy);
            remaining -= toCopy;
        }

        return result;
    }

    public static long copyStream(InputStream from, OutputStream to) {
        try {
            long total = 0L;
            byte[] buf = new byte[8192];

            from.getClass();
            int n;
            while ((n = from.read(buf)) != -1) {
                to.write(buf, 0, n);
                total += (long) n;
            }

            return total;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * expectedSize is only a hint: a stream that ends early yields a shorter copy, and one byte is
     * read past the expected end to detect a longer stream. With expectedSize 4 and a 6-byte
     * stream, the 4-byte array and that extra byte go into the deque, and readRemaining continues
     * from a count of 5.
     */
    public static byte[] readExactBytes(InputStream in, long expectedSize) {
        try {
            if (expectedSize < 0L) {
                throw new IllegalArgumentException(com.google.common.base.Strings.lenientFormat(
                        "expectedSize (%s) must be non-negative",
                        new Object[]{Long.valueOf(expectedSize)}));
            }

            // 2147483639 is the largest size these methods treat as fitting in one byte array; the
            // error message and readRemaining's cap use the same bound.
            if (expectedSize > (long) 2147483639) {
                throw new OutOfMemoryError(expectedSize + " bytes is too large to fit in a byte array");
            }

            int size = (int) expectedSize;
            byte[] bytes = new byte[size];
            int remaining = size;
            while (remaining > 0) {
                int offset = size - remaining;
                int read = in.read(bytes, offset, remaining);
                if (read == -1) {
                    return Arrays.copyOf(bytes, offset);
                }
                remaining -= read;
            }

            int extra = in.read();
            if (extra == -1) {
                return bytes;
            }

            ArrayDeque collected = new ArrayDeque(22);
            collected.add(bytes);
            collected.add(new byte[]{(byte) extra});

            return readRemaining(in, collected, size + 1);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static byte[] readRemaining(InputStream in, ArrayDeque collected, int totalRead) {
        try {
            // The first chunk is twice the highest power of two in totalRead, clamped to
            // 128..8192; for totalRead 5 this gives 8, which is raised to 128.
            int buf = Math.min(8192, Math.max(128, Integer.highestOneBit(totalRead) * 2));

            while (totalRead < 2147483639) {
                // Each chunk must be filled completely before the next one is added, and no chunk
                // may carry the total past the cap.
                int readPerIteration = Math.min(buf, 2147483639 - totalRead);
                byte[] chunk = new byte[readPerIteration];
                collected.add(chunk);

                int offset = 0;
                while (offset < chunk.length) {
                    int read = in.read(chunk, offset, chunk.length - offset);
                    if (read == -1) {
                        return joinChunks(collected, totalRead);
                    }
                    offset += read;
                    totalRead += read;
                }

                // Chunks grow fourfold below 4096 and twofold after that, as in 128, 512, 2048,
                // 8192, 16384, with the product clamped to the int range.
                long nextBuf = (long) buf * (buf < 4096 ? 4 : 2);
                if (nextBuf > 2147483647L) {
                    buf = Integer.MAX_VALUE;
                } else if (nextBuf < -2147483648L) {
                    buf = Integer.MIN_VALUE;
                } else {
                    buf = (int) nextBuf;
                }
            }

            // At the cap, any further byte means the input cannot fit in one array.
            if (in.read() != -1) {
                throw new OutOfMemoryError("input is too large to fit in a byte array");
            }

            return joinChunks(collected, 2147483639);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, including checked I/O exceptions, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
