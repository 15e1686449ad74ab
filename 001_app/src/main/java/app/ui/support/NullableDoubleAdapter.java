package app.ui.support;

public class NullableDoubleAdapter extends JsonAdapter {
    @Override
    public final Object deserialize(JsonReader jsonReader) {
        // 9 is the token the reader reports for a null value
        if (jsonReader.peek() != 9) {
            return Double.valueOf(jsonReader.nextDouble());
        }
        // The null token is consumed so the reader moves past it. A JSON null comes back as a null
        // Double.
        jsonReader.nextNull();
        return null;
    }

    @Override
    public final void serialize(JsonWriter jsonWriter, Object obj) {
        // Any Number is accepted and written as a double. A null value is written as JSON null.
        Number number = (Number) obj;
        if (number == null) {
            jsonWriter.nullValue();
        } else {
            jsonWriter.value(number.doubleValue());
        }
    }
}
