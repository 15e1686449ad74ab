/*
 * Single-method callback that turns any object into a JsonElement tree.
 */
package app.ui.support;

import com.google.gson.JsonElement;

/**
 * Serializes a value to a JSON tree with the context's Gson.
 */
public interface JsonContext {
    JsonElement toJsonTree(Object src);
}
