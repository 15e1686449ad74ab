/*
 * Base for nodes whose toString writes the node through JsonSerializer into a string at indent
 * level 1. getTypeName throws UnsupportedOperationException naming the subclass unless the
 * subclass overrides it.
 */
package app.ui.support;

import java.io.IOException;
import java.io.StringWriter;

public abstract class SerializableNode {
    public String getTypeName() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    @Override
    public final String toString() {
        try {
            StringWriter writer = new StringWriter();
            JsonWriter jsonWriter = new JsonWriter(writer);
            jsonWriter.indentLevel = 1;
            JsonSettings.DEFAULT.getClass();
            JsonSerializer.write(this, jsonWriter);
            return writer.toString();
        } catch (IOException e) {
            // Wraps the checked IOException in an AssertionError so that toString never declares
            // it.
            throw new AssertionError(e);
        }
    }
}
