/*
 * Converts AtomicInteger values to and from plain JSON integers, and wraps a NumberFormatException
 * from the reader in a JsonParseException.
 */
package app.ui.support;

import java.util.concurrent.atomic.AtomicInteger;

public class AtomicIntegerAdapter extends JsonAdapter {
    @Override
    public final Object deserialize(JsonReader reader) {
        try {
            return new AtomicInteger(reader.nextInt());
        } catch (NumberFormatException e) {
            throw new JsonParseException(e);
        }
    }

    @Override
    public final void serialize(JsonWriter writer, Object obj) {
        writer.value(((AtomicInteger) obj).get());
    }
}
