/*
 * Key deserializer that returns the incoming key string unchanged, whatever target class it was
 * built for. STRING and OBJECT are shared instances.
 */
package app.ui.support;

public final class StringKeyDeserializer extends BeanCreator {
    private static final long serialVersionUID = 1;
    public static final StringKeyDeserializer STRING = new StringKeyDeserializer(String.class);
    public static final StringKeyDeserializer OBJECT = new StringKeyDeserializer(Object.class);

    public StringKeyDeserializer(Class<?> c) {
        super(-1, c, null);
    }

    @Override
    public Object deserialize(String str, DeserializeContext deserializeContext) {
        return str;
    }
}
