/*
 * Prebuilt Lottie JSON reader options that match the five keys nm, c, o, tr and hd.
 */
package app.ui.support;

import com.airbnb.lottie.parser.moshi.JsonReader;

public abstract class ShapeKeys {
    public static final JsonReader.Options KEYS = JsonReader.Options.of("nm", "c", "o", "tr", "hd");
}
