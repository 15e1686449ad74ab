/*
 * Converts JSON values to and from BigInteger. Reading returns null for a null token; otherwise it
 * parses the next string and wraps a NumberFormatException with the reader's path. Writing passes
 * the value straight to the writer.
 */
package app.ui.support;

import java.math.BigInteger;

public class BigIntegerAdapter extends JsonAdapter {
    @Override // app.ui.support.JsonAdapter
    public final Object deserialize(JsonReader jsonReader) {
        // When peek reports 9, the value is consumed with nextNull so the reader moves past it,
        // and null is returned without parsing.
        if (jsonReader.peek() == 9) {
            jsonReader.nextNull();
            return null;
        }
        String strNextString = jsonReader.nextString();
        try {
            TypeCheckerContextFactory.validateNumber(strNextString);
            return new BigInteger(strNextString);
        } catch (NumberFormatException e) {
            throw new JsonParseException("Failed parsing '" + strNextString + "' as BigInteger; at path " + jsonReader.getPath(true), e);
        }
    }

    @Override // app.ui.support.JsonAdapter
    public final void serialize(JsonWriter jsonWriter, Object obj) {
        jsonWriter.writeBigInteger((BigInteger) obj);
    }
}
