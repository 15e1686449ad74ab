package app.ui.support;

import com.airbnb.lottie.parser.moshi.JsonReader;

public abstract class FieldNames {
    /**
     * The names are passed together, in this order, to JsonReader.Options.of.
     */
    public static final JsonReader.Options fieldNames = JsonReader.Options.of("nm", "p", "s", "hd", "d");
}
