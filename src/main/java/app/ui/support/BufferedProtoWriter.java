/*
 * Encodes Protocol Buffers wire-format values into a fixed byte array and passes them to an
 * OutputStream whenever the array runs short of room. position marks the next free byte, and
 * flushBuffer sends bytes 0 to position and then resets it to 0. Methods ending in NoTag or
 * NoSpace write straight into the array, so a caller must first reserve room with ensureSpace. The
 * public field and value writers reserve their own room. The static compute methods give encoded
 * sizes without writing anything.
 */
package app.ui.support;

import java.io.IOException;
import java.io.OutputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class BufferedProtoWriter extends Dispatcher4 {
    /**
     * Read once when the class loads. When true, the varint loops store through UnsafeUtil.putByte
     * instead of plain array stores; both produce the same bytes.
     */
    public static final boolean UNSAFE_ENABLED = UnsafeUtil.ENABLED;
    public final byte[] buffer;
    public final int limit;
    public final OutputStream out;
    /**
     * Index of the next byte to write; it stays between 0 and limit, and the bytes before it have
     * not yet been sent to out.
     */
    public int position;
    public DispatchHolder writeContext;

    public BufferedProtoWriter(final OutputStream output, final int bufferSize) {
        if (bufferSize < 0) {
            throw new IllegalArgumentException("bufferSize must be >= 0");
        }
        // The buffer is at least 20 bytes, so the largest ensureSpace request made in this class
        // (20) always fits after a flush. A bufferSize of 0 still gives 20.
        this.buffer = new byte[Math.max(bufferSize, 20)];
        this.limit = this.buffer.length;
        if (output == null) {
            throw new NullPointerException("out");
        }
        this.out = output;
    }

    @Override
    public final void writeLazy(final byte[] value, final int offset, final int length) throws IOException {
        this.writeRawBytes(value, offset, length);
    }

    /**
     * Little-endian, low byte first: 0x12345678 becomes 78 56 34 12. There is no space check, so 4
     * bytes must already be reserved.
     */
    public final void writeFixed32NoTag(int value) {
        int index = position;
        int i = position = index + 1;
        this.buffer[index] = (byte) value;
        int i2 = position = i + 1;
        this.buffer[i] = (byte) (value >> 8);
        int i3 = position = i2 + 1;
        this.buffer[i2] = (byte) (value >> 16);
        position = i3 + 1;
        this.buffer[i3] = (byte) (value >> 24);
    }

    /**
     * The same little-endian layout over 8 bytes; 8 free bytes must be reserved beforehand.
     */
    public final void writeFixed64NoTag(long value) {
        int i = this.position;
        int i2 = this.position = i + 1;
        this.buffer[i] = (byte) (value & 255);
        int i3 = this.position = i2 + 1;
        this.buffer[i2] = (byte) ((value >> 8) & 255);
        int i4 = this.position = i3 + 1;
        this.buffer[i3] = (byte) ((value >> 16) & 255);
        int i5 = this.position = i4 + 1;
        this.buffer[i4] = (byte) ((value >> 24) & 255);
        int i6 = this.position = i5 + 1;
        this.buffer[i5] = (byte) (((int) (value >> 32)) & 255);
        int i7 = this.position = i6 + 1;
        this.buffer[i6] = (byte) (((int) (value >> 40)) & 255);
        int i8 = this.position = i7 + 1;
        this.buffer[i7] = (byte) (((int) (value >> 48)) & 255);
        this.position = i8 + 1;
        this.buffer[i8] = (byte) (((int) (value >> 56)) & 255);
    }

    /**
     * Packs the tag as fieldNumber << 3 | wireType; for example, field 2 with type 0 gives 16,
     * which is one byte. This relies on room reserved earlier.
     */
    public final void writeTagNoSpace(int fieldNumber, int wireType) {
        writeUInt32NoTag((fieldNumber << 3) | wireType);
    }

    /**
     * Base-128 varint: each byte carries 7 bits, lowest group first, with 0x80 set while more bits
     * remain. For 300, 300 & 127 = 44, and 44 | 128 gives 0xAC; then 300 >>> 7 = 2 gives 0x02. The
     * unsigned shift also ends the loop for negative values, after 5 bytes.
     */
    public final void writeUInt32NoTag(int value) {
        if (UNSAFE_ENABLED) {
            int remaining = value;
            while ((remaining & -128) != 0) {
                UnsafeUtil.putByte(this.buffer, this.position++, (byte) ((remaining & 127) | 128));
                remaining >>>= 7;
            }
            UnsafeUtil.putByte(this.buffer, this.position++, (byte) remaining);
            return;
        }
        int remaining2 = value;
        while ((remaining2 & -128) != 0) {
            int i2 = this.position;
            this.position = i2 + 1;
            this.buffer[i2] = (byte) ((remaining2 & 127) | 128);
            remaining2 >>>= 7;
        }
        int i = this.position;
        this.position = i + 1;
        this.buffer[i] = (byte) remaining2;
    }

    /**
     * The 64-bit form of the same varint; a negative value takes 10 bytes.
     */
    public final void writeUInt64NoTag(long value) {
        if (UNSAFE_ENABLED) {
            long remaining = value;
            while ((remaining & -128) != 0) {
                UnsafeUtil.putByte(this.buffer, this.position++, (byte) ((((int) remaining) & 127) | 128));
                remaining >>>= 7;
            }
            UnsafeUtil.putByte(this.buffer, this.position++, (byte) ((int) remaining));
            return;
        }
        long remaining2 = value;
        while ((remaining2 & -128) != 0) {
            int i2 = this.position;
            this.position = i2 + 1;
            this.buffer[i2] = (byte) ((((int) remaining2) & 127) | 128);
            remaining2 >>>= 7;
        }
        int i = this.position;
        this.position = i + 1;
        this.buffer[i] = (byte) ((int) remaining2);
    }

    /**
     * Reserves 5 bytes, the most an int varint can take, before writing.
     */
    public final void writeUInt32(final int value) throws IOException {
        this.ensureSpace(5);
        this.writeUInt32NoTag(value);
    }

    /**
     * Reserves room for the tag and a 10-byte varint together, so both are written with no check
     * between them.
     */
    public final void writeUInt64Field(final int fieldNumber, final long value) throws IOException {
        this.ensureSpace(20);
        this.writeTagNoSpace(fieldNumber, 0);
        this.writeUInt64NoTag(value);
    }

    public final void writeUInt64(long value) throws IOException {
        this.ensureSpace(10);
        this.writeUInt64NoTag(value);
    }

    public final void writeUInt32Field(final int fieldNumber, final int value) throws IOException {
        this.ensureSpace(20);
        this.writeTagNoSpace(fieldNumber, 0);
        this.writeUInt32NoTag(value);
    }

    /**
     * Flushes all buffered bytes when fewer than size remain. The buffer never grows, so size must
     * not exceed limit.
     */
    public final void ensureSpace(final int size) throws IOException {
        if (this.limit - this.position < size) {
            this.flushBuffer();
        }
    }

    public final void writeByte(byte value) throws IOException {
        if (this.position == this.limit) {
            this.flushBuffer();
        }
        int index = this.position;
        this.position = index + 1;
        this.buffer[index] = value;
    }

    /**
     * Fills what is left of the buffer, flushes, then copies the rest into the empty buffer if it
     * fits or writes it straight to out. With limit 20, position 15 and length 30, 5 bytes are
     * copied and the buffer is flushed. The remaining 25 bytes exceed 20, so they bypass the
     * buffer and position stays 0.
     */
    public final void writeRawBytes(final byte[] value, int offset, int length) throws IOException {
        final int bufferRemaining = this.limit - this.position;
        if (bufferRemaining >= length) {
            System.arraycopy(value, offset, this.buffer, this.position, length);
            this.position += length;
            return;
        }
        System.arraycopy(value, offset, this.buffer, this.position, bufferRemaining);
        offset += bufferRemaining;
        length -= bufferRemaining;
        this.position = this.limit;
        this.flushBuffer();
        if (length <= this.limit) {
            System.arraycopy(value, offset, this.buffer, 0, length);
            this.position = length;
        }
        else {
            this.out.write(value, offset, length);
        }
    }

    /**
     * Length-delimited field (wire type 2): the tag, then the message's serialized size as a
     * varint, then the body. messageWriter writes the body through writeContext, not through this
     * method.
     */
    public final void writeMessageField(final int fieldNumber, final MessageType message, final MessageWriter messageWriter) throws IOException {
        this.writeTag(fieldNumber, 2);
        this.writeUInt32(((MessageSchema)message).getSerializedSize(messageWriter));
        messageWriter.writeTo(message, this.writeContext);
    }

    public final void writeBoolField(final int fieldNumber, final boolean value) throws IOException {
        this.ensureSpace(11);
        this.writeTagNoSpace(fieldNumber, 0);
        // A boolean is a one-byte varint: 1 for true, 0 for false.
        byte b = (byte)(((!value) ? 0 : 1) & 0xFF);
        int index = this.position;
        this.position = index + 1;
        this.buffer[index] = b;
    }

    public final void writeFixed32(final int value) throws IOException {
        this.ensureSpace(4);
        this.writeFixed32NoTag(value);
    }

    public final void writeFixed32Field(final int fieldNumber, final int value) throws IOException {
        this.ensureSpace(14);
        this.writeTagNoSpace(fieldNumber, 5);
        this.writeFixed32NoTag(value);
    }

    public final void writeBytesField(final int fieldNumber, final ByteString2 value) throws IOException {
        this.writeTag(fieldNumber, 2);
        this.writeBytesNoTag(value);
    }

    /**
     * Unlike writeTagNoSpace, this reserves its own room through writeUInt32.
     */
    public final void writeTag(final int fieldNumber, final int wireType) throws IOException {
        this.writeUInt32(fieldNumber << 3 | wireType);
    }

    public final void writeStringField(final int fieldNumber, final String value) throws IOException {
        this.writeTag(fieldNumber, 2);
        this.writeStringNoTag(value);
    }

    /**
     * Negative ints are sign-extended to 64 bits and take 10 bytes; non-negative ones take the
     * shorter 32-bit path.
     */
    public final void writeInt32(final int value) throws IOException {
        if (value >= 0) {
            this.writeUInt32(value);
            return;
        }
        this.writeUInt64(value);
    }

    public final void writeFixed64Field(final int fieldNumber, final long value) throws IOException {
        this.ensureSpace(18);
        this.writeTagNoSpace(fieldNumber, 1);
        this.writeFixed64NoTag(value);
    }

    public final void writeFixed64(final long value) throws IOException {
        this.ensureSpace(8);
        this.writeFixed64NoTag(value);
    }

    public final void writeInt32Field(final int fieldNumber, final int value) throws IOException {
        this.ensureSpace(20);
        this.writeTagNoSpace(fieldNumber, 0);
        if (value >= 0) {
            this.writeUInt32NoTag(value);
            return;
        }
        this.writeUInt64NoTag(value);
    }

    /**
     * The length prefix comes first. value must be a LiteralByteString, because its backing array
     * and offset are read directly after the cast.
     */
    public final void writeBytesNoTag(final ByteString2 value) throws IOException {
        this.writeUInt32(value.size());
        final LiteralByteString literalByteString = (LiteralByteString)value;
        this.writeLazy(literalByteString.bytes, literalByteString.getOffsetIntoBytes(), literalByteString.size());
    }

    public final void writeStringNoTag(final String value) throws IOException {
        try {
            // Each UTF-16 char encodes to at most 3 UTF-8 bytes, so n is an upper bound and n2 is
            // the worst case including the length prefix.
            final int n = value.length() * 3;
            final int uInt32SizeNoTag = computeUInt32SizeNoTag(n);
            final int n2 = uInt32SizeNoTag + n;
            final int limit = this.limit;
            byte[] array;
            // When even the worst case cannot fit in an empty buffer, the string is encoded into a
            // temporary array and written as a length followed by the raw bytes.
            if (n2 > limit) {
                array = new byte[n];
                final int encodeUtf8 = Utf8Util.IMPLEMENTATION.encodeUtf8(value, array, 0, n);
                this.writeUInt32(encodeUtf8);
                this.writeRawBytes(array, 0, encodeUtf8);
            }
            else {
                // Otherwise a flush makes room for the worst case, so encoding in place cannot
                // overrun.
                if (n2 > limit - this.position) {
                    this.flushBuffer();
                }
                final int uInt32SizeNoTag2 = computeUInt32SizeNoTag(value.length());
                final int position = this.position;
                array = this.buffer;
                try {
                    // The real encoded length lies between the char count and 3 times it. When
                    // both give the same prefix size, that size is known before encoding; 10 chars
                    // give 10 and 30, both one byte. The text is then encoded after a gap of that
                    // size, and the prefix is filled in afterwards.
                    if (uInt32SizeNoTag2 == uInt32SizeNoTag) {
                        final int position2 = position + uInt32SizeNoTag2;
                        this.position = position2;
                        // encodeUtf8 returns the end index in the array, not a byte count.
                        final int encodeUtf9 = Utf8Util.IMPLEMENTATION.encodeUtf8(value, array, position2, limit - position2);
                        this.position = position;
                        // position is moved back to the gap so the prefix lands there. The length
                        // is the end index minus the start of the text.
                        this.writeUInt32NoTag(encodeUtf9 - position - uInt32SizeNoTag2);
                        this.position = encodeUtf9;
                    }
                    else {
                        // The prefix sizes differ here; for example, 50 chars give 1 byte but 150
                        // give 2. So the exact UTF-8 length is computed first.
                        final int encodedLength = Utf8Util.encodedLength(value);
                        this.writeUInt32NoTag(encodedLength);
                        this.position = Utf8Util.IMPLEMENTATION.encodeUtf8(value, array, this.position, encodedLength);
                    }
                }
                catch (final UnpairedSurrogateException ex) {
                    // Discards any partly written bytes so the fallback below starts from the same
                    // position.
                    this.position = position;
                    throw ex;
                }
                catch (final ArrayIndexOutOfBoundsException ex2) {
                    // An overrun of the array is reported as OutOfSpaceException.
                    throw new OutOfSpaceException(ex2);
                }
            }
        }
        catch (final UnpairedSurrogateException ex3) {
            // Fallback for unpaired surrogates: the string is re-encoded with String.getBytes and
            // written as a length followed by the bytes.
            LOGGER.log(Level.WARNING, "Converting ill-formed UTF-16. Your Protocol Buffer will not round trip correctly!", ex3);
            final byte[] bytes = value.getBytes(Encodings.UTF_8);
            try {
                this.writeUInt32(bytes.length);
                this.writeLazy(bytes, 0, bytes.length);
            }
            catch (final IndexOutOfBoundsException ex4) {
                throw new OutOfSpaceException(ex4);
            }
        }
    }

    /**
     * Sends only the buffered bytes; out.flush is not called.
     */
    public final void flushBuffer() throws IOException {
        this.out.write(this.buffer, 0, this.position);
        this.position = 0;
    }

    /**
     * Length prefix plus UTF-8 bytes, using the same String.getBytes fallback for unpaired
     * surrogates that writeStringNoTag uses.
     */
    public static int computeStringSize(String value) {
        int encodedLength;
        try {
            encodedLength = Utf8Util.encodedLength(value);
        }
        catch (final UnpairedSurrogateException unused) {
            encodedLength = value.getBytes(Encodings.UTF_8).length;
        }
        return computeUInt32SizeNoTag(encodedLength) + encodedLength;
    }

    /**
     * Tag, varint length and raw bytes of a length-delimited field.
     */
    public static int computeBytesSize(final int n, final ByteString2 byteString) {
        final int tagSize = computeTagSize(n);
        final int size = byteString.size();
        return computeUInt32SizeNoTag(size) + size + tagSize;
    }

    /**
     * The wire type only fills the low 3 bits, which never change the varint size, so it is left
     * out.
     */
    public static int computeTagSize(final int n) {
        return computeUInt32SizeNoTag(n << 3);
    }

    /**
     * Varint byte count taken from the highest set bit, with no loop. 0 gives (352 - 32*9) >>> 6 =
     * 1; 128 gives (352 - 24*9) >>> 6 = 2; any negative value gives 352 >>> 6 = 5.
     */
    public static int computeUInt32SizeNoTag(final int n) {
        return (352 - Integer.numberOfLeadingZeros(n) * 9) >>> 6;
    }

    /**
     * The same calculation for 64 bits: 0 gives 1 byte, and a negative value gives 640 >>> 6 = 10.
     */
    public static int computeUInt64SizeNoTag(final long n) {
        return (640 - Long.numberOfLeadingZeros(n) * 9) >>> 6;
    }

    public static final Logger LOGGER = Logger.getLogger(BufferedProtoWriter.class.getName());

}
