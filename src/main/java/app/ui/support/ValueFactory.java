/*
 * Creates a value decoder for a property within a deserialization context.
 */
package app.ui.support;

public interface ValueFactory {

    ValueDecoder create(DeserializeContext ctxt, PropertyInfo property);
}
