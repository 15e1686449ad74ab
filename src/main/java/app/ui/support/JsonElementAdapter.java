/*
 * Converts between a JSON string and a JsonStringValue. When peek returns 9, a null is consumed
 * and null is returned; otherwise the next string is wrapped.
 */
package app.ui.support;

public class JsonElementAdapter extends JsonAdapter {
    @Override
    public final Object fromJson(JsonReader jsonReader) {
        if (jsonReader.peek() == 9) {
            jsonReader.nextNull();
            return null;
        }
        return new JsonStringValue(jsonReader.nextString());
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) {
        jsonWriter.value((JsonStringValue) obj);
    }
}
