/*
 * Reads a JSON value into a short array. Non-array input goes to handleNonArray. An array is
 * walked token by token into a buffer kept in the context. Each number is range-checked to 16
 * bits. A null either goes to the configured nuller or becomes 0 after the primitive-null check.
 * merge concatenates two arrays.
 */
package app.ui.support;

import java.util.Arrays;

public final class ShortArrayDeserializer extends ArrayDeserializerBase {
    private static final long serialVersionUID = 1L;

    public ShortArrayDeserializer(ArrayDeserializerBase base, Resolver5 resolver5, Boolean unwrapSingle) {
        super(base, resolver5, unwrapSingle);
    }

    public ShortArrayDeserializer(Class<?> cls) {
        super(cls);
    }

    @Override
    public ArrayDeserializerBase withNullsAndUnwrap(Resolver5 nuller, Boolean bool) {
        return new ShortArrayDeserializer(this, nuller, bool);
    }

    @Override
    public short[] deserialize(DeserializeContext ctxt, Continuation4 jsonParser) {
        try {
            if (!jsonParser.startsArray()) {
                return (short[]) handleNonArray(ctxt, jsonParser);
            }
            ArrayBufferHolder holder = ctxt.getArrayBuffers();
            // The buffer is created once per ArrayBufferHolder and reused by later calls that
            // share that holder.
            if (holder.shortBuffer == null) {
                holder.shortBuffer = new ArrayBuffer(6);
            }
            ArrayBuffer buffer = (ArrayBuffer) holder.shortBuffer;
            short[] sArr = (short[]) buffer.acquire();
            int i2 = 0;
            try {
                JsonTokenType nextToken;
                while ((nextToken = jsonParser.nextToken()) != JsonTokenType.END_ARRAY) {
                    short s;
                    if (nextToken == JsonTokenType.VALUE_NULL) {
                        Resolver5 nuller = this._nuller;
                        if (nuller != null) {
                            nuller.getNullValue(ctxt);
                            // With a nuller, its null value is requested but the element is then
                            // skipped. The result is therefore shorter than the JSON array.
                            continue;
                        }
                        verifyNullForPrimitive(ctxt);
                        s = 0;
                    } else {
                        int parseIntValue = parseIntValue(ctxt, jsonParser);
                        // Values outside -32768..32767 are reported as a mismatch. For example,
                        // 40000 is rejected instead of wrapping to -25536 through the cast.
                        if (parseIntValue < -32768 || parseIntValue > 32767) {
                            ctxt.reportMismatch(this._valueClass, String.valueOf(parseIntValue), "overflow, value cannot be represented as 16-bit value");
                            throw null;
                        }
                        s = (short) parseIntValue;
                    }
                    // When the current chunk is full, resize returns a fresh chunk and the index
                    // restarts at 0. A failing element is then reported at buffer.startIndex + i2.
                    if (sArr.length <= i2) {
                        sArr = (short[]) buffer.resize(i2, sArr);
                        i2 = 0;
                    }
                    sArr[i2++] = s;
                }
            } catch (Exception e) {
                throw JsonMappingFailure.wrapWithIndex(e, sArr, buffer.startIndex + i2);
            }
            // finish combines the filled chunks, using i2 entries of the last one, into the
            // returned array.
            return (short[]) buffer.finish(i2, sArr);
        } catch (Throwable thrown) {
            // Any throwable, checked or not, is rethrown unchanged rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public short[] deserializeSingle(DeserializeContext ctxt, Continuation4 jsonParser) {
        int parseIntValue = parseIntValue(ctxt, jsonParser);
        if (parseIntValue < -32768 || parseIntValue > 32767) {
            ctxt.reportMismatch(this._valueClass, String.valueOf(parseIntValue), "overflow, value cannot be represented as 16-bit value");
            throw null;
        }
        // A single non-array value becomes a one-element array after the same 16-bit range check.
        short[] sArr = new short[1];
        sArr[0] = (short) parseIntValue;
        return sArr;
    }

    @Override
    public short[] createEmpty() {
        return new short[0];
    }

    @Override
    public Object merge(Object o, Object o1) {
        short[] first = (short[]) o;
        short[] second = (short[]) o1;
        int l1 = first.length;
        int l2 = second.length;
        // For example, {1,2} and {3} give {1,2,3}: copyOf extends first to the total length, then
        // second fills in from index l1.
        short[] result = Arrays.copyOf(first, l1 + l2);
        System.arraycopy(second, 0, result, l1, l2);
        return result;
    }

    // Rethrows checked exceptions from the parser without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
