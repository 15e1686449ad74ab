/*
 * Turns an object or JSON text into indented JSON. Each call builds its own Gson, so no formatter
 * state is shared between callers.
 */
package util;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonParser;

/**
 * Pretty-printed JSON (Gson, two-space indent): of an object (ComponentsBackupRunner's components
 * backup) or of JSON text (the rule editor's format action).
 */
public final class JsonFormatter {
    private JsonFormatter() {
    }

    public static String toPrettyJson(Object value) {
        // Gson's defaults apply here: fields that are null are left out of the output.
        return new GsonBuilder().setPrettyPrinting().create().toJson(value);
    }

    /** Text that is not JSON throws com.google.gson.JsonSyntaxException. */
    public static String format(String json) {
        return new GsonBuilder().setPrettyPrinting().create().toJson(JsonParser.parseString(json));
    }
}
