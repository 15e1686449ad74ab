/*
 * Holds a Java class together with the JsonSerializerBase given for it.
 */
package app.ui.support;

public final class ClassBinding {
    public final Class type;
    public final JsonSerializerBase provider;

    public ClassBinding(Class type, JsonSerializerBase provider) {
        this.type = type;
        this.provider = provider;
    }
}
