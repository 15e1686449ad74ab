/*
 * Reads a JSON array into a double[] by parsing each element into fixed-size chunks managed by an
 * ArrayBuffer, then joining the chunks when the array closes. A token that does not start an array
 * goes to the base class's non-array handling. A lone scalar can become a one-element array, and
 * two arrays merge by concatenation.
 */
package app.ui.support;

import java.util.Arrays;

public final class DoubleArrayDeserializer extends CollectionDeserializer
{
    private static final long serialVersionUID = 1L;
    
    public DoubleArrayDeserializer(final Class clazz) {
        super(clazz);
    }
    
    public DoubleArrayDeserializer(final CollectionDeserializer collectionDeserializer, final Resolver5 resolver5, final Boolean b) {
        super(collectionDeserializer, resolver5, b);
    }
    
    @Override
    public final Object createEmpty() {
        // Allocates a fresh zero-length array on each call.
        return new double[0];
    }
    
    @Override
    public final Object deserialize(final DeserializeContext deserializeContext, final Continuation4 continuation4) {
        try {
            if (!continuation4.isArrayStart()) {
                return (double[])this.handleNonArray(deserializeContext, continuation4);
            }
            final DeserializationContextState state = deserializeContext.getArrayBuffers();
            // The buffer is created lazily and stored on the context state, so later arrays read
            // through the same context reuse it.
            if (state.appContext == null) {
                state.appContext = new ArrayBuffer(2);
            }
            final ArrayBuffer arrayBuffer = (ArrayBuffer)state.appContext;
            // start hands out the first chunk; index counts filled slots in the current chunk
            // only, not in the whole array.
            double[] array = (double[])arrayBuffer.start();
            int index = 0;
            readLoop:
            while (true) {
                double value;
                int nextIndex;
                try {
                    while (true) {
                        final JsonTokenType jsonTokenType = continuation4.nextToken();
                        if (jsonTokenType == JsonTokenType.END_ARRAY) {
                            // The labelled break leaves both loops so that complete can assemble
                            // the result from the buffered chunks plus the partly filled current
                            // one.
                            break readLoop;
                        }
                        if (jsonTokenType != JsonTokenType.VALUE_NULL) {
                            break;
                        }
                        // A configured null handler consumes the null entry; otherwise it is parsed as a number
                        final Resolver5 nuller = this._nuller;
                        if (nuller == null) {
                            break;
                        }
                        nuller.getNullValue(deserializeContext);
                    }
                    value = this.parseDouble(deserializeContext, continuation4);
                    // A full chunk is handed to the buffer and replaced by a new one, and index
                    // resets to 0 before the value is stored.
                    if (index >= array.length) {
                        array = (double[])arrayBuffer.appendChunk(index, array);
                        index = 0;
                    }
                    nextIndex = index + 1;
                }
                catch (Exception ex) {
                    // The reported position adds the elements already held in earlier chunks: with
                    // bufferedCount 4 and index 2, the failing element is at position 6.
                    throw MappingException.wrapWithPath(ex, array, arrayBuffer.bufferedCount + index);
                }
                try {
                    array[index] = value;
                    index = nextIndex;
                }
                catch (Exception ex) {
                    index = nextIndex;
                    throw MappingException.wrapWithPath(ex, array, arrayBuffer.bufferedCount + index);
                }
            }
            return (double[])arrayBuffer.complete(index, array);
        }
        catch (Throwable thrown) {
            // Checked exceptions from parsing leave unchanged, without wrapping, through the
            // helper's unchecked signature.
            throw rethrow(thrown);
        }
    }
    
    @Override
    public final Object deserializeSingle(final DeserializeContext deserializeContext, final Continuation4 continuation4) {
        // Wraps one parsed scalar in a new array of length 1.
        return new double[] { this.parseDouble(deserializeContext, continuation4) };
    }
    
    @Override
    public final Object merge(final Object o, final Object o2) {
        final double[] array = (double[])o;
        final double[] array2 = (double[])o2;
        final int length = array.length;
        final int length2 = array2.length;
        // Copies the first array into a longer one and appends the second after it, so [1.0, 2.0]
        // and [3.0] give [1.0, 2.0, 3.0].
        final double[] copy = Arrays.copyOf(array, length + length2);
        System.arraycopy(array2, 0, copy, length, length2);
        return copy;
    }
    
    @Override
    public final CollectionDeserializer withNullsAndUnwrap(final Resolver5 resolver5, final Boolean b) {
        return new DoubleArrayDeserializer(this, resolver5, b);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T)thrown;
    }
}
