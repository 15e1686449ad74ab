/*
 * A prebuilt JsonReader option set for the keys nm, r and hd, which are matched by their index.
 */
package app.ui.support;

import com.airbnb.lottie.parser.moshi.JsonReader;

public abstract class JsonKeys {
    public static final JsonReader.Options keys = JsonReader.Options.of("nm", "r", "hd");
}
