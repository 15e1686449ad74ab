/*
 * Holds ready-made JsonReader option sets that match field names to their positions while parsing.
 */
package app.ui.support;

import com.airbnb.lottie.parser.moshi.JsonReader;

public abstract class SvgKeys {
    public static final JsonReader.Options styleKeys = JsonReader.Options.of("ch", "size", "w", "style", "fFamily", "data");
    public static final JsonReader.Options shapeKeys = JsonReader.Options.of("shapes");
}
