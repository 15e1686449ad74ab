/*
 * Converts between JSON strings and java.net.URI for Gson. A JSON null or the literal string
 * "null" reads as null, and a malformed string raises AppException wrapping the
 * URISyntaxException.
 */
package app.ui.support;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import java.net.URI;
import java.net.URISyntaxException;

public class UriTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        try {
            String str = jsonReader.nextString();
            if (str.equals("null")) {
                return null;
            }
            return new URI(str);
        } catch (URISyntaxException e) {
            throw new AppException(e);
        }
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object uri) throws IOException {
        // toASCIIString percent-encodes non-ASCII characters, and a null URI is written as JSON
        // null.
        jsonWriter.value(uri == null ? null : ((URI) uri).toASCIIString());
    }
}
