package app.ui.support;

import java.io.CharConversionException;
import java.io.IOException;
import java.io.Reader;

/**
 * {@code Reader} implementation for UTF-32.
 */
public final class Utf32Reader extends Reader implements AutoCloseable
{
    /** Number of bytes consumed before the current buffer contents */
    public int mByteOffset;

    /** Number of chars returned so far */
    public int mCharOffset;

    /** Low surrogate left over from the previous read */
    public char mSurrogateSet = (char) 0;

    /* Recycler the input buffer is returned to. */
    public final NodePayload mBufferRecycler;

    /**
     * Input buffer.
     */
    public byte[] mBuffer;

    /** Pointer to the next available byte in {@link #mBuffer} */
    public int mPtr;

    /** Pointer to the byte after the last valid byte in {@link #mBuffer} */
    public int mLength;

    /** Whether the input is big-endian */
    public final boolean mBigEndian;

    /**
     * Flag that indicates whether the input buffer is recyclable (and
     * needs to be returned to recycler once we are done) or not.
     */
    public final boolean mHasMark;

    /** Single-char buffer used by {@link #read()} */
    public char[] mTmpBuf;

    /**
     * @param rec recycler instance
     * @param data Initial internal input {@code byte[]} buffer
     * @param start Pointer in {@code data} that has the first available
     * byte
     * @param end Pointer that follows the last available byte from
     *     {@code data} (which is the byte starting with {@code data[end-1]}).
     * @param forceBigEndian {@code true} if the input is big-endian
     */
    public Utf32Reader(NodePayload rec, byte[] data, int start, int end,
        boolean forceBigEndian) {
      mBufferRecycler = rec;
      mBuffer = data;
      mPtr = start;
      mLength = end;
      mBigEndian = forceBigEndian;
      // mHasMark is always false, so the release branches below never hand the buffer to the
      // recycler.
      mHasMark = false;
    }

    /*
    /**********************************************************************
    /* Public API
    /**********************************************************************
     */
    @Override
    public final void close() {}

    @Override
    public final int read() throws IOException {
      if (mTmpBuf == null) mTmpBuf = new char[1];
      // Returns -1 at end of input. A surrogate pair comes back one char per call, with the low
      // half held in mSurrogateSet.
      if (read(mTmpBuf, 0, 1) < 1) return -1;
      return (int) mTmpBuf[0];
    }

