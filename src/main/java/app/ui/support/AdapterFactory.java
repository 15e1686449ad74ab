/*
 * Builds a TypeConverter for a given JsonCodec and TypeToken.
 */
package app.ui.support;

import com.google.gson.reflect.TypeToken;

public interface AdapterFactory {
    TypeConverter create(JsonCodec codec, TypeToken type);
}
