/*
 * Turns parsed JSON tokens into a byte array. A string is decoded as Base64, an embedded byte[] is
 * returned directly, and a start-array token is read element by element into chunked buffers;
 * anything else goes to handleNonArray. handleSingleElement wraps one number in a one-byte array,
 * concat joins two partial results, and withResolved builds a variant carrying a null handler and
 * a flag. The array loop draws its buffer from the context's array builders, creating it on first
 * use and resetting it on each call.
 */
package app.ui.support;

import java.util.Arrays;

public final class ByteArrayDeserializer extends CollectionDeserializer {
    private static final long serialVersionUID = 1;

    public ByteArrayDeserializer(Class cls) {
        super(cls);
    }

    @Override
    public final Object concat(Object obj, Object obj2) {
        byte[] bArr = (byte[]) obj;
        byte[] bArr2 = (byte[]) obj2;
        int length = bArr.length;
        int length2 = bArr2.length;
        // Copies the first array into a result sized for both, then copies the second after it;
        // lengths 3 and 2 give a 5-byte array with the second array at indexes 3 and 4.
        byte[] bArrCopyOf = Arrays.copyOf(bArr, length + length2);
        System.arraycopy(bArr2, 0, bArrCopyOf, length, length2);
        return bArrCopyOf;
    }

    @Override
    public final Object constructEmpty() {
        return new byte[0];
    }

    @Override
    public final Object handleSingleElement(DeserializeContext deserializeContext, Continuation4 continuation4) {
        byte value;
        JsonTokenType token = continuation4.currentToken();
        // Integer and float tokens both go through getByteValue; null is handled below, and any
        // other token is reported as unexpected.
        if (token != JsonTokenType.VALUE_NUMBER_INT && token != JsonTokenType.VALUE_NUMBER_FLOAT) {
            if (token != JsonTokenType.VALUE_NULL) {
                deserializeContext.handleUnexpectedToken(this._valueClass.getComponentType(), continuation4);
                throw null;
            }
            Resolver5 resolver5 = this._nuller;
            // With a null handler set, a lone null yields the empty value rather than null;
            // without one, verifyNullForPrimitive decides whether null is accepted.
            if (resolver5 != null) {
                resolver5.getNullValue(deserializeContext);
                return (byte[]) getEmptyValue(deserializeContext);
            }
            verifyNullForPrimitive(deserializeContext);
            return null;
        }
        value = continuation4.getByteValue();
        return new byte[]{value};
    }

    @Override
    public final CollectionDeserializer withResolved(Resolver5 resolver5, Boolean bool) {
        return new ByteArrayDeserializer(this, resolver5, bool);
    }

    @Override
    public final Object deserialize(DeserializeContext deserializeContext, Continuation4 continuation4) {
        byte[] bArr = null;
        if (continuation4.currentToken() == JsonTokenType.VALUE_STRING) {
            try {
                // A string token is decoded with the context's Base64 variant. A parse error whose
                // message mentions base64 is reported as a bad string value; other parse errors
                // fall through to the checks below.
                return continuation4.getBinaryValue(deserializeContext.getBase64Variant());
            } catch (ParserException e) {
                String message = e.getOriginalMessage();
                if (message.contains("base64")) {
                    String text = continuation4.getText();
                    Object[] objArr = new Object[0];
                    deserializeContext.handleWeirdStringValue(byte[].class, text, message, objArr);
                    throw null;
                }
            }
        }
        if (continuation4.currentToken() == JsonTokenType.VALUE_EMBEDDED_OBJECT) {
            Object embedded = continuation4.getEmbeddedObject();
            // A null embedded object yields null, an embedded byte[] is returned directly, and any
            // other embedded value continues to the array check.
            if (embedded == null) {
                return null;
            }
            if (embedded instanceof byte[]) {
                return (byte[]) embedded;
            }
        }
        if (!continuation4.isExpectedStartArrayToken()) {
            bArr = (byte[]) handleNonArray(deserializeContext, continuation4);
        } else {
            WorkerRegistry workerRegistry = deserializeContext.getArrayBuilders();
            // The buffer is created with size 1 only when the context holds none, then kept on the
            // array builders for later calls.
            if (((ArrayBuffer) workerRegistry.values) == null) {
                workerRegistry.values = new ArrayBuffer(1);
            }
            ArrayBuffer arrayBuffer = (ArrayBuffer) workerRegistry.values;
            // resetAndStart hands out the first chunk; i counts how many slots of the current
            // chunk are filled.
            byte[] bArr2 = (byte[]) arrayBuffer.resetAndStart();
            int i = 0;
            while (true) {
                byte value;
                try {
                    JsonTokenType token = continuation4.nextToken();
                    if (token == JsonTokenType.END_ARRAY) {
                        // At END_ARRAY the completed chunks and the first i bytes of the current
                        // chunk are joined into the result.
                        return (byte[]) arrayBuffer.completeAndClearBuffer(i, bArr2);
                    }
                    if (token == JsonTokenType.VALUE_NUMBER_INT || token == JsonTokenType.VALUE_NUMBER_FLOAT) {
                        value = continuation4.getByteValue();
                    } else if (token == JsonTokenType.VALUE_NULL) {
                        Resolver5 resolver5 = _nuller;
                        if (resolver5 != null) {
                            // nulls are skipped when a null provider is configured
                            resolver5.getNullValue(deserializeContext);
                            continue;
                        }
                        // Without a null handler, a null element is checked by
                        // verifyNullForPrimitive and, if accepted, stored as 0.
                        verifyNullForPrimitive(deserializeContext);
                        value = 0;
                    } else {
                        int intValue = parseIntPrimitive(deserializeContext, continuation4);
                        // Other tokens are parsed as an int that must fit -128..255, so unsigned
                        // byte values pass: 200 is stored by the cast as -56, while 256 is
                        // reported as overflow.
                        if (intValue < -128 || intValue > 255) {
                            deserializeContext.handleWeirdStringValue(_valueClass, String.valueOf(intValue), "overflow, value cannot be represented as 8-bit value");
                            throw null;
                        }
                        value = (byte) intValue;
                    }
                    // When the chunk is full, appendCompletedChunk keeps it and returns the next
                    // chunk to fill, so i restarts at 0.
                    if (i >= bArr2.length) {
                        bArr2 = (byte[]) arrayBuffer.appendCompletedChunk(i, bArr2);
                        i = 0;
                    }
                    bArr2[i] = value;
                    i++;
                } catch (Exception e2) {
                    // Any failure is wrapped with the array and the overall element index, which
                    // is the count of already buffered entries plus i.
                    throw MappingException.wrapWithPath(e2, bArr2, arrayBuffer.bufferedEntryCount + i);
                }
            }
        }
        return bArr;
    }

    /**
     * Used by withResolved to build a variant of an existing deserializer with the given null
     * handler and flag.
     */
    public ByteArrayDeserializer(CollectionDeserializer collectionDeserializer, Resolver5 resolver5, Boolean bool) {
        super(collectionDeserializer, resolver5, bool);
    }
}
