/*
 * An OutputStream that fills a current array and moves it to a list of chunks whenever it is full,
 * allocating a new array that grows with the bytes already flushed. toByteString seals the partly
 * filled array into the list and concatenates every chunk into one ByteSequence, or returns EMPTY
 * when the list is empty. Writes, toByteString and the size read in toString all lock the
 * instance, and totalFlushed plus index is always the byte count.
 */
package app.ui.support;

import java.io.OutputStream;
import java.util.ArrayList;

public final class ByteStringOutputStream extends OutputStream {
    public static final byte[] EMPTY_BYTES = new byte[0];
    public byte[] buffer;
    public final int initialCapacity;
    public int index;
    public final ArrayList flushedBuffers = new ArrayList();
    public int totalFlushed;

    @Override // java.io.OutputStream
    public final synchronized void write(int i) {
        if (this.index == this.buffer.length) {
            // Asks for at least one free byte. The new capacity is the largest of 128, 1 and half
            // the flushed total.
            flushFullBuffer(1);
        }
        byte[] bArr = this.buffer;
        int i2 = this.index;
        this.index = i2 + 1;
        bArr[i2] = (byte) i;
    }

    @Override // java.io.OutputStream
    public final synchronized void write(byte[] bArr, int i, int i2) {
        byte[] bArr2 = this.buffer;
        int length = bArr2.length;
        int i3 = this.index;
        // When the bytes fit in the remaining room, one copy is enough. Otherwise the tail of the
        // current array is filled first, and the remaining i4 bytes go into a new array sized at
        // least i4, so the second copy always fits. Example: capacity 128, index 120, write 20
        // bytes: 8 bytes fill the array, flushFullBuffer(12) allocates max(128, 12, 64) = 128, the
        // other 12 bytes land at 0, and index becomes 12.
        if (i2 <= length - i3) {
            System.arraycopy(bArr, i, bArr2, i3, i2);
            this.index += i2;
        } else {
            int length2 = bArr2.length - i3;
            System.arraycopy(bArr, i, bArr2, i3, length2);
            int i4 = i2 - length2;
            flushFullBuffer(i4);
            System.arraycopy(bArr, i + length2, this.buffer, 0, i4);
            this.index = i4;
        }
    }

    public ByteStringOutputStream() {
        this.initialCapacity = 128;
        this.buffer = new byte[128];
    }

    public final synchronized ByteSequence toByteString() {
        flushLastBuffer();
        ArrayList arrayList = this.flushedBuffers;
        if (arrayList == null) {
            ArrayList arrayList2 = new ArrayList();
            for (ByteSequence sequence : (ArrayList<ByteSequence>) arrayList) {
                arrayList2.add(sequence);
            }
            arrayList = arrayList2;
        }
        if (arrayList.isEmpty()) {
            return ByteSequence.EMPTY;
        }
        return ByteSequence.concat(arrayList.iterator(), arrayList.size());
    }

    public final void flushFullBuffer(int i) {
        this.flushedBuffers.add(new ByteChunk(this.buffer));
        int length = this.totalFlushed + this.buffer.length;
        this.totalFlushed = length;
        // Growth is half the running total, floored at 128. After the first 128 bytes the next
        // array is 128; once 1024 bytes are flushed, the next array is 512.
        this.buffer = new byte[Math.max(this.initialCapacity, Math.max(i, length >>> 1))];
        this.index = 0;
    }

    public final void flushLastBuffer() {
        ArrayList arrayList;
        int i = this.index;
        byte[] bArr = this.buffer;
        int length = bArr.length;
        arrayList = this.flushedBuffers;
        // A partly filled array is copied to an exact-size chunk, so the chunk holds no unused
        // tail. An empty array adds no chunk. A full array is handed over whole and replaced by
        // EMPTY_BYTES.
        if (i < length) {
            if (i > 0) {
                byte[] bArr2 = new byte[i];
                System.arraycopy(bArr, 0, bArr2, 0, Math.min(bArr.length, i));
                arrayList.add(new ByteChunk(bArr2));
            }
        } else {
            arrayList.add(new ByteChunk(this.buffer));
            this.buffer = EMPTY_BYTES;
        }
        // The sealed bytes move into totalFlushed. index restarts at 0, so later writes reuse the
        // same array, whose earlier bytes were already copied out.
        this.totalFlushed += this.index;
        this.index = 0;
    }

    @Override
    public final String toString() {
        String hex = Integer.toHexString(System.identityHashCode(this));
        int size;
        synchronized (this) {
            size = this.totalFlushed + this.index;
        }
        return String.format("<ByteString.Output@%s size=%d>", hex, Integer.valueOf(size));
    }
}
