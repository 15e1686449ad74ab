/*
 * Converts atomic long holders and plain numbers to and from JSON, choosing the behaviour by
 * typeId. Mode 0 handles an AtomicLong as one number and mode 1 handles an AtomicLongArray as a
 * JSON array of numbers, both through another JsonAdapter held in delegate. Any other mode treats
 * delegate as a ToNumberPolicy and reads or writes a plain Number. The static FACTORY holds an
 * instance in that last mode.
 */
package app.ui.support;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicLongArray;

public final class AtomicAdapter extends JsonAdapter {
    public static final TypeAdapterFactoryHolder FACTORY;
    /**
     * Selects the branch in both serialize and deserialize: 0 and 1 need a JsonAdapter delegate,
     * every other value needs a ToNumberPolicy.
     */
    public final int typeId;
    public final Object delegate;

    public AtomicAdapter(Object obj, int i) {
        this.typeId = i;
        this.delegate = obj;
    }

    static {
        ToNumberStrategy toNumberStrategy = ToNumberPolicy.LAZILY_PARSED_NUMBER;
        // Mode 2 reaches the default branches, so this instance reads numbers with the lazily
        // parsed policy.
        AtomicAdapter atomicAdapter = new AtomicAdapter(toNumberStrategy, 2);
        FACTORY = new TypeAdapterFactoryHolder(atomicAdapter, 0);
    }

    @Override
    public final void serialize(JsonWriter out, Object value) {
        Long longValue;
        switch (this.typeId) {
            case 0:
                longValue = Long.valueOf(((AtomicLong) value).get());
                ((JsonAdapter) this.delegate).serialize(out, longValue);
                break;
            case 1:
                AtomicLongArray atomicLongArray = (AtomicLongArray) value;
                out.beginArray();
                int length = atomicLongArray.length();
                for (int i = 0; i < length; i++) {
                    longValue = Long.valueOf(atomicLongArray.get(i));
                    ((JsonAdapter) this.delegate).serialize(out, longValue);
                }
                out.endArray();
                break;
            default:
                out.value((Number) value);
                break;
        }
    }

    @Override
    public final Object deserialize(JsonReader in) {
        switch (this.typeId) {
            case 0:
                return new AtomicLong(((Number) ((JsonAdapter) this.delegate).deserialize(in)).longValue());
            case 1:
                // Elements are buffered first because the array's length is unknown until
                // endArray; an empty JSON array gives an AtomicLongArray of length 0.
                ArrayList arrayList = new ArrayList();
                in.beginArray();
                while (in.hasNext()) {
                    arrayList.add(Long.valueOf(((Number) ((JsonAdapter) this.delegate).deserialize(in)).longValue()));
                }
                in.endArray();
                int size = arrayList.size();
                AtomicLongArray atomicLongArray = new AtomicLongArray(size);
                for (int i = 0; i < size; i++) {
                    atomicLongArray.set(i, ((Long) arrayList.get(i)).longValue());
                }
                return atomicLongArray;
            default:
                int token = in.peek();
                int kind = ExceptionFactory.tokenKind(token);
                // Kinds 5 and 6 are read as a number, kind 8 is consumed and returned as null, and
                // any other kind throws with the token name and path.
                if (kind != 5 && kind != 6) {
                    if (kind == 8) {
                        in.skipValue();
                        return null;
                    }
                    throw new JsonFormatException("Expecting number, got: " + HashUtils.tokenName(token) + "; at path " + in.getPath(false));
                }
                return ((ToNumberPolicy) this.delegate).readNumber(in);
        }
    }
}
