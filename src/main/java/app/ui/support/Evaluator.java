package app.ui.support;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/**
 * Reads one value from an animation's JSON, scaling lengths by scale (the form of the animation
 * library's value parsers).
 */
public interface Evaluator {
    Object evaluate(JsonReader reader, float scale) throws IOException;
}
