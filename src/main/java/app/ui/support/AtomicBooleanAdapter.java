/*
 * Converts an AtomicBoolean to and from a single JSON boolean: reading wraps the next boolean in a
 * new AtomicBoolean, and writing emits its current value.
 */
package app.ui.support;

import java.util.concurrent.atomic.AtomicBoolean;

public class AtomicBooleanAdapter extends ValueAdapter {
    @Override
    public final Object deserialize(JsonInput jsonReader) {
        return new AtomicBoolean(jsonReader.nextBoolean());
    }

    @Override
    public final void serialize(JsonOutput jsonWriter, Object obj) {
        jsonWriter.writeBoolean(((AtomicBoolean) obj).get());
    }
}
