/*
 * Converts AtomicIntegerArray values to and from JSON arrays of integers. Reading buffers the
 * numbers and then copies them into a fixed-length array. Writing emits each element in index
 * order.
 */
package app.ui.support;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicIntegerArray;

public class AtomicIntegerArrayAdapter extends JsonAdapter {
    @Override
    public final Object deserialize(JsonReader reader) {
        // The elements are buffered in a list because the array length is only known after the
        // closing bracket; for [3, 5] the list holds two values, so the result has length 2.
        ArrayList arrayList = new ArrayList();
        reader.beginArray();
        while (reader.hasNext()) {
            try {
                arrayList.add(Integer.valueOf(reader.nextInt()));
            } catch (NumberFormatException e) {
                throw new JsonParseFailure(e);
            }
        }
        reader.endArray();
        int size = arrayList.size();
        AtomicIntegerArray atomicIntegerArray = new AtomicIntegerArray(size);
        for (int i = 0; i < size; i++) {
            atomicIntegerArray.set(i, ((Integer) arrayList.get(i)).intValue());
        }
        return atomicIntegerArray;
    }

    @Override
    public final void serialize(JsonWriter writer, Object value) {
        AtomicIntegerArray atomicIntegerArray = (AtomicIntegerArray) value;
        writer.beginArray();
        int length = atomicIntegerArray.length();
        for (int i = 0; i < length; i++) {
            writer.value(atomicIntegerArray.get(i));
        }
        writer.endArray();
    }
}
