/*
 * Gson adapter that reads a JSON string into a java.net.URL and writes a URL back as its external
 * form.
 */
package app.ui.support;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import java.net.URL;

public class UrlTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader reader) {
        try {
            // A null token is consumed with nextNull and yields null.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            String text = reader.nextString();
            // The literal text null inside a JSON string is also read as a null URL.
            if (text.equals("null")) {
                return null;
            }
            // Text that is not a valid URL raises MalformedURLException, which reaches the caller
            // unchecked through sneakyThrow.
            return new URL(text);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        URL url = (URL) value;
        // Passing null to JsonWriter.value(String) writes a JSON null, so a null URL round-trips
        // to null when read back.
        writer.value(url == null ? null : url.toExternalForm());
    }

    // Rethrows checked exceptions (such as MalformedURLException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
