package app.ui.support;

public class BooleanTypeAdapter extends JsonAdapter {

    @Override
    public final Object deserialize(JsonReader jsonReader) {
        // A null token is consumed and read as null, not as a Boolean.
        if (jsonReader.peek() == 9) {
            jsonReader.nextNull();
            return null;
        }
        return Boolean.valueOf(jsonReader.nextBoolean());
    }

    @Override
    public final void serialize(JsonWriter jsonWriter, Object obj) {
        Boolean bool = (Boolean) obj;
        // A null value is written as JSON null, otherwise as the JSON boolean true or false.
        jsonWriter.value(bool);
    }
}
