package app.ui.support;

import java.net.URL;

public class UrlTypeAdapter extends JsonAdapter {
    @Override
    public final Object deserialize(JsonReader reader) {
        try {
            // A peek result of 9 is consumed with nextNull and yields null.
            if (reader.peek() == 9) {
                reader.nextNull();
                return null;
            }
            String text = reader.nextString();
            // The literal text "null" also yields null instead of a URL.
            if (text.equals("null")) {
                return null;
            }
            return new URL(text);
        } catch (Throwable thrown) {
            // Malformed text surfaces as the original checked exception, undeclared.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void serialize(JsonWriter writer, Object value) {
        URL url = (URL) value;
        // A null URL is written as a null value.
        writer.value(url == null ? null : url.toExternalForm());
    }

    // Rethrows checked exceptions (such as MalformedURLException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
