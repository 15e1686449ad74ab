package app.ui.support;

import java.net.URI;
import java.net.URISyntaxException;

public class UriTypeAdapter extends JsonAdapter {
    @Override
    public final Object deserialize(JsonReader jsonReader) {
        // A JSON null token is consumed and mapped to null.
        if (jsonReader.peek() == 9) {
            jsonReader.nextNull();
            return null;
        }
        try {
            String str = jsonReader.nextString();
            // The literal string "null" also yields null.
            if (str.equals("null")) {
                return null;
            }
            return new URI(str);
        } catch (URISyntaxException e) {
            // A malformed URI surfaces as AppException with the syntax error as its cause.
            throw new AppException(e);
        }
    }

    @Override
    public final void serialize(JsonWriter jsonWriter, Object uri) {
        // A null URI is written as JSON null. Non-ASCII characters are escaped by toASCIIString.
        jsonWriter.value(uri == null ? null : ((URI) uri).toASCIIString());
    }
}
