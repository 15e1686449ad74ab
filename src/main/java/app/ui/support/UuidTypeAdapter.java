/*
 * Gson adapter that maps java.util.UUID to and from its JSON string form; JSON null maps to Java
 * null in both directions, and a string that does not parse becomes a JsonSyntaxException naming
 * the text and the JSON path.
 */
package app.ui.support;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import java.util.UUID;

public class UuidTypeAdapter extends TypeAdapter {
    @Override
    public final void write(JsonWriter jsonWriter, Object object) throws IOException {
        UUID uuid = (UUID) object;
        jsonWriter.value(uuid == null ? null : uuid.toString());
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            // nextNull consumes the null token, so the reader moves past the value.
            jsonReader.nextNull();
            return null;
        }
        String text = jsonReader.nextString();
        try {
            return UUID.fromString(text);
        } catch (IllegalArgumentException e) {
            // getPreviousPath is used because nextString has already moved past the failing value.
            StringBuilder path = StringBuilderUtils.concatToBuilder("Failed parsing '", text, "' as UUID; at path ");
            path.append(jsonReader.getPreviousPath());
            throw new JsonSyntaxException(path.toString(), e);
        }
    }
}
