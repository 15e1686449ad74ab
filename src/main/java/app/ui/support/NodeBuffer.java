/*
 * Queues codecs and later runs them in order against a sink, writer and context, then empties
 * itself. append keeps three stores in step: codecs by count, ints by the running sum of intCount
 * (totalLength) and objects by the running sum of objectCount (totalObjects). It only reserves
 * space in the last two. drain walks the queue with a cursor built from this buffer.
 */
package app.ui.support;


import androidx.compose.ui.text.input.GapBuffer;
import java.util.Arrays;

import app.ui.support.c14;

public final class NodeBuffer extends c14 {
    public int totalLength;
    public int totalObjects;
    public int count = 0;
    public VersionedCodec[] nodes = new VersionedCodec[16];
    public int[] offsets = new int[16];
    public Object[] values = new Object[16];

    public NodeBuffer() {
        super(0);
    }

    /**
     * Nulls only the first totalObjects value slots, releasing the references they hold. The int
     * and codec arrays are left as they are.
     */
    public final void clear() {
        this.count = 0;
        this.totalLength = 0;
        Arrays.fill(this.values, 0, this.totalObjects, (Object) null);
        this.totalObjects = 0;
    }

    public final boolean isEmpty() {
        return this.count == 0;
    }

    public final boolean hasCommands() {
        return this.count != 0;
    }

    public final void append(VersionedCodec codec) {
        int i = this.count;
        VersionedCodec[] nodeCodecArr = this.nodes;
        // Doubles while small and adds at most 1024 slots once larger, so 16 becomes 32 and 2048
        // becomes 3072.
        if (i == nodeCodecArr.length) {
            VersionedCodec[] nodeCodecArr2 = new VersionedCodec[i + (i > 1024 ? 1024 : i)];
            System.arraycopy(nodeCodecArr, 0, nodeCodecArr2, 0, i);
            this.nodes = nodeCodecArr2;
        }
        int i2 = this.totalLength + codec.intCount;
        int[] iArr = this.offsets;
        int length = iArr.length;
        // Grows by its own length, capped at 1024, or to exactly the needed size if one codec
        // needs more. With length 16 and totalLength 14, intCount 5 needs 19, giving 32; intCount
        // 40 needs 54, giving 54.
        if (i2 > length) {
            int length2 = length > 1024 ? 1024 : length;
            int[] iArr2 = new int[length + length2 >= i2 ? length + length2 : i2];
            ProcessPssUtils.copyInto(0, 0, iArr.length, iArr, iArr2);
            this.offsets = iArr2;
        }
        int i3 = this.totalObjects;
        int i4 = codec.objectCount;
        int i5 = i3 + i4;
        Object[] objArr = this.values;
        int length3 = objArr.length;
        if (i5 > length3) {
            int length4 = length3 > 1024 ? 1024 : length3;
            Object[] objArr2 = new Object[length3 + length4 >= i5 ? length3 + length4 : i5];
            System.arraycopy(objArr, 0, objArr2, 0, length3);
            this.values = objArr2;
        }
        VersionedCodec[] nodeCodecArr3 = this.nodes;
        int length5 = this.count;
        this.count = length5 + 1;
        nodeCodecArr3[length5] = codec;
        this.totalLength += codec.intCount;
        this.totalObjects += i4;
    }

    public final void drain(Sink sink, Writer2 writer2, Context2 context2) {
        if (hasCommands()) {
            VersionedCodec current;
            GapBuffer gapBuffer = new GapBuffer(this);
            do {
                NodeBuffer nodeBuffer = (NodeBuffer) gapBuffer.operations;
                nodeBuffer.nodes[gapBuffer.index].execute(gapBuffer, sink, writer2, context2);
                int i = gapBuffer.index;
                int i2 = nodeBuffer.count;
                // The index is reread after execute, and the loop stops once it reaches count.
                // Otherwise the offsets advance by that codec's counts, so the next codec reads
                // its ints and objects after the previous one's.
                if (i >= i2) {
                    break;
                }
                current = nodeBuffer.nodes[i];
                gapBuffer.intOffset += current.intCount;
                gapBuffer.objectOffset += current.objectCount;
                gapBuffer.index = i + 1;
            } while (gapBuffer.index < i2);
        }
        // Runs even when nothing was queued, leaving the buffer ready for reuse.
        clear();
    }
}