    @Override
    public final int read(char[] cbuf, int start, int len) throws IOException {
      // Already EOF?
      if (mBuffer == null) return -1;
      // A zero len returns 0 and a negative len is returned unchanged.
      if (len < 1) return len;
      // Let's then ensure there's enough room...
      if (start < 0 || (start + len) > cbuf.length) {
        throw new ArrayIndexOutOfBoundsException(
            "read(buf,"
                + start
                + ","
                + len
                + "), cbuf["
                + cbuf.length
                + "]");
      }
      // From here len is the exclusive end index in cbuf, not a count.
      len += start;
      // Ok, let's add char to output:
      int outPtr = start;
      // Ok, first; do we have a surrogate from last round?
      if (mSurrogateSet != 0) {
        // A low surrogate left over because the previous call's output was full goes out first.
        cbuf[outPtr++] = mSurrogateSet;
        mSurrogateSet = 0;
      } else {
        // No: do we have a full 4-byte char left in the buffer?
        int left = (mLength - mPtr);
        // This reader never refills, so fewer than 4 bytes left means either clean end or an
        // error.
        if (left < 4) {
          // mLength minus left equals mPtr, the bytes consumed. For example, mLength 10 and mPtr 8
          // add 8.
          mByteOffset += (mLength - left);
          NodePayload rec = mBufferRecycler;
          boolean hasMark = mHasMark;
          byte[] oldBuf = mBuffer;
          if (left <= 0) { // bah. no need to try for more
            mPtr = 0;
            mLength = 0;
            // Ok; recycle the input buffer as necessary:
            if (hasMark) {
              mBuffer = null;
              if (oldBuf != null) rec.release(oldBuf);
            }
            // left of 0 is a clean end. A negative left, where mPtr ran past mLength, is reported
            // as unexpected end of input.
            if (left == 0) { // 0 == EOF
              return -1;
            }
            throwUnexpectedEof(mLength - mPtr);
            return 0; // never reached
          }
          // move the remaining bytes to the start of the buffer
          if (mPtr > 0) {
            // Moves the partial quad to the start of the buffer. For example, mPtr 8 and mLength
            // 10 move 2 bytes to index 0.
            System.arraycopy(oldBuf, mPtr, oldBuf, 0, left);
            mPtr = 0;
          }
          mLength = left;
          // Not enough bytes for a full char: release the buffer if managed, then fail
          if (left < 4) {
            if (hasMark) {
              byte[] buf1 = oldBuf;
              if (buf1 != null) {
                mBuffer = null;
                rec.release(buf1);
              }
            }
            throwUnexpectedEof(mLength);
          }
        }
      }
      // mLength is highest valid byte; mPtr points to the next one... so:
      int lastValidQuadOffset = (mLength - 4);
      // Decode quads until the output is full or no full quad is left
      byte[] buffer = mBuffer;
      boolean be = mBigEndian;
      // The loop stops once mPtr passes lastValidQuadOffset, the last start with four bytes after
      // it. For example, mLength 12 gives 8.
      while (outPtr < len && mPtr <= lastValidQuadOffset) {
        // Decode one char:
        int ptr = mPtr;
        int b1, b2;
        if (be) {
          // b1 is the high 16 bits and b2 the low 16. The top byte is unmasked, so its sign
          // carries into b1 until the 0xFFFF mask below.
          b1 = (buffer[ptr] << 8) | (buffer[ptr + 1] & 0xff);
          b2 = ((buffer[ptr + 2] & 0xff) << 8) | (buffer[ptr + 3] & 0xff);
        } else {
          b2 = (buffer[ptr] & 0xff) | ((buffer[ptr + 1] & 0xff) << 8);
          // In little-endian order, bytes 3 and 2 form the high half.
          b1 = (buffer[ptr + 3] << 8) | (buffer[ptr + 2] & 0xff);
        }
        mPtr += 4;
        // A nonzero high half means a code point above U+FFFF, which needs a surrogate pair.
        if (b1 != 0) { // outside of BMP
          int high = b1 & 0xFFFF;
          // value is the code point minus 0x10000. For example, U+1F600 gives 0xF600, then high
          // surrogate 0xD83D and low 0xDE00.
          int value = (b2 | ((high - 0x1) << 16));
          // A high half above 0x10 lies past U+10FFFF and is rejected with char and byte positions
          // in the message.
          if (high > 0x10) {
            String above = String.format(" (above 0x%08x)", 0x10FFFF);
            int byteOffset = mByteOffset + mPtr - 1;
            int charOffset = mCharOffset + (outPtr - start);
            throw new CharConversionException(
                "Invalid UTF-32 character 0x"
                    + Integer.toHexString(value)
                    + above
                    + " at char #"
                    + charOffset
                    + ", byte #"
                    + byteOffset
                    + ")");
          }
          int shiftedVal = value >> 10;
          cbuf[outPtr++] = (char) (0xd800 + shiftedVal);
          b2 = (0xdc00 | (value & 0x3FF));
          // The output filled after the high surrogate, so the low one is kept for the next call.
          if (outPtr >= len) { // no room left, need to store surrogate...
            mSurrogateSet = (char) b2;
            break;
          }
        }
        cbuf[outPtr++] = (char) b2;
        // Stop when no full quad is left in the buffer
        if (mPtr > lastValidQuadOffset) break;
      }
      // Returns the number of chars written, which may be fewer than requested when the buffer
      // runs low.
      len = (outPtr - start);
      mCharOffset += len;
      return len;
    }

    /*
    /**********************************************************************
    /* Internal methods
    /**********************************************************************
     */

    public final void throwUnexpectedEof(int bytesNeeded) throws CharConversionException {
      // The argument is reported as the bytes got and is added to mByteOffset for the position.
      String msg = "Unexpected EOF in the middle of a " + 4 + "-byte UTF-32 char: got " + bytesNeeded + ", needed " + 4 + ", at char #" + mCharOffset + ", byte #" + (mByteOffset + bytesNeeded) + ")";
      throw new CharConversionException(msg);
    }
}
