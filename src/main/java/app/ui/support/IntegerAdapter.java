/*
 * Reads and writes nullable integers as JSON numbers, mapping JSON null to and from a null
 * reference.
 */
package app.ui.support;

public class IntegerAdapter extends JsonAdapter {
    @Override
    public final Object deserialize(JsonReader reader) {
        // Peek code 9 is the case handled as null; it is consumed with nextNull so the reader
        // moves past it before null is returned.
        if (reader.peek() != 9) {
            try {
                return Integer.valueOf(reader.nextInt());
            } catch (NumberFormatException e) {
                throw new JsonParseFailure(e);
            }
        } else {
            reader.nextNull();
            return null;
        }
    }

    @Override
    public final void serialize(JsonWriter writer, Object value) {
        Number number = (Number) value;
        if (number == null) {
            writer.nullValue();
        } else {
            writer.value(number.intValue());
        }
    }
}
