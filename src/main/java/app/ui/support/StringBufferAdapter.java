/*
 * A Gson type adapter that writes a StringBuffer as its JSON string text and reads a JSON string
 * into a new StringBuffer. JSON null maps to a Java null in both directions.
 */
package app.ui.support;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class StringBufferAdapter extends TypeAdapter {
    @Override
    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
        StringBuffer stringBuffer = (StringBuffer) value;
        jsonWriter.value(stringBuffer == null ? null : stringBuffer.toString());
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A null token has to be consumed with nextNull; otherwise the reader stays on it and the
        // next read fails.
        if (jsonReader.peek() != JsonToken.NULL) {
            return new StringBuffer(jsonReader.nextString());
        }
        jsonReader.nextNull();
        return null;
    }
}
