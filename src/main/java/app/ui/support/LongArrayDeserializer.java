/*
 * Reads JSON arrays of numbers into long arrays. Elements are collected in chunks from an
 * ArrayBuffer that is kept on the deserialization context's state and reused by later calls.
 * Non-array input, null elements and single values go through base-class hooks or a null provider,
 * and merge joins two arrays end to end.
 */
package app.ui.support;

import java.util.Arrays;

public final class LongArrayDeserializer
        extends ArrayDeserializerBase
{
    private static final long serialVersionUID = 1L;

    /**
     * Shared instance built from the long[] class alone.
     */
    public final static LongArrayDeserializer INSTANCE = new LongArrayDeserializer(long[].class);

    public LongArrayDeserializer(final Class<long[]> cls) {
        super(cls);
    }

    public LongArrayDeserializer(final ArrayDeserializerBase base, final Resolver5 nuller,
                                  final Boolean unwrapSingle) {
        super(base, nuller, unwrapSingle);
    }

    @Override
    public final ArrayDeserializerBase withNullsAndUnwrap(final Resolver5 nuller, final Boolean unwrapSingle) {
        return new LongArrayDeserializer(this, nuller, unwrapSingle);
    }

    @Override
    public final Object  merge(final Object a, final Object b) {
        final long[] src1 = (long[]) a;
        final long[] src2 = (long[]) b;
        final int count1 = src1.length;
        final int count2 = src2.length;
        final long[] result = Arrays.copyOf(src1, count1+count2);
        System.arraycopy(src2, 0, result, count1, count2);
        return result;
    }

    @Override
    public final Object createEmpty() {
        return new long[0];
    }

    @Override
    public final Object deserialize(DeserializeContext ctxt, final Continuation4 p) {
        // Anything but an array start goes to handleNonArray, and its result is cast to long[].
        if (!p.isExpectedStartArrayToken()) {
            return (long[]) handleNonArray(ctxt, p);
        }
        final DeserializationContextState state = ctxt.getState();
        // The buffer is created on first use and then stays on the context state for later arrays.
        if (((ArrayBuffer) state.kind) == null) {
            state.kind = new ArrayBuffer(5);
        }
        final ArrayBuffer arrayBuffer = (ArrayBuffer) state.kind;

        long[] chunk = (long[]) arrayBuffer.allocate();
        int ix = 0;

        try {
            while (true) {
                final JsonTokenType t = p.nextToken();
                if (t == JsonTokenType.END_ARRAY) {
                    break;
                }
                long value;

                // Integer tokens are read directly. A null either goes to handleNullElement and is
                // stored as 0, or, when a null provider is set, is dropped. Any other token goes
                // through deserializeElement.
                if (t == JsonTokenType.VALUE_NUMBER_INT) {
                    value = p.getLongValue();
                } else {
                    if (t == JsonTokenType.VALUE_NULL) {
                        final Resolver5 nuller = _nuller;
                        if (nuller == null) {
                            handleNullElement(ctxt);
                            value = 0L;
                        } else {
                            // the null provider is consulted, but the element is skipped
                            nuller.getNullValue(ctxt);
                            continue;
                        }
                    } else {
                        value = deserializeElement(ctxt, p);
                    }
                }
                // A full chunk is passed to grow, and writing continues at index 0 of the chunk it
                // returns.
                if (ix >= chunk.length) {
                    chunk = (long[]) arrayBuffer.grow(ix, chunk);
                    ix = 0;
                }
                chunk[ix++] = value;
            }
        } catch (final Exception exception) {
            // Any failure is rethrown with the current chunk and the element position, which is
            // the buffer offset plus ix.
            throw MappingException.from(exception, chunk, (arrayBuffer.offset + ix));
        }

        // finish receives the last chunk together with its ix used slots.
        return arrayBuffer.finish(ix, chunk);
    }

    @Override
    public final Object deserializeSingle(DeserializeContext ctxt, final Continuation4 p) {
        // One element is read and wrapped as a one-element array.
        return new long[]{ deserializeElement(ctxt, p) };
    }
}
