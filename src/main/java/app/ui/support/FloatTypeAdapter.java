/*
 * Reads and writes JSON numbers as Float values, passing null through in both directions.
 */
package app.ui.support;

public class FloatTypeAdapter extends JsonAdapter {
    @Override
    public final Object deserialize(JsonReader jsonReader) {
        // A peek of 9 is consumed with nextNull and yields null; any other token is read as a
        // double and narrowed to float.
        if (jsonReader.peek() == 9) {
            jsonReader.nextNull();
            return null;
        }
        return Float.valueOf((float) jsonReader.nextDouble());
    }

    @Override
    public final void serialize(JsonWriter jsonWriter, Object obj) {
        Number number = (Number) obj;
        if (number == null) {
            jsonWriter.nullValue();
            return;
        }
        if (!(number instanceof Float)) {
            // Other Number types are narrowed with floatValue, so Integer 16777217 becomes
            // 16777216f.
            number = Float.valueOf(number.floatValue());
        }
        jsonWriter.value(number);
    }
}
