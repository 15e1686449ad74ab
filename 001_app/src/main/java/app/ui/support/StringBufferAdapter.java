package app.ui.support;

public class StringBufferAdapter extends JsonAdapter {
    @Override
    public final void write(JsonWriter jsonWriter, Object value) {
        StringBuffer stringBuffer = (StringBuffer) value;
        // A null buffer is written as a JSON null instead of as text.
        jsonWriter.writeString(stringBuffer == null ? null : stringBuffer.toString());
    }

    @Override
    public final Object read(JsonReader jsonReader) {
        // token 9 marks a JSON null
        if (jsonReader.peekToken() != 9) {
            return new StringBuffer(jsonReader.readString());
        }
        // The null token must be consumed so the reader moves past it.
        jsonReader.consumeNull();
        return null;
    }
}
