package app.ui.support;

import java.io.Serializable;

/**
 * Null value provider whose sole purpose is to throw an exception
 * whenever deserialization of a null value is attempted.
 */
public final class FailingProperty
    implements NullValueProvider, Serializable
{
    private static final long serialVersionUID = 1L;

    protected final PropertyName _name;

    protected final JavaType _type;

    public FailingProperty(PropertyName name, JavaType type) {
        _name = name;
        _type = type;
    }

    /**
     * Never returns; every call throws the error built from this property's name and type.
     */
    @Override
    public Object deserialize(DeserializeContext ctxt) {
        try {
            throw PropertyErrors.create(ctxt, _name, _type);
        } catch (Throwable thrown) {
            // Rethrows the caught throwable unchanged, checked ones included; the return value is
            // never used.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
