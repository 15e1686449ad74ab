/*
 * Abstract serializer base whose only constructor takes no arguments and passes null to the
 * SerializerBase constructor.
 */
package app.ui.support;

public abstract class BaseNullableSerializer extends SerializerBase {
    protected BaseNullableSerializer() {
        super(null);
    }
}
