/*
 * Holds Lottie JsonReader options for the keys "nm", "mm" and "hd".
 */
package app.ui.support;

import com.airbnb.lottie.parser.moshi.JsonReader;

public abstract class JsonNames {
    public static final JsonReader.Options OPTIONS = JsonReader.Options.of("nm", "mm", "hd");
}
