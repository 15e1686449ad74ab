/*
 * Converts java.util.Currency to and from JSON as its currency-code string. Reading looks the code
 * up with Currency.getInstance, and writing emits getCurrencyCode.
 */
package app.ui.support;

import java.util.Currency;

public class CurrencyTypeAdapter extends JsonAdapter {
    public CurrencyTypeAdapter() {
    }

    @Override
    public final Object deserialize(JsonReader reader) {
        String currencyCode = reader.nextString();

        try {
            return Currency.getInstance(currencyCode);
        } catch (IllegalArgumentException e) {
            // Currency.getInstance rejects an unknown code with IllegalArgumentException. That
            // exception is rethrown as a JsonSyntaxException that quotes the value and the reader
            // path, with the original kept as the cause.
            throw new JsonSyntaxException(StringBuilderUtils.concatToBuilder(
                    "Failed parsing '",
                    currencyCode,
                    "' as Currency; at path ").append(reader.getPath(true)).toString(),
                    e);
        }
    }

    @Override
    public final void serialize(JsonWriter jsonWriter, Object obj) {
        // Any value that is not a Currency fails here with ClassCastException.
        Currency currency = (Currency) obj;
        jsonWriter.value(currency.getCurrencyCode());
    }
}
