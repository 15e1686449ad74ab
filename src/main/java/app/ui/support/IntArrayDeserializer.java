/*
 * Deserializes a JSON array token stream into an int[], on top of a collection deserializer base
 * that supplies null handling through the nuller, single-value unwrapping and the context's shared
 * buffers. deserialize reads tokens until END_ARRAY and fills fixed-size chunks taken from the
 * context's reusable int ArrayBuffer, then joins them at the end. Input that is not an array goes
 * to handleNonArray, and deserializeSingle wraps a single value. _concat and _constructEmpty let
 * the base class merge two arrays and create an empty one.
 */
package app.ui.support;

import java.util.Arrays;

public final class IntArrayDeserializer extends CollectionDeserializer
{
    private static final long serialVersionUID = 1L;

    /*
    /**********************************************************************
    /* Construction
    /**********************************************************************
     */

    public final static IntArrayDeserializer INSTANCE = new IntArrayDeserializer(int[].class);

    public IntArrayDeserializer(Class<?> cls) { super(cls); }

    public IntArrayDeserializer(CollectionDeserializer src,
            Nuller nuller, Boolean unwrapSingle)
    {
        super(src, nuller, unwrapSingle);
    }

    @Override
    public final CollectionDeserializer withNullsAndUnwrap(Nuller nuller, Boolean unwrapSingle) {
        // Returns a copy with the new null provider and unwrap setting and leaves this instance
        // unchanged.
        return new IntArrayDeserializer(this, nuller, unwrapSingle);
    }

    /*
    /**********************************************************************
    /* Container operations
    /**********************************************************************
     */

    @Override
    public final Object _concat(Object oldValue, Object newValue)
    {
        int[] old = (int[]) oldValue;
        int[] add = (int[]) newValue;
        int oldLen = old.length;
        int addLen = add.length;
        // Example: old {1,2} and add {3} first give the length-3 copy {1,2,0}, then arraycopy
        // writes 3 at index 2 to give {1,2,3}; the old array itself is not modified.
        old = Arrays.copyOf(old, oldLen+addLen);
        System.arraycopy(add, 0, old, oldLen, addLen);
        return old;
    }
    
    @Override
    public final Object _constructEmpty() {
        return new int[0];
    }
    
    /*
    /**********************************************************************
    /* Basic deserializer implementation
    /**********************************************************************
     */
    
	@Override
    public final Object deserialize(final DeserializeContext ctxt, final Continuation4 p)
	{
        try {
        /* Ok: must point to START_ARRAY (or equivalent) */
        if (!p.isExpectedStartArrayToken()) {
            return handleNonArray(ctxt, p);
        }
		// Values are collected chunk by chunk in the shared int buffer, joined at the end

        final ArrayBufferCache buffers = ctxt.getArrayBuffers();
        // The int buffer is created on first use and kept in the context, so later calls reuse it.
        if (buffers.intBuffer == null) {
            buffers.intBuffer = new ArrayBuffer(4);
        }
        final ArrayBuffer builder = (ArrayBuffer) buffers.intBuffer;
        // resetAndStart hands out the first chunk; ix counts only the filled slots of the current
        // chunk.
        int[] chunk = (int[]) builder.resetAndStart();
        int ix = 0;

        try {
    		while (true) {
                JsonTokenType t = p.nextToken();

    			if (t == JsonTokenType.END_ARRAY) {
    				break;
    			}
    			
    			// Ok: no need to convert Strings, but must recognize nulls
                int value;

    			if (t == JsonTokenType.VALUE_NUMBER_INT) {
    				value = p.getIntValue();
    			} else if (t == JsonTokenType.VALUE_NULL) {
                    final Nuller nuller = _nuller;
    				if (nuller != null) { // the null provider handles the entry, nothing is stored
    					nuller.getNullValue(ctxt);
    					continue;
    				}
    				// Without a nuller, a JSON null is first checked as acceptable for a primitive
    				// and then stored as 0.
    				verifyNullForPrimitive(ctxt);
    				value = 0;
    			} else {
    				value = parseIntPrimitive(ctxt, p);
    			}

                // A full chunk is passed to the builder, which returns a fresh chunk that is
                // filled again from index 0.
                if (ix >= chunk.length) {
                    chunk = (int[]) builder.appendCompletedChunk(ix, chunk);
                    ix = 0;
                }
    			chunk[ix++] = value;
    		}
        } catch (Exception e) {
            // The failing element's index is the count already moved into completed chunks plus
            // the position in the current chunk; for example 8 buffered plus ix 3 gives 11.
            throw MappingException.wrapWithPath(e, chunk, builder.bufferedEntryCount + ix);
        }
        // The builder joins the completed chunks with the first ix entries of the last chunk into
        // the result array.
        return builder.completeAndClearBuffer(ix, chunk);
        } catch (Throwable thrown) {
            // Rethrows the failure unchanged, so checked exceptions pass through without being
            // declared.
            throw sneakyThrow(thrown);
        }
    }

	@Override
    public final Object deserializeSingle(final DeserializeContext ctxt, final Continuation4 p)
	{
		// Trivial single-value case
		return new int[] { parseIntPrimitive(ctxt, p) };
    }

    // Rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
