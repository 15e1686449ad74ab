/*
 * Contract for turning objects into strings and strings back into a Jackson JavaType, with a
 * format name and per-class value formatting.
 */
package app.ui.support;

import com.fasterxml.jackson.databind.JavaType;

public interface CodecAdapter {
    String encode(Object obj);

    JavaType decode(String str, DeserializeContext deserializeContext) throws TypeIdWrapper;

    String getFormat();

    String formatValue(Class cls, Object obj);
}
